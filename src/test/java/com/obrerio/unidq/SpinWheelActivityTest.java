/*
 * Robolectric tests for the spin-wheel screen. Without a signed-in user, it hands over to
 * LoginActivity and finishes. With a user, it loads the spins left, blocks Play and back during an
 * opening countdown, then spins on Play, credits 10 coins and restarts the countdown. In ad-click
 * mode (Fun.clickTask true), a spin request that fails, whether with a 404 or with no answer,
 * hides the loading dialog and enables Play again. Fun.clickTask is static and so outlives a test,
 * which is why each test sets it and the last one puts it back to false.
 */
package com.obrerio.unidq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obrerio.unidq.activity.SpinWheelActivity;
import com.obrerio.unidq.util.Fun;
import com.obrerio.unidq.util.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpinWheelActivityTest {

    @Test
    public void withoutASignedInUserItOpensLogin() throws Exception {
        // Only the server is started and no one is signed in, so the screen must send the user to
        // login.
        TestEnv.start();
        SpinWheelActivity activity = Robolectric.buildActivity(SpinWheelActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playShowsTheAdWhoseCloseClaimsTheRewardAfterTheCountdown() throws Exception {
        RewardsScreens.signIn("Spinner");
        // The static flag is set before launch so this test takes the path that is not ad-click.
        Fun.clickTask = false;
        SpinWheelActivity activity = Robolectric.buildActivity(SpinWheelActivity.class).setup().get();
        // "10" is the number of spins left, as loaded from the server.
        RewardsScreens.idleUntil(() -> activity.binding.pointsText.getText().toString().equals("10"));
        assertEquals("10", activity.binding.pointsText.getText().toString());

        // the countdown blocks play and back
        assertTrue(activity.binding.playText.getText().toString().startsWith("Time remaining"));
        assertFalse(activity.binding.playLayout.isEnabled());
        activity.onBackPressed();
        assertEquals("Wait for Time End", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Four seconds take the opening countdown to its end.
        RewardsScreens.runClock(4);
        assertEquals("Play", activity.binding.playText.getText().toString());
        assertTrue(activity.binding.playLayout.isEnabled());
        activity.binding.playLayout.performClick();
        // One play uses a spin (10 to 9) and adds 10 coins (100 to 110).
        RewardsScreens.idleUntil(() -> activity.binding.pointsText.getText().toString().equals("9"));
        assertEquals("9", activity.binding.pointsText.getText().toString());
        assertEquals("10 coins added", ShadowToast.getTextOfLatestToast());
        assertEquals(110, new Pref(activity).preferences.getInt("walletbal", 0));
        assertTrue(activity.binding.playText.getText().toString().startsWith("Time remaining"));
    }

    @Test
    public void aRefusedOrUnansweredSpinRequestSaysSoAndFreesPlay() throws Exception {
        RewardsScreens.signIn("Refused");
        // The root is kept so that an unserved path under it can be built below.
        String root = TestEnv.start();
        Fun.clickTask = true;
        SpinWheelActivity activity;
        // Every request from this launch gets a 404, and the screen toasts the status's reason
        // phrase, "Not Found".
        try (AutoCloseable api = RewardsScreens.apiAt(root + "missing/")) {
            activity = Robolectric.buildActivity(SpinWheelActivity.class).setup().get();
            RewardsScreens.idleUntil(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());

        // in ad-click mode, Claim after the ad's time spins, and a failed request frees Play
        for (String api : new String[] {RewardsScreens.noServer(), root + "missing/"}) {
            activity.startAdTimer();
            // After 21 s the ad timer has run out, so Claim can be pressed.
            RewardsScreens.runClock(21);
            try (AutoCloseable down = RewardsScreens.apiAt(api)) {
                activity.binding.claimButton.performClick();
                // The loading dialog is shown as soon as Claim is clicked, before the request has
                // an answer.
                assertTrue(activity.loadingDialog.isShowing());
                // Play becomes enabled again only when the failure callback has run.
                RewardsScreens.idleUntil(() -> activity.binding.playLayout.isEnabled());
            }
            assertFalse(activity.loadingDialog.isShowing());
            assertEquals("Play", activity.binding.playText.getText().toString());
        }
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        // Puts the static flag back so tests that run later start in the mode that is not
        // ad-click.
        Fun.clickTask = false;
    }
}
