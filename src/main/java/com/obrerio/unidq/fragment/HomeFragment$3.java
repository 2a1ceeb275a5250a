package com.obrerio.unidq.fragment;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Interstitial load callback. A failed load is ignored, with no retry.
 */
class HomeFragment$3 extends AdManagerInterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
        throw null;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
}
