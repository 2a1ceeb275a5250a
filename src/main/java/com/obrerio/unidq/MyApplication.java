package com.obrerio.unidq;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.obrerio.unidq.Tools.AppSocialTools;

/**
 * The application: hands AppSocialTools its context and registers AppOpenManager on the process
 * lifecycle, so an app-open ad shows whenever the app comes to the foreground.
 */
public class MyApplication extends Application
{

    AppOpenManager appOpenManager;

    public MyApplication()
    {
    }

    public void onCreate()
    {
        super.onCreate();
        AppSocialTools.context = this;
        appOpenManager = new AppOpenManager(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
    }
}
