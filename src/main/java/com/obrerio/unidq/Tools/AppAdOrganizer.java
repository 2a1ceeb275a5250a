/*
 * Preloads interstitials from three ad networks into static slots and, when a screen wants to move
 * on, shows whichever one is ready and starts the next screen once it closes. showInterstitial
 * records the pending intent in shared static fields; each network's close or failure callback
 * calls goNext, which starts that intent at most once, and the close callbacks then reload the
 * same network so a fresh ad waits for the next call. loadInterstitial has to run before
 * showInterstitial for any ad to show; otherwise the intent simply starts. Banner and native ads
 * load straight into a FrameLayout with the config's unit ids.
 */
package com.obrerio.unidq.Tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.obrerio.unidq.CustomProgressDialog;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Loads and shows the config screens' ads with the unit ids of the loaded config: the interstitial
 * of each network (AdMob, IronSource, Unity), the AdMob banner and the AdMob native ad.
 */
public class AppAdOrganizer
{

    private static AppAdOrganizer appAdOrganizer;
    public static AdManagerInterstitialAd admobInterstitial;
    /**
     * Set by the Unity load callback and cleared just before that ad is shown, so one loaded ad is
     * shown once.
     */
    public static boolean unityInterstitialLoaded;
    // Where to go when the interstitial on screen closes.
    private static Activity nextActivity;
    /**
     * nextIntent also marks whether a screen change is pending: goNext clears it, so a second
     * callback for the same ad starts nothing.
     */
    private static Intent nextIntent;
    private static boolean finishActivity;

    /**
     * One IronSource listener shared by every load and show; only a failed show and a close act,
     * both by moving on to the pending intent.
     */
    private static final LevelPlayInterstitialListener ironInterstitialListener = new LevelPlayInterstitialListener() {

        public void onAdReady(AdInfo adinfo)
        {
        }

        public void onAdLoadFailed(IronSourceError ironsourceerror)
        {
        }

        public void onAdOpened(AdInfo adinfo)
        {
        }

        public void onAdShowSucceeded(AdInfo adinfo)
        {
        }

        public void onAdShowFailed(IronSourceError ironsourceerror, AdInfo adinfo)
        {
            goNext();
        }

        public void onAdClicked(AdInfo adinfo)
        {
        }

        public void onAdClosed(AdInfo adinfo)
        {
            goNext();
            // Reloads for the next call, using the activity from the last showInterstitial call.
            loadInterstitial(nextActivity, AD_VIEW_TYPE1.IRON_SOURCE);
        }
    };

    public AppAdOrganizer()
    {
    }

    /**
     * Creates the instance on the first call; the banner loader is the one instance method,
     * everything else is static.
     */
    public static AppAdOrganizer getInstance()
    {
        if(appAdOrganizer == null)
            appAdOrganizer = new AppAdOrganizer();
        return appAdOrganizer;
    }

