// Stand-in for the Meta Audience Network SDK: the listener of an interstitial, with its display and dismissal.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
