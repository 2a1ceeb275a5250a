package com.obrerio.unidq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.obrerio.unidq.util.Const;
import com.obrerio.unidq.util.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaptchaActivityTest {

    @Test
    public void rightCodeStartsTheCountdownAndTheAdCloseClaimsTheSpin() throws Exception {
        RewardsScreens.signIn("Solver");
        Const.spinCount = 0;
        Const.adClickTask = false;
        CaptchaActivity activity = Robolectric.buildActivity(CaptchaActivity.class).setup().get();
        RewardsScreens.idleUntil(() -> activity.binding.spinCount.getText().toString().equals("10"));
        String code = activity.binding.captchaCode.getText().toString();
        assertTrue(code.matches("[a-z]{5}"));

        activity.binding.editCaptcha.setText(code);
        activity.binding.submit.performClick();
        RewardsScreens.runClock(0);
        assertTrue(activity.binding.captchaCode.getText().toString().startsWith("Time remaining"));
        assertFalse(activity.binding.submit.isEnabled());

        // the back arrow shows the interstitial; its close claims the spin
        activity.binding.back.performClick();
        RewardsScreens.idleUntil(() -> activity.binding.spinCount.getText().toString().equals("9"));
        assertEquals("9", activity.binding.spinCount.getText().toString());
        assertEquals("5 coins added", ShadowToast.getTextOfLatestToast());
        assertEquals(105, new Pref(activity).preferences.getInt("walletbal", 0));

        RewardsScreens.runClock(11);
        String next = activity.binding.captchaCode.getText().toString();
        assertTrue(next.matches("[a-z]{5}"));
        assertTrue(activity.binding.submit.isEnabled());
        activity.binding.editCaptcha.setText("wrong code");
        activity.binding.submit.performClick();
        assertEquals("Incorrect Code", ShadowToast.getTextOfLatestToast());
        assertNotEquals(next, activity.binding.captchaCode.getText().toString());
        assertTrue(activity.binding.captchaCode.getText().toString().matches("[a-z]{5}"));
    }
}
