/*
 * Robolectric tests for the captcha task: each reads the shown five-letter code, types and submits
 * it, then checks the spin count, the toast, the stored wallet balance and the countdown that
 * follows. Each test signs a user in and resets the static Const flags before building the
 * activity, because those flags are shared across activities and tests. Time moves only through
 * RewardsScreens.runClock and idleUntil, so each assertion sits right after the step that lets the
 * matching callback run.
 */
package com.obrerio.unidq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.obrerio.unidq.util.Const;
import com.obrerio.unidq.util.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaptchaActivityTest {

    /** Taps a view as a user can: only when it shows and is enabled. */
    private static void tap(View view) {
        // Asserting first makes a hidden or disabled button fail the test instead of taking a
        // click no user could make; performClick itself checks neither state.
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
    }

    @Test
    public void rightCodeShowsTheInterstitialWhoseCloseClaimsTheSpinThenTheCountdown() throws Exception {
        RewardsScreens.signIn("Solver");
        // Const fields are static, so values left by an earlier test would carry into this one;
        // zero spins and no pending ad-click task give a known start.
        Const.spinCount = 0;
        Const.adClickTask = false;
        CaptchaActivity activity = Robolectric.buildActivity(CaptchaActivity.class).setup().get();
        // The spin count arrives asynchronously; "10" appearing marks that load as done, and only
        // then is the code read.
        RewardsScreens.idleUntil(() -> activity.binding.spinCount.getText().toString().equals("10"));
        String code = activity.binding.captchaCode.getText().toString();
        assertTrue(code.matches("[a-z]{5}"));

        // the right code shows the interstitial; its close claims the spin, then the countdown runs
        activity.binding.editCaptcha.setText(code);
        tap(activity.binding.submit);
        RewardsScreens.idleUntil(() -> activity.binding.spinCount.getText().toString().equals("9"));
        assertEquals("9", activity.binding.spinCount.getText().toString());
        assertEquals("5 coins added", ShadowToast.getTextOfLatestToast());
        // Sign-in leaves the wallet at 100, so one 5-coin claim makes 105.
        assertEquals(105, new Pref(activity).preferences.getInt("walletbal", 0));
        // runClock(0) runs only what is already due, which starts the countdown without advancing
        // it.
        RewardsScreens.runClock(0);
        assertTrue(activity.binding.captchaCode.getText().toString().startsWith("Time remaining"));
        // Submit stays disabled while the countdown text replaces the code.
        assertFalse(activity.binding.submit.isEnabled());

        // when it ends, a wrong entry gets a new code, and that code can be submitted
        RewardsScreens.runClock(11);
        String next = activity.binding.captchaCode.getText().toString();
        assertTrue(next.matches("[a-z]{5}"));
        activity.binding.editCaptcha.setText("wrong code");
        tap(activity.binding.submit);
        assertEquals("Incorrect Code", ShadowToast.getTextOfLatestToast());
        String renewed = activity.binding.captchaCode.getText().toString();
        // The wrong entry must replace the code, not only report the error.
        assertNotEquals(next, renewed);
        assertTrue(renewed.matches("[a-z]{5}"));
        activity.binding.editCaptcha.setText(renewed);
        tap(activity.binding.submit);
        RewardsScreens.idleUntil(() -> activity.binding.spinCount.getText().toString().equals("8"));
        // 105 from the first claim plus another 5 gives 110.
        assertEquals(110, new Pref(activity).preferences.getInt("walletbal", 0));

        // the task opened again shows the spins left without fetching them
        RewardsScreens.runClock(11);
        // The count is read with no idleUntil, so it must already show 8 once setup returns,
        // without waiting for any request.
        CaptchaActivity reopened = Robolectric.buildActivity(CaptchaActivity.class).setup().get();
        assertEquals("8", reopened.binding.spinCount.getText().toString());
    }

    @Test
    public void aFailedClaimFreesSubmitAndAClaimDuringTheCountdownRestartsIt() throws Exception {
        RewardsScreens.signIn("Retrier");
        Const.spinCount = 0;
        Const.adClickTask = false;
        CaptchaActivity activity = Robolectric.buildActivity(CaptchaActivity.class).setup().get();
        RewardsScreens.idleUntil(() -> activity.binding.spinCount.getText().toString().equals("10"));

        // a claim that gets no answer says so, and the same code can be submitted again
        activity.binding.editCaptcha.setText(activity.binding.captchaCode.getText().toString());
        // apiAt points the API at a server that does not answer; closing it at the end of the try
        // block restores the normal one before the retry.
        try (AutoCloseable api = RewardsScreens.apiAt(RewardsScreens.noServer())) {
            tap(activity.binding.submit);
            // Submit becoming enabled again is the sign that the failed claim has finished.
            RewardsScreens.idleUntil(() -> activity.binding.submit.isEnabled());
        }
        assertEquals("something went wrong please try again", ShadowToast.getTextOfLatestToast());
        // The edit box still holds the same code, so this second tap retries the claim against the
        // normal server.
        tap(activity.binding.submit);
        RewardsScreens.runClock(5);
        RewardsScreens.idleUntil(() -> activity.binding.spinCount.getText().toString().equals("9"));
        assertEquals("9", activity.binding.spinCount.getText().toString());

        // the back button's ad claims during the countdown, which then starts over
        RewardsScreens.runClock(5);
        // Five units into the countdown, the back button's ad claims a spin, and the countdown
        // restarts from that claim.
        tap(activity.binding.back);
        RewardsScreens.idleUntil(() -> activity.binding.spinCount.getText().toString().equals("8"));
        assertEquals("8", activity.binding.spinCount.getText().toString());
        // Six more units is 5 + 6 = 11 past the first start, where the first countdown would have
        // ended, yet the text still shows a countdown; five more (6 + 5 = 11 after the restart)
        // ends it.
        RewardsScreens.runClock(6);
        assertTrue(activity.binding.captchaCode.getText().toString().startsWith("Time remaining"));
        assertFalse(activity.binding.submit.isEnabled());
        RewardsScreens.runClock(5);
        assertTrue(activity.binding.submit.isEnabled());
    }

    @Test
    public void returningEarlyFromAClickedAdIsNotCompletedOnce() throws Exception {
        RewardsScreens.signIn("Clicker");
        Const.spinCount = 0;
        // Cleared so that the return below counts as early.
        Const.adTimeCompleted = false;
        ActivityController<CaptchaActivity> screen = Robolectric.buildActivity(CaptchaActivity.class).setup();
        CaptchaActivity activity = screen.get();
        RewardsScreens.idleUntil(() -> activity.binding.spinCount.getText().toString().equals("10"));
        // The flag is set after the spin count loads, and pause/resume lets the activity's resume
        // handling run with it set.
        Const.adClickTask = true;
        screen.pause().resume();

        tap(activity.binding.watchAd);
        RewardsScreens.runClock(0);
        // Calls the activity's own ad-click callback directly, as the ad SDK would.
        activity.onAdClicked(new AdInfo("interstitial"));
        // Returning at once, with no clock advance since the ad, is an early return and gets the
        // toast.
        screen.pause().resume();
        assertEquals("Not Completed", ShadowToast.getTextOfLatestToast());
        // After the toasts are cleared, another resume must stay silent, so the message is shown
        // only for the first return.
        ShadowToast.reset();
        screen.pause().resume();
        assertNull(ShadowToast.getTextOfLatestToast());
        // The static flag is put back so later tests start with no pending ad-click task.
        Const.adClickTask = false;
    }
}
