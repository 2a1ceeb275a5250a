package com.obrerio.unidq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obrerio.unidq.util.Const;
import com.obrerio.unidq.util.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaptchaActivityTest {

    /** Taps a view as a user can: only when it shows and is enabled. */
    private static void tap(View view) {
        assertTrue(view.isShown() && view.isEnabled());
        view.performClick();
    }

    @Test
    public void rightCodeShowsTheInterstitialWhoseCloseClaimsTheSpinThenTheCountdown() throws Exception {
        RewardsScreens.signIn("Solver");
        Const.spinCount = 0;
        Const.adClickTask = false;
        CaptchaActivity activity = Robolectric.buildActivity(CaptchaActivity.class).setup().get();
        RewardsScreens.idleUntil(() -> activity.binding.spinCount.getText().toString().equals("10"));
        String code = activity.binding.captchaCode.getText().toString();
        assertTrue(code.matches("[a-z]{5}"));

        // the right code shows the interstitial; its close claims the spin, then the countdown runs
        activity.binding.editCaptcha.setText(code);
        tap(activity.binding.submit);
        RewardsScreens.idleUntil(() -> activity.binding.spinCount.getText().toString().equals("9"));
        assertEquals("9", activity.binding.spinCount.getText().toString());
        assertEquals("5 coins added", ShadowToast.getTextOfLatestToast());
        assertEquals(105, new Pref(activity).preferences.getInt("walletbal", 0));
        RewardsScreens.runClock(0);
        assertTrue(activity.binding.captchaCode.getText().toString().startsWith("Time remaining"));
        assertFalse(activity.binding.submit.isEnabled());

        // when it ends, a wrong entry gets a new code, and that code can be submitted
        RewardsScreens.runClock(11);
        String next = activity.binding.captchaCode.getText().toString();
        assertTrue(next.matches("[a-z]{5}"));
        activity.binding.editCaptcha.setText("wrong code");
        tap(activity.binding.submit);
        assertEquals("Incorrect Code", ShadowToast.getTextOfLatestToast());
        String renewed = activity.binding.captchaCode.getText().toString();
        assertNotEquals(next, renewed);
        assertTrue(renewed.matches("[a-z]{5}"));
        activity.binding.editCaptcha.setText(renewed);
        tap(activity.binding.submit);
        RewardsScreens.idleUntil(() -> activity.binding.spinCount.getText().toString().equals("8"));
        assertEquals(110, new Pref(activity).preferences.getInt("walletbal", 0));

        // the task opened again shows the spins left without fetching them
        RewardsScreens.runClock(11);
        CaptchaActivity reopened = Robolectric.buildActivity(CaptchaActivity.class).setup().get();
        assertEquals("8", reopened.binding.spinCount.getText().toString());
    }
}
