package com.obrerio.unidq.Tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check for the config screens. MyApplication hands it the application context.
 */
public class AppSocialTools
{

    public static Context context;

    public AppSocialTools()
    {
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isConnected()
    {
        ConnectivityManager connectivitymanager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        return networkinfo != null && networkinfo.isConnected();
    }
}
