package com.obrerio.unidq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.navigation.NavigationView;

import com.obrerio.unidq.services.ApiClient;
import com.obrerio.unidq.util.Fun;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** What the rewards-screen tests share: waiting for the stand-in server, signing in, opening a drawer item. */
final class RewardsScreens {

    private RewardsScreens() {
    }

    /** Runs the main looper (clock held) until done holds: HTTP answers arrive on it. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run, for the countdowns (0: runs what is due now). */
    static void runClock(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Signs in through LoginActivity, as the sign-in screen answers it; returns the screen. */
    static LoginActivity login(String id, String email, String name) throws Exception {
        TestEnv.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.binding.signInButton.performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        Intent result = new Intent()
                .putExtra("googleSignInAccount", new GoogleSignInAccount(id, email, name, null))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, result);
        idleUntil(() -> !activity.loadingDialog.isShowing());
        return activity;
    }

    /** A new user (100 coins), signed in; returns its id, which is also its refer code. */
    static String signIn(String name) throws Exception {
        String id = "u" + UUID.randomUUID();
        login(id, name.toLowerCase() + "@example.com", name);
        return id;
    }

    /** MainActivity showing the drawer item's fragment. */
    static Fragment open(MainActivity activity, int item) throws InterruptedException {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Another screen over the drawer item's fragment, then back to it: its view is made again. */
    static void viewAgain(MainActivity activity) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new Fragment()).addToBackStack(null).commit();
        activity.getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * Points the rewards API at root until the handle is closed: a root on the stand-in server that
     * it does not serve answers 404, and {@link #noServer()} gives no answer at all.
     */
    static AutoCloseable apiAt(String root) {
        String saved = Fun.baseUrl;
        Fun.baseUrl = root;
        ApiClient.retrofit = null;
        return () -> {
            Fun.baseUrl = saved;
            ApiClient.retrofit = null;
        };
    }

    /** A loopback root on a port that nothing listens on, so each request fails. */
    static String noServer() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }
}
