/*
 * Robolectric tests for the scratch-card screen. The prize range and spinCount are static, so the
 * tests set them to values the server never sends before launching; the waits then pass only after
 * the screen has loaded the real values. Scratching is done with synthetic touch strokes until the
 * card hides and the prize shows. The claim credits the balance and starts a countdown
 * (timerRunning) that blocks back until it ends, after which Play is offered again. The second
 * test checks that a failed claim still starts the countdown, and that using up all spins leaves
 * Play disabled.
 */
package com.obrerio.unidq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import com.obrerio.unidq.util.Fun;
import com.obrerio.unidq.util.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import in.myinnos.androidscratchcard.ScratchCard;

@RunWith(RobolectricTestRunner.class)
public class ScratchActivityTest {

    @Test
    public void scratchingShowsAPrizeInRangeThatTheAdCloseClaims() throws Exception {
        RewardsScreens.signIn("Scratcher");
        // With both bounds at 0, the wait below only passes once the screen has loaded the
        // server's range of 1 to 20.
        Fun.minPrize = 0;
        Fun.maxPrize = 0;
        ScratchActivity activity = Robolectric.buildActivity(ScratchActivity.class).setup().get();
        RewardsScreens.idleUntil(() -> Fun.maxPrize == 20);
        assertEquals(1, Fun.minPrize);

        scratch(activity.binding.scratchCard);
        assertEquals(View.INVISIBLE, activity.binding.scratchCard.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.prizeView.getVisibility());
        // The prize view holds the bare number, so it parses directly.
        int prize = Integer.parseInt(activity.binding.prizeView.getText().toString());
        assertTrue(prize >= 1 && prize <= 20);

        // The countdown starts after the claim; for a prize of 7, say, the toast reads "+7 coins
        // added" and the balance is 100 + 7 = 107.
        RewardsScreens.idleUntil(() -> activity.timerRunning);
        assertEquals("+" + prize + " coins added", ShadowToast.getTextOfLatestToast());
        assertEquals(100 + prize, new Pref(activity).preferences.getInt("walletbal", 0));
        // While the countdown runs, back shows a toast and does not leave the screen.
        activity.onBackPressed();
        assertEquals("Wait for Timer end", ShadowToast.getTextOfLatestToast());

        // Sixteen seconds on the clock take the countdown to its end.
        RewardsScreens.runClock(16);
        assertEquals("Play Again", activity.binding.playButton.getText().toString());
        assertTrue(activity.binding.playButton.isEnabled());
        // Play Again resets the round: the card is shown again, and the prize and the button are
        // hidden.
        activity.binding.playButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.scratchCard.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.prizeView.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.playButton.getVisibility());

        // Once no countdown is running, back starts MainActivity.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedClaimRestartsTheCountdownAndNoSpinsLeftKeepPlayDisabled() throws Exception {
        RewardsScreens.signIn("Unlucky");
        // -1 is not a value the server sends, so the wait below shows that the screen loaded 10
        // spins.
        ScratchActivity.spinCount = -1;
        ScratchActivity activity = Robolectric.buildActivity(ScratchActivity.class).setup().get();
        RewardsScreens.idleUntil(() -> ScratchActivity.spinCount == 10);

        // a claim that gets no answer says so, and the countdown lets the user play again
        try (AutoCloseable api = RewardsScreens.apiAt(RewardsScreens.noServer())) {
            scratch(activity.binding.scratchCard);
            RewardsScreens.idleUntil(() -> activity.timerRunning);
        }
        // The failed claim is reported with a toast, yet the countdown still starts and frees Play
        // afterwards.
        assertEquals("something went wrong please try again", ShadowToast.getTextOfLatestToast());
        RewardsScreens.runClock(16);
        assertTrue(activity.binding.playButton.isEnabled());

        // after the claim of the last spin the countdown leaves Play disabled
        for (int spins = 10; spins > 0; spins--) {
            // Play is enabled at the start of every round, the last one included.
            assertTrue(activity.binding.playButton.isEnabled());
            activity.binding.playButton.performClick();
            scratch(activity.binding.scratchCard);
            RewardsScreens.runClock(6);
            RewardsScreens.idleUntil(() -> activity.timerRunning);
            RewardsScreens.runClock(16);
        }
        assertEquals(0, ScratchActivity.spinCount);
        assertFalse(activity.binding.playButton.isEnabled());
    }

    /** Strokes across the whole card, row by row, while it shows. */
    private static void scratch(ScratchCard card) {
        // The card must have been laid out with a real size, or the strokes would cover nothing.
        int w = card.getWidth();
        int h = card.getHeight();
        assertTrue(w > 0 && h > 0);
        // Strokes run along rows 1/8, 3/8, 5/8 and 7/8 of the height (for h = 800, y = 100, 300,
        // 500 and 700). They stop as soon as the card is hidden, so no events reach a revealed
        // card.
        for (int row = 1; row < 8 && card.getVisibility() == View.VISIBLE; row += 2) {
            float y = h * row / 8f;
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
            // Moves from x = 0 to w in steps of a tenth of the width, between a down at x 0 and an
            // up at w.
            for (int x = 0; x <= w && card.getVisibility() == View.VISIBLE; x += w / 10) {
                card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, w, y, 0));
        }
    }
}
