/*
 * Robolectric test that MainActivity opens on the home fragment, and that each navigation drawer
 * item puts its fragment in the container and sets the activity title to the item's title.
 */
package com.obrerio.unidq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import com.obrerio.unidq.fragment.HomeFragment;
import com.obrerio.unidq.fragment.InviteFragment;
import com.obrerio.unidq.fragment.RedeemFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnRewardsHomeAndEachDrawerItemShowsItsFragment() throws Exception {
        TestEnv.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(HomeFragment.class, shown(activity).getClass());

        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The two arrays pair by index; ending on nav_home checks that home can be shown again
        // after other items.
        int[] items = {R.id.nav_games, R.id.nav_redeem, R.id.nav_invite, R.id.nav_history, R.id.nav_redeem_history, R.id.nav_home};
        Class<?>[] fragments = {GameFragment.class, RedeemFragment.class, InviteFragment.class,
                HistoryFragment.class, RedeemHistoryFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            menu.performIdentifierAction(items[i], 0);
            assertEquals(fragments[i], shown(activity).getClass());
            assertEquals(menu.findItem(items[i]).getTitle(), activity.getTitle());
        }
    }

    private static Object shown(MainActivity activity) {
        // Fragment transactions run on the main looper, so it is drained before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
