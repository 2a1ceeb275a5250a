// Stand-in for the IronSource LevelPlay SDK: the static API; no network, a load reports ready/loaded and a show reports opened, shown, then closed (all on the main looper).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {

    public enum AD_UNIT {
        INTERSTITIAL,
        BANNER
    }

    private static LevelPlayInterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** No network: there is nothing to set up for the app key. */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        post(banner::reportLoaded);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null)
            banner.destroy();
    }

    /** The interstitial events go to the listener set last, as with the real static API. */
    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            interstitialReady = true;
            if (interstitialListener != null)
                interstitialListener.onAdReady(new AdInfo("interstitial"));
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** Shows the loaded interstitial, which is then used up; without one, reports a failed show. */
    public static void showInterstitial() {
        final AdInfo adInfo = new AdInfo("interstitial");
        if (!interstitialReady) {
            post(() -> {
                if (interstitialListener != null)
                    interstitialListener.onAdShowFailed(new IronSourceError(509, "Show Fail - No ads to show"), adInfo);
            });
            return;
        }
        interstitialReady = false;
        post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onAdOpened(adInfo);
                interstitialListener.onAdShowSucceeded(adInfo);
            }
        });
        post(() -> {
            if (interstitialListener != null)
                interstitialListener.onAdClosed(adInfo);
        });
    }
}
