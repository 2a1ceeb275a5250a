package com.obrerio.unidq;

import android.content.Context;
import android.provider.Settings;

/**
 * This device's id for the rewards requests.
 */
public class DeviceUtil {

    public static String getUniqueID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
