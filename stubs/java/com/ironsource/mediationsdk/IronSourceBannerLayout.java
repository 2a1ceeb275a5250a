// Stand-in for the IronSource LevelPlay SDK: a banner, an empty FrameLayout that reports loaded to its listener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/**
 * Unlike the real banner, this one stays empty; a load only reports onAdLoaded, unless destroyed.
 */
public class IronSourceBannerLayout extends FrameLayout {

    private final ISBannerSize size;
    private LevelPlayBannerListener listener;
    private boolean destroyed;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    void reportLoaded() {
        if (!destroyed && listener != null)
            listener.onAdLoaded(new AdInfo("banner"));
    }

    void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
