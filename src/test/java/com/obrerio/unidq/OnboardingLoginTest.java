/*
 * Robolectric tests for onboarding and login. The next buttons lead from the first onboarding
 * screen through the second to login. A sign-in result either stores the user and opens
 * MainActivity or shows the server's refusal in an error dialog.
 */
package com.obrerio.unidq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.obrerio.unidq.util.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingLoginTest {

    @Test
    public void nextOnEachOnboardingScreenLeadsToLogin() {
        OnBoardingActivity first = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        first.binding.nextButton.performClick();
        Intent second = shadowOf(first).getNextStartedActivity();
        assertEquals(Onboarding2Activity.class.getName(), second.getComponent().getClassName());

        // The second screen is built from the intent the first one started.
        Onboarding2Activity next = Robolectric.buildActivity(Onboarding2Activity.class, second).setup().get();
        next.binding.nextButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInResultStoresTheUserAndOpensMain() throws Exception {
        // nanoTime gives a fresh id on each run, so the server treats this as a new user.
        String id = "login-" + System.nanoTime();
        LoginActivity activity = RewardsScreens.login(id, "ann@example.com", "Ann");

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Pref pref = new Pref(activity);
        assertEquals(id, pref.getUserId());
        assertEquals(id, pref.getString("uid"));
        assertEquals("Ann", pref.getString("name"));
        // A token must be stored, though its value is not checked.
        assertFalse(pref.getToken().isEmpty());
        // The default of -1 tells a missing balance apart from a stored 0.
        assertEquals(100, pref.preferences.getInt("walletbal", -1));
    }

    @Test
    public void refusedLoginShowsTheServerMessageUntilClosed() throws Exception {
        // An empty email makes the server refuse the sign-in.
        LoginActivity activity = RewardsScreens.login("login-" + System.nanoTime(), "", "No Mail");

        assertTrue(activity.errorDialog.isShowing());
        assertEquals("Sign-in failed: the account has no id or email",
                ((TextView) activity.errorDialog.findViewById(R.id.error_message)).getText().toString());
        // A refused login starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.errorDialog.findViewById(R.id.close).performClick();
        assertFalse(activity.errorDialog.isShowing());
    }
}
