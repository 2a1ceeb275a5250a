// Stand-in for the Google Mobile Ads SDK: what its full-screen ads share; a show reports shown, impression, then dismissed (all on the main looper).
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Shows the ad once. The callback is read when each event is delivered, so a callback set right
     * after show() receives them, as with the real SDK.
     */
    public void show(Activity activity) {
        if (shown)
            return;
        shown = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdImpression();
            }
        });
        handler.post(() -> {
            if (fullScreenContentCallback != null)
                fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + adUnitId + "}";
    }
}
