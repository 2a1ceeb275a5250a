/*
 * Robolectric tests for the screens driven by the config held in AppTimeHandler's static fields:
 * the custom app-open ad, the text list, the third and fourth screens, the games list and the
 * app-open ad on return to the foreground. Before each test, the splash screen loads the config
 * and its next intent is kept. Several tests then overwrite AppTimeHandler.appStructureBase or
 * customModel with small JSON parsed by Gson to flip one flag, so later steps in that test see
 * only the fields that JSON sets.
 */
package com.obrerio.unidq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.obrerio.unidq.Tools.AppTimeHandler;
import com.obrerio.unidq.ads.CustomAppOpenAds_Activity;
import com.obrerio.unidq.datamodel.AppStructureBase;
import com.obrerio.unidq.model.CustomModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The screens that show the loaded config: each test loads it through SplashActivity first. */
@RunWith(RobolectricTestRunner.class)
public class ConfigScreensTest {

    /**
     * The intent SplashActivity starts once the config is in; it is reused to launch the custom ad
     * screen the way the app does.
     */
    private Intent splashNext;

    @Before
    public void loadConfig() throws Exception {
        // Starts the test environment fresh so the splash fetch below reads the known config.
        TestEnv.start();
        splashNext = SplashActivityTest.awaitNext(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Checks the config really arrived before any test relies on it.
        assertEquals("config-iron-app", AppTimeHandler.appStructureBase.getIron_app_id());
    }

    /**
     * Polls at most 60 times, each time advancing the main looper 100 ms and sleeping 20 ms of
     * real time so background threads can post their results; a condition that is never met costs
     * 6 s of looper time and about 1.2 s of sleep. It returns quietly on timeout, so callers
     * assert afterwards.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Consumes the next started intent, so a second call sees the one after it; it throws if
     * nothing was started.
     */
    private static String nextClass(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Each new launch shows the next of the three config entries in order, so one pass of the loop
     * checks one entry.
     */
    @Test
    public void customAppOpenAdShowsEntriesInTurnOpensLinkAndContinuesByStartScreenFlag() {
        String[][] expected = {{"Daily Quiz", "Ten new questions every day.", "Play now", "dailyquiz"},
                {"Tile Match", "Match three tiles to clear the board.", "Get it", "tilematch"},
                {"Word Quest", "Find the hidden words in every puzzle.", "Install", "wordquest"}};
        for (String[] entry : expected) {
            CustomAppOpenAds_Activity ad = Robolectric.buildActivity(CustomAppOpenAds_Activity.class, splashNext).setup().get();
            assertEquals(entry[0], ((TextView) ad.findViewById(R.id.txt_appname)).getText().toString());
            assertEquals(entry[1], ((TextView) ad.findViewById(R.id.txt_context)).getText().toString());
            TextView button = ad.findViewById(R.id.btn_call_to_action);
            assertEquals(entry[2], button.getText().toString());
            // The call-to-action opens the entry's link with ACTION_VIEW; the continue button then
            // starts MainActivity and finishes the ad screen.
            button.performClick();
            Intent link = shadowOf(ad).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https://www.app-config.example/apps/" + entry[3], link.getDataString());
            ad.findViewById(R.id.ll_continue_app).performClick();
            assertEquals(MainActivity.class.getName(), nextClass(ad));
            assertTrue(ad.isFinishing());
        }
        // With startscreen_on_off set to 0, continue goes to SecondActivity instead; this launch
        // has no splash intent.
        AppTimeHandler.appStructureBase = new Gson().fromJson("{\"startscreen_on_off\":0}", AppStructureBase.class);
        CustomAppOpenAds_Activity ad = Robolectric.buildActivity(CustomAppOpenAds_Activity.class).setup().get();
        ad.findViewById(R.id.ll_continue_app).performClick();
        assertEquals(SecondActivity.class.getName(), nextClass(ad));

        // no entries to show: straight on to the next screen
        AppTimeHandler.customModel = new Gson().fromJson("{\"custom_ads_details\":[]}", CustomModel.class);
        CustomAppOpenAds_Activity empty = Robolectric.buildActivity(CustomAppOpenAds_Activity.class).setup().get();
        assertEquals(SecondActivity.class.getName(), nextClass(empty));
    }

    @Test
    public void secondActivityListsTheConfigAppTextEntries() {
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
        ListView list = second.findViewById(R.id.listview);
        // There are three config entries, and each entry's title field holds an image URL.
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < 3; i++)
            assertEquals("https://www.app-config.example/images/config_text" + (i + 1) + ".png",
                    ((AppStructureBase.app_text) list.getAdapter().getItem(i)).getTitle());
        assertNotNull(list.getAdapter().getView(0, null, list).findViewById(R.id.texttitle));

        // eight entries, more than a screen holds: a row that the list reuses loads its own entry's image
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < 8; i++)
            entries.append(i == 0 ? "" : ",").append("{\"title\":\"https://www.app-config.example/images/entry").append(i).append(".png\"}");
        AppTimeHandler.appStructureBase = new Gson().fromJson("{\"app_text\":[" + entries + "]}", AppStructureBase.class);
        ListView longList = Robolectric.buildActivity(SecondActivity.class).setup().get().findViewById(R.id.listview);
        // Six scrolls of 200 px push rows off the top, so ListView reuses their views for later
        // entries.
        for (int i = 0; i < 6; i++)
            longList.scrollListBy(200);
        assertTrue(longList.getFirstVisiblePosition() > 0);
        for (int i = 0; i < longList.getChildCount(); i++) {
            String title = ((AppStructureBase.app_text) longList.getItemAtPosition(longList.getFirstVisiblePosition() + i)).getTitle();
            // Glide stores its request on the row under this tag, and the request's text names its
            // model URL, so each reused row must point at its own entry rather than the one it
            // showed before.
            Object request = longList.getChildAt(i).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue(request.toString(), request.toString().contains("[model=" + title + ","));
        }
    }

