package com.obrerio.unidq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerio.unidq.fragment.RedeemFragment;
import com.obrerio.unidq.util.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RedeemScreensTest {

    @Test
    public void fragmentRedeemsAValidUpiIdAndRefusesTooSmallABalance() throws Exception {
        RewardsScreens.signIn("Redeemer");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RedeemFragment redeem = (RedeemFragment) RewardsScreens.open(activity, R.id.nav_redeem);
        // The list is filled from an HTTP answer, so the count only reaches 3 after idleUntil has
        // let that answer run on the main looper.
        RewardsScreens.idleUntil(() -> redeem.adapter.getItemCount() == 3);
        assertEquals(3, redeem.adapter.getItemCount());

        // Option 0 is UPI 5 Rs, which costs 50 coins, so the balance goes from 100 to 50.
        tap(redeem.binding.recyclerView, 0);
        EditText detail = redeem.redeemDialog.findViewById(R.id.edittext);
        // An ID without '@' is refused with a toast before any request is made; the same dialog
        // and EditText stay open for the next attempt.
        detail.setText("me.upi");
        redeem.redeemDialog.findViewById(R.id.submit).performClick();
        assertEquals("Please Enter valid UPI ID", ShadowToast.getTextOfLatestToast());

        detail.setText("me@upi");
        redeem.redeemDialog.findViewById(R.id.submit).performClick();
        assertResult(redeem.successDialog, "Redeem request for UPI 5 Rs submitted");
        assertEquals("Congratulation", text(redeem.successDialog, R.id.textMessage));
        // 100 - 50 = 50: the request was accepted and its cost was taken from the stored balance.
        assertEquals(50, new Pref(activity).preferences.getInt("walletbal", 0));
        redeem.successDialog.findViewById(R.id.close).performClick();
        // Closing the success dialog dismisses the redeem dialog as well.
        assertFalse(redeem.redeemDialog.isShowing());

        // 250 coins for the third option: refused, the balance stays
        tap(redeem.binding.recyclerView, 2);
        redeem.redeemDialog.findViewById(R.id.submit).performClick();
        assertResult(redeem.successDialog, "Insufficient balance: UPI 25 Rs needs 250 coins");
        assertEquals("Oops", text(redeem.successDialog, R.id.textMessage));
        // 250 is more than 50, so the balance is left at 50.
        assertEquals(50, new Pref(activity).preferences.getInt("walletbal", 0));

        // an error status from the server: the failure dialog
        try (AutoCloseable api = RewardsScreens.apiAt(TestEnv.start() + "missing/")) {
            // The same third option is resubmitted against a root the server does not serve, which
            // answers 404; closing the handle restores the base URL and drops the cached Retrofit.
            redeem.redeemDialog.findViewById(R.id.submit).performClick();
            assertResult(redeem.successDialog, "Something went wrong");
        }

        // the redeem history, left and shown again, lists the redeem once
        RedeemHistoryFragment redeems = (RedeemHistoryFragment) RewardsScreens.open(activity, R.id.nav_redeem_history);
        // The shimmer is hidden once the history has loaded; after viewAgain the fragment's view
        // is built again, so the wait repeats.
        RewardsScreens.idleUntil(() -> redeems.binding.shimmerLayout.getVisibility() == View.GONE);
        RewardsScreens.viewAgain(activity);
        RewardsScreens.idleUntil(() -> redeems.binding.shimmerLayout.getVisibility() == View.GONE);
        // Only the accepted 5 Rs redeem is listed, and it appears once even after the view is
        // rebuilt.
        assertEquals(1, redeems.adapter.getItemCount());
    }

    @Test
    public void activityAsksForADetailThenRedeemsTheOptionTapped() throws Exception {
        RewardsScreens.signIn("Buyer");
        RedeemActivity activity = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        RewardsScreens.idleUntil(() -> activity.adapter.getItemCount() == 3);

        // Option 1 is UPI 10 Rs, which costs all 100 of the new user's coins.
        tap(activity.binding.recyclerView, 1);
        EditText detail = activity.redeemDialog.findViewById(R.id.edittext);
        // An empty detail sets an error on the field rather than showing a toast.
        activity.redeemDialog.findViewById(R.id.submit).performClick();
        assertEquals("Empty_field", detail.getError().toString());

        detail.setText("buyer@upi");
        activity.redeemDialog.findViewById(R.id.submit).performClick();
        assertResult(activity.resultDialog, "Redeem request for UPI 10 Rs submitted");
        // The default is -1, so a missing key cannot pass as 0.
        assertEquals(0, new Pref(activity).preferences.getInt("walletbal", -1));
    }

    private static void tap(RecyclerView list, int position) throws InterruptedException {
        // A view holder exists only after the list has been laid out; without this wait the next
        // line would get null.
        RewardsScreens.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertResult(AlertDialog dialog, String title) throws InterruptedException {
        // The same dialog object is reused between submits, so waiting only for isShowing could
        // accept a title left over from an earlier result.
        RewardsScreens.idleUntil(() -> dialog.isShowing() && text(dialog, R.id.textTitle).equals(title));
        assertEquals(title, text(dialog, R.id.textTitle));
    }

    private static String text(AlertDialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Gives "" when the dialog has no such view yet, so the wait condition in assertResult
        // reads false instead of throwing.
        return view == null ? "" : view.getText().toString();
    }
}
