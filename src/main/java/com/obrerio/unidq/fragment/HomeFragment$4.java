package com.obrerio.unidq.fragment;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/**
 * Interstitial listener. The ad is shown as soon as it is ready, and every other event, including
 * load and show failures, is ignored.
 */
class HomeFragment$4 implements LevelPlayInterstitialListener {
    @Override
    public void onAdReady(AdInfo adInfo) {
// Showing on readiness means no separate show call is needed after loading.
IronSource.showInterstitial();

                }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

                }

    @Override
    public void onAdOpened(AdInfo adInfo) {

                }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

                }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

                }

    @Override
    public void onAdClicked(AdInfo adInfo) {

                }

    @Override
    public void onAdClosed(AdInfo adInfo) {

                }
}
