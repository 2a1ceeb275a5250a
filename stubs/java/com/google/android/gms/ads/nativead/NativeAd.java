// Stand-in for the Google Mobile Ads SDK: a loaded native ad and the listener that receives it.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "NativeAd{" + adUnitId + "}";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