    @Test
    public void thirdActivityPlayButtonByFlagAndStartThroughInterstitial() throws Exception {
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        View play = third.findViewById(R.id.playbtn);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        // The play button is shown by default and opens the config's play URL.
        assertEquals("https://www.app-config.example/play/", shadowOf(third).getNextStartedActivity().getDataString());

        // the splash preloaded the interstitial: a progress dialog, then the ad, then SecondActivity
        third.findViewById(R.id.startbtn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Right after the tap, only the progress dialog is up; the ad comes first, so nothing has
        // been started yet.
        assertNull(shadowOf(third).peekNextStartedActivity());
        idleUntil(() -> shadowOf(third).peekNextStartedActivity() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent next = shadowOf(third).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        // Caption and title extras arrive as empty strings, not as missing extras.
        assertEquals("", next.getStringExtra("caption"));
        assertEquals("", next.getStringExtra("title"));
        // ThirdActivity stays open beneath SecondActivity.
        assertFalse(third.isFinishing());

        // playbtn_on_off 0 hides the play button with GONE.
        AppTimeHandler.appStructureBase = new Gson().fromJson("{\"playbtn_on_off\":0}", AppStructureBase.class);
        ThirdActivity hidden = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        assertEquals(View.GONE, hidden.findViewById(R.id.playbtn).getVisibility());
    }

    @Test
    public void fourthActivityShowsCaptionAndTitle() {
        Intent intent = new Intent().putExtra("caption", "A caption").putExtra("title", "A title");
        FourthActivity fourth = Robolectric.buildActivity(FourthActivity.class, intent).setup().get();
        assertEquals("A caption", ((TextView) fourth.findViewById(R.id.caption)).getText().toString());
        assertEquals("A title", ((TextView) fourth.findViewById(R.id.titlee)).getText().toString());
    }

    @Test
    public void gameFragmentListsGamesAndOpensOneInACustomTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_games, 0);
        // The games list loads asynchronously, so the test waits until the fragment's recycler
        // exists and has its adapter.
        idleUntil(() -> main.findViewById(R.id.categoryrecycler) != null
                && ((RecyclerView) main.findViewById(R.id.categoryrecycler)).getAdapter() != null);
        RecyclerView recycler = main.findViewById(R.id.categoryrecycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.progressbar).getVisibility());
        // A RecyclerView creates no rows until it is measured and laid out; a 1080 by 1920 area
        // fits both entries, so child 1 exists.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        View row = recycler.getChildAt(1);
        assertEquals("Fruit Slice", ((TextView) row.findViewById(R.id.titlegame)).getText().toString());
        assertEquals("Slice the fruit, miss the bombs.", ((TextView) row.findViewById(R.id.description)).getText().toString());
        // The colour strip's background is a ColorDrawable holding the entry's colour.
        assertEquals(0xFFAD1457, ((ColorDrawable) row.findViewById(R.id.colorla).getBackground()).getColor());

        row.findViewById(R.id.cardlout).performClick();
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals("https://www.app-config.example/play/fruitslice", tab.getDataString());
        // The Custom Tabs session extra shows the link went through a Custom Tabs intent rather
        // than a plain view intent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void appOpenAdShowsForStoredIdWhenAppComesToForeground() throws Exception {
        // A started SecondActivity gives the app-open ad an activity to show on.
        Robolectric.buildActivity(SecondActivity.class).setup();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Moving from CREATED to STARTED is how ProcessLifecycleOwner reports the app coming to
        // the foreground; the logs are cleared in between so only this event's log is read.
        process.setCurrentState(Lifecycle.State.CREATED);
        ShadowLog.clear();
        process.setCurrentState(Lifecycle.State.STARTED);
        idleUntil(() -> !ShadowLog.getLogsForTag("AppOpenManager").isEmpty());
        // The ad unit id comes from the loaded config.
        assertEquals("app-open ad shown: config-admob-open", ShadowLog.getLogsForTag("AppOpenManager").get(0).msg);
    }
}
