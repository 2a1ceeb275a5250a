package com.obrerio.unidq.fragment;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for an interstitial. Every callback is empty, so showing, dismissing or
 * clicking the ad triggers nothing.
 */
class HomeFragment$3$1 extends FullScreenContentCallback {
    public HomeFragment$3$1() {
        throw null;
    }

    @Override
    public void onAdClicked() {
    // Called when a click is recorded for an ad.
                        }

    @Override
    public void onAdDismissedFullScreenContent() {
    // Called when ad is dismissed.
                        }

    @Override
    public void onAdShowedFullScreenContent() {
                        }

    @Override
    public void onAdImpression() {
    // Called when an impression is recorded for an ad.
                        }
}
