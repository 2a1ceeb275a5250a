/*
 * Provides a listener for ironSource LevelPlay banner events whose six callbacks are all empty, so
 * banner loads, failures, clicks and screen events are accepted and ignored.
 */
package com.obrerio.unidq;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

class BannerAdListener implements LevelPlayBannerListener {
    @Override
    public void onAdLoaded(AdInfo adInfo) {
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {

    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {

    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {

    }
}
