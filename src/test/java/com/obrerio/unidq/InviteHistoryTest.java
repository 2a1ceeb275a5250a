/*
 * Robolectric tests for the invite screen and the two history lists inside MainActivity. The
 * invite test checks that the refer code shown, copied and shared is the one sign-in returned. The
 * history tests wait for the shimmer placeholder to disappear, then check whether the list or the
 * empty layout is visible.
 */
package com.obrerio.unidq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obrerio.unidq.fragment.InviteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteHistoryTest {

    @Test
    public void inviteShowsCopiesAndSharesTheReferCode() throws Exception {
        String code = RewardsScreens.signIn("Inviter");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InviteFragment invite = (InviteFragment) RewardsScreens.open(activity, R.id.nav_invite);
        assertEquals(code, invite.binding.titleText.getText().toString());

        // Tapping the message copies the code to the clipboard and says so in a toast.
        invite.binding.messageText.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Refer code copied to clipboard", ShadowToast.getTextOfLatestToast());

        // The share goes only to WhatsApp, through an ACTION_SEND intent bound to its package.
        invite.binding.contentLayout.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        // Spaces on both sides make sure the whole code, not just a prefix, is in the text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("refer code " + code + " "));
    }

    @Test
    public void historiesListTheUsersEntriesOrShowTheEmptyLayout() throws Exception {
        RewardsScreens.signIn("Keeper");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        HistoryFragment history = (HistoryFragment) RewardsScreens.open(activity, R.id.nav_history);
        // The shimmer hides once the request has finished, whatever its result.
        RewardsScreens.idleUntil(() -> history.binding.shimmerLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, history.binding.recyclerView.getVisibility());
        // A new user has exactly one entry, the 100-coin sign-up bonus.
        assertEquals(1, history.adapter.getItemCount());
        // Waits for the row to be bound before reading its views.
        RewardsScreens.idleUntil(() -> history.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        View row = history.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sign-up bonus", ((TextView) row.findViewById(R.id.history_title)).getText().toString());
        assertEquals("+100", ((TextView) row.findViewById(R.id.history_amount)).getText().toString());
        // left and shown again, it lists the entry once
        RewardsScreens.viewAgain(activity);
        RewardsScreens.idleUntil(() -> history.binding.shimmerLayout.getVisibility() == View.GONE);
        // There is still one item after the reload, so a reload replaces the list rather than
        // adding to it.
        assertEquals(1, history.adapter.getItemCount());

        RedeemHistoryFragment redeems = (RedeemHistoryFragment) RewardsScreens.open(activity, R.id.nav_redeem_history);
        RewardsScreens.idleUntil(() -> redeems.binding.shimmerLayout.getVisibility() == View.GONE);
        // With no redeems yet, the empty content layout shows and the list is hidden.
        assertEquals(View.VISIBLE, redeems.binding.contentLayout.getVisibility());
        assertEquals(View.GONE, redeems.binding.recyclerView.getVisibility());
    }

    @Test
    public void historyOfAnUnknownUserOrAFailedRequestShowsTheEmptyLayout() throws Exception {
        // There is no signIn here, so the history is requested for a user the server does not
        // know.
        TestEnv.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HistoryFragment history = (HistoryFragment) RewardsScreens.open(activity, R.id.nav_history);
        RewardsScreens.idleUntil(() -> history.binding.shimmerLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, history.binding.noDataLayout.getVisibility());
        assertEquals(View.GONE, history.binding.recyclerView.getVisibility());

        // A server that does not answer must also end with the empty layout, not a stuck shimmer;
        // closing the block restores the API.
        try (AutoCloseable api = RewardsScreens.apiAt(RewardsScreens.noServer())) {
            HistoryFragment failed = (HistoryFragment) RewardsScreens.open(activity, R.id.nav_history);
            RewardsScreens.idleUntil(() -> failed.binding.shimmerLayout.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, failed.binding.noDataLayout.getVisibility());
        }
    }
}
