package com.obrerio.unidq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.obrerio.unidq.Tools.AppAdOrganizer;
import com.obrerio.unidq.Tools.AppTimeHandler;
import com.obrerio.unidq.ads.CustomAppOpenAds_Activity;
import com.obrerio.unidq.datamodel.AppStructureBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        TestEnv.start();
        // The ad state is static, so values left by an earlier test could make the preload checks
        // pass without this test loading anything.
        AppAdOrganizer.admobInterstitial = null;
        AppAdOrganizer.unityInterstitialLoaded = false;
    }

    /** Idles the main looper until the splash starts its next screen, for at most ~6 s. */
    static Intent awaitNext(SplashActivity splash) throws InterruptedException {
        // Each pass adds 100 ms of simulated time and sleeps 20 ms of real time; peek leaves the
        // intent queued for the get below, which returns null if nothing has started after 60
        // passes.
        for (int i = 0; i < 60 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void offlineToastsAndChecksAgainEveryTwoSecondsUntilOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first check runs during setup and shows one toast.
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // At 1900 ms no second check has run; the 100 ms that follow reach 2 s and bring the
        // second toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(1, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, ShadowToast.shownToastCount());
        // No config is loaded while offline, so the iron id is still null.
        assertNull(AppTimeHandler.appStructureBase.getIron_app_id());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The next check finds the network online and loads the config.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(awaitNext(splash));
        // The check that goes online adds no toast.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("config-iron-app", AppTimeHandler.appStructureBase.getIron_app_id());
    }

    @Test
    public void offlineChecksStopWhenTheScreenIsDestroyed() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline too. Over 6 s the checks would otherwise run
        // three more times, yet only the toast from setup appears after the screen is destroyed.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void onlineLoadsConfigStoresOpenIdPreloadsByFlagAndRoutesByFlags() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = awaitNext(splash);
        // custom ads and custom open ads are on in the served config
        assertEquals(CustomAppOpenAds_Activity.class.getName(), next.getComponent().getClassName());
        // Starting the next screen also finishes the splash.
        assertTrue(splash.isFinishing());
        assertEquals(3, AppTimeHandler.customModel.getCustom_ads_details().size());
        // The open-ad id from the served config is stored in the "MyPREFERENCES" file; mode 0 is
        // private.
        assertEquals("config-admob-open", splash.getSharedPreferences("MyPREFERENCES", 0).getString("openid", null));
        // admob and iron flags are 1, unity's is 0
        assertNotNull(AppAdOrganizer.admobInterstitial);
        assertTrue(IronSource.isInterstitialReady());
        assertFalse(AppAdOrganizer.unityInterstitialLoaded);

        // the routing reads the flags again each time it runs
        AppTimeHandler.appStructureBase = new Gson().fromJson("{\"startscreen_on_off\":1}", AppStructureBase.class);
        // startscreen_on_off set to 1 leads to MainActivity, and set to 0 (below) it leads to
        // SecondActivity.
        splash.goToMainScreen(splash);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        AppTimeHandler.appStructureBase = new Gson().fromJson("{\"startscreen_on_off\":0}", AppStructureBase.class);
        splash.goToMainScreen(splash);
        assertEquals(SecondActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void configThatFailsToLoadShowsBugTextAndStays() throws Exception {
        // The current value is saved so that finally can restore it for tests that run later in
        // the same JVM.
        String server = System.getProperty("unidq.config.server");
        // Config requests are pointed at a loopback root that this test expects to fail.
        System.setProperty("unidq.config.server", "http://127.0.0.1:1/");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Waits, for at most 60 passes, for the first toast, which is the failure message.
            for (int i = 0; i < 60 && ShadowToast.shownToastCount() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertEquals(splash.getString(R.string.app_bug_txt), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertFalse(splash.isFinishing());
        } finally {
            System.setProperty("unidq.config.server", server);
        }
    }
}
