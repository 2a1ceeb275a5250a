package com.obrerio.unidq;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows the AdMob app-open ad whenever the app comes to the foreground. MyApplication registers it
 * on the process lifecycle, whose ON_START reaches onStart() through
 * AppOpenManager_LifecycleAdapter. The ad unit id is the one SplashActivity stored under "openid".
 */
public class AppOpenManager
    implements LifecycleObserver, Application.ActivityLifecycleCallbacks
{

    private boolean isShowingAd = false;
    private Activity currentActivity;
    private final MyApplication myApplication;

    public AppOpenManager(MyApplication myapplication)
    {
        myApplication = myapplication;
        myApplication.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Loads the app-open ad for the stored id and shows it on the activity in front. Nothing is
     * shown before SplashActivity has stored an id, or while an app-open ad is on screen.
     */
    public void showAdIfAvailable()
    {
        final String adUnitId = myApplication.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).getString("openid", "");
        if(isShowingAd || currentActivity == null || adUnitId == null || adUnitId.isEmpty())
            return;
        AppOpenAd.load(myApplication, adUnitId, (new AdManagerAdRequest.Builder()).build(), new AppOpenAd.AppOpenAdLoadCallback() {

            public void onAdLoaded(AppOpenAd appopenad)
            {
                if(isShowingAd || currentActivity == null)
                    return;
                appopenad.setFullScreenContentCallback(new FullScreenContentCallback() {

                    public void onAdShowedFullScreenContent()
                    {
                        Log.d("AppOpenManager", (new StringBuilder()).append("app-open ad shown: ").append(adUnitId).toString());
                    }

                    public void onAdDismissedFullScreenContent()
                    {
                        isShowingAd = false;
                    }
                });
                isShowingAd = true;
                appopenad.show(currentActivity);
            }

            public void onAdFailedToLoad(LoadAdError loadaderror)
            {
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart()
    {
        showAdIfAvailable();
    }

    public void onActivityCreated(Activity activity, Bundle bundle)
    {
    }

    public void onActivityStarted(Activity activity)
    {
        currentActivity = activity;
    }

    public void onActivityResumed(Activity activity)
    {
        currentActivity = activity;
    }

    public void onActivityPaused(Activity activity)
    {
    }

    public void onActivityStopped(Activity activity)
    {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle)
    {
    }

    public void onActivityDestroyed(Activity activity)
    {
        if(currentActivity == activity)
            currentActivity = null;
    }
}