    /**
     * Preloads the interstitial of one network; showInterstitial shows it later.
     */
    public static void loadInterstitial(Activity activity, AD_VIEW_TYPE1 adType)
    {
        // An adType matching none of the three branches loads nothing.
        if(adType == AD_VIEW_TYPE1.ADMOB1)
            AdManagerInterstitialAd.load(activity, AppTimeHandler.appStructureBase.getAdmob_inter_id(), (new AdManagerAdRequest.Builder()).build(), new AdManagerInterstitialAdLoadCallback() {

                public void onAdLoaded(AdManagerInterstitialAd admanagerinterstitialad)
                {
                    admobInterstitial = admanagerinterstitialad;
                }

                public void onAdFailedToLoad(LoadAdError loadaderror)
                {
                    // A failed load empties the slot, so showInterstitial skips AdMob until a
                    // later load succeeds.
                    admobInterstitial = null;
                }
            });
        else
        if(adType == AD_VIEW_TYPE1.IRON_SOURCE)
        {
            // Registered again before each load so IronSource reports to this listener.
            IronSource.setLevelPlayInterstitialListener(ironInterstitialListener);
            IronSource.loadInterstitial();
        } else
        if(adType == AD_VIEW_TYPE1.UNITY)
            UnityAds.load(AppTimeHandler.appStructureBase.getUnity_inter_id(), new IUnityAdsLoadListener() {

                public void onUnityAdsAdLoaded(String placementId)
                {
                    unityInterstitialLoaded = true;
                }

                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityadsloaderror, String message)
                {
                    unityInterstitialLoaded = false;
                }
            });
    }

    /**
     * Puts the AdMob banner into the frame.
     */
    public void loadadmobBannerAd(Activity activity, FrameLayout framelayout)
    {
        AdManagerAdView admanageradview = new AdManagerAdView(activity);
        // The anchored adaptive size for the screen width in dp.
        int widthDp = (int)((float)activity.getResources().getDisplayMetrics().widthPixels / activity.getResources().getDisplayMetrics().density);
        admanageradview.setAdSizes(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp));
        admanageradview.setAdUnitId(AppTimeHandler.appStructureBase.getAdmob_banner_id());
        // Clearing the frame first means repeated calls leave one banner rather than a stack of
        // them.
        framelayout.removeAllViews();
        framelayout.addView(admanageradview);
        admanageradview.loadAd((new AdManagerAdRequest.Builder()).build());
    }

    /**
     * Loads an AdMob native ad and shows it in the frame once loaded.
     */
    public static void loadadmobNativeAd(final Activity activity, final FrameLayout framelayout)
    {
        new AdLoader.Builder(activity, AppTimeHandler.appStructureBase.getAdmob_native_id()).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            public void onNativeAdLoaded(NativeAd nativead)
            {
                TemplateView templateview = new TemplateView(activity);
                templateview.setNativeAd(nativead);
                framelayout.removeAllViews();
                // The view appears only when a load succeeds; a failed load leaves the frame as it
                // was.
                framelayout.addView(templateview);
            }
        }).build().loadAd((new AdManagerAdRequest.Builder()).build());
    }

    /**
     * Shows a loaded interstitial (AdMob first, then IronSource, then Unity) and starts the intent
     * when it closes, finishing the activity when finish is true. With progress, a progress dialog
     * shows for a second while the ad opens. With no interstitial loaded, the intent starts at once.
     */
    public static void showInterstitial(final Activity activity, Intent intent, boolean finish, boolean progress)
    {
        // Recorded before anything else, because every path below, the ad callbacks included, ends
        // in goNext reading these fields.
        nextActivity = activity;
        nextIntent = intent;
        finishActivity = finish;
        // Checked before the dialog so that with nothing loaded there is no one-second wait.
        if(admobInterstitial == null && !IronSource.isInterstitialReady() && !unityInterstitialLoaded)
        {
            goNext();
            return;
        }
        if(progress)
        {
            final CustomProgressDialog customprogressdialog = new CustomProgressDialog(activity);
            customprogressdialog.setCancelable(false);
            customprogressdialog.show();
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {

                public void run()
                {
                    customprogressdialog.dismiss();
                    // The ad state is read again after the delay; if it changed meanwhile,
                    // showLoadedInterstitial's last branch still starts the intent.
                    showLoadedInterstitial(activity);
                }
            }, 1000L);
        } else
        {
            showLoadedInterstitial(activity);
        }
    }

    /**
     * Picks one network in fixed order, AdMob, then IronSource, then Unity, and leaves moving on
     * to that ad's callbacks.
     */
    private static void showLoadedInterstitial(final Activity activity)
    {
        if(admobInterstitial != null)
        {
            AdManagerInterstitialAd admanagerinterstitialad = admobInterstitial;
            // The slot is emptied before showing, so the same ad object is never shown twice and
            // the next showInterstitial waits for the reload.
            admobInterstitial = null;
            admanagerinterstitialad.setFullScreenContentCallback(new FullScreenContentCallback() {

                public void onAdDismissedFullScreenContent()
                {
                    goNext();
                    // goNext runs first, so the next screen starts before the replacement ad is
                    // requested.
                    loadInterstitial(activity, AD_VIEW_TYPE1.ADMOB1);
                }
            });
            admanagerinterstitialad.show(activity);
        } else
        if(IronSource.isInterstitialReady())
        {
            IronSource.setLevelPlayInterstitialListener(ironInterstitialListener);
            IronSource.showInterstitial();
        } else
        if(unityInterstitialLoaded)
        {
            // Cleared before the show so a second call during this ad does not try to show it
            // again.
            unityInterstitialLoaded = false;
            UnityAds.show(activity, AppTimeHandler.appStructureBase.getUnity_inter_id(), new IUnityAdsShowListener() {

                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityadsshowerror, String message)
                {
                    goNext();
                }

                public void onUnityAdsShowStart(String placementId)
                {
                }

                public void onUnityAdsShowClick(String placementId)
                {
                }

                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityadsshowcompletionstate)
                {
                    // Any completion state, skipped or finished, moves on and reloads Unity.
                    goNext();
                    loadInterstitial(activity, AD_VIEW_TYPE1.UNITY);
                }
            });
        } else
        {
            // Reached when the ad was taken between the check in showInterstitial and here, for
            // example during the progress delay.
            goNext();
        }
    }

    /**
     * Starts the waiting intent once, and finishes its activity when asked.
     */
    private static void goNext()
    {
        // Without a pending intent, as after a second callback for the same ad, nothing happens.
        if(nextIntent == null)
            return;
        Activity activity = nextActivity;
        Intent intent = nextIntent;
        nextIntent = null;
        activity.startActivity(intent);
        // The activity finishes only after the intent has started, so the new screen takes its
        // place.
        if(finishActivity)
            activity.finish();
    }
}
