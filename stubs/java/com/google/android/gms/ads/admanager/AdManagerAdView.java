// Stand-in for the Google Mobile Ads SDK: the Ad Manager banner view, an empty view.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class AdManagerAdView extends FrameLayout {

    private AdSize[] adSizes;
    private String adUnitId;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No listener is set by the callers, so a load has nobody to report to: the view stays empty. */
    public void loadAd(AdManagerAdRequest request) {
    }
}
