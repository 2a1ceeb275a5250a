/*
 * Robolectric test of the rewards home screen: the greeting and balance it shows, which task
 * screen each card or button starts, and the refer-code sheet. A blank code is refused locally,
 * other codes go to the server, and the server's answer appears in a result dialog.
 */
package com.obrerio.unidq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrerio.unidq.activity.SpinWheelActivity;
import com.obrerio.unidq.fragment.HomeFragment;
import com.obrerio.unidq.util.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeGreetsOpensTheTasksAndPaysTheReferBonusOnce() throws Exception {
        // signIn returns the user's refer code; Friend signs in first so that code exists on the
        // server, then Ann becomes the current user.
        String friend = RewardsScreens.signIn("Friend");
        String own = RewardsScreens.signIn("Ann");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) RewardsScreens.open(activity, R.id.nav_home);

        assertEquals("Hello, Ann", home.binding.footerText.getText().toString());
        // The header shows the wallet balance, which is 100 after sign-in.
        assertEquals("100", home.binding.headerText.getText().toString());

        // Seven different views all lead to the spin wheel.
        View[] spins = {home.binding.cardOne, home.binding.cardTwo, home.binding.cardThree, home.binding.cardFour,
                home.binding.cardFive, home.binding.materialButton, home.binding.secondButton};
        for (View view : spins) {
            view.performClick();
            assertEquals(SpinWheelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        home.binding.actionButton.performClick();
        assertEquals(CaptchaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        home.binding.cardSix.performClick();
        EditText code = home.bottomSheetDialog.findViewById(R.id.name_layout_input);
        View submit = home.bottomSheetDialog.findViewById(R.id.submit_btn);
        // Blank input is refused at once with no request, so no waiting is needed.
        code.setText("  ");
        submit.performClick();
        assertEquals("Please enter valid refer code", ShadowToast.getTextOfLatestToast());

        // one's own code: the server refuses, the sheet stays
        code.setText(own);
        submit.performClick();
        // Done when the result dialog is up and the loading dialog has gone.
        RewardsScreens.idleUntil(() -> home.resultDialog.isShowing() && !home.loadingDialog.isShowing());
        assertEquals("You cannot use your own refer code", text(home, R.id.textTitle));
        assertEquals("Oops", text(home, R.id.textMessage));
        // A refusal keeps the sheet open so another code can be typed.
        assertTrue(home.bottomSheetDialog.isShowing());
        home.resultDialog.findViewById(R.id.close).performClick();

        code.setText(friend);
        submit.performClick();
        RewardsScreens.idleUntil(() -> home.resultDialog.isShowing() && !home.loadingDialog.isShowing());
        assertEquals("Refer bonus of 50 coins added", text(home, R.id.textTitle));
        assertEquals("Congratulation", text(home, R.id.textMessage));
        assertFalse(home.bottomSheetDialog.isShowing());
        // 100 from sign-in plus the 50 bonus gives 150.
        assertEquals(150, new Pref(activity).preferences.getInt("walletbal", 0));
    }

    /**
     * Reads a text view inside the result dialog.
     */
    private static String text(HomeFragment home, int id) {
        return ((TextView) home.resultDialog.findViewById(id)).getText().toString();
    }
}
