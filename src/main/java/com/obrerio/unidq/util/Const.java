package com.obrerio.unidq.util;

/**
 * The rewards screens' ad settings and the task state they share while the app runs.
 */
public class Const {

    /** The ad settings every rewards screen reads; fixed values, nothing loads them. */
    public static final AdConfig adConfig = new AdConfig();

    /** Spins left for the captcha task, as the server last reported them. */
    public static int spinCount = 0;
    /** The server's ad-click flag: the reward needs an ad click instead of a closed ad. */
    public static boolean adClickTask = false;
    public static boolean adClicked = false;
    public static boolean adTimeCompleted = false;
    public static boolean skipClaimOnClose = false;
    public static boolean adClickTimerDone = false;

    public static class AdConfig {

        private final String adNetwork = "ironsource";
        private final boolean bannerEnabled = true;
        private final boolean interstitialEnabled = true;
        private final String bannerId = "placeholder-banner-id";
        private final String interstitialId = "placeholder-interstitial-id";
        /** Seconds between two captcha tasks. */
        private final int timer = 10;

        public String getAdNetwork() {
            return adNetwork;
        }

        public boolean isBannerEnabled() {
            return bannerEnabled;
        }

        public boolean isInterstitialEnabled() {
            return interstitialEnabled;
        }

        public String getBannerId() {
            return bannerId;
        }

        public String getInterstitialId() {
            return interstitialId;
        }

        public int getTimer() {
            return timer;
        }
    }
}
