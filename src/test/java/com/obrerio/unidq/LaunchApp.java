/*
 * Command-line entry point that runs one Robolectric test. The test builds the app's launcher
 * activity, follows each activity it starts by itself, and prints the one reached along with its
 * visible view tree. main hands the inner test class to JUnitCore because Robolectric's runner
 * must set up the Android environment, and the process exit code reports the result.
 */
package com.obrerio.unidq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start: runs the LAUNCHER activity under Robolectric with the stand-in server from stubs/ on
 * loopback, follows the screens the app opens until it settles, and prints the screen it reached.
 *   mvn -q test-compile exec:java -Dexec.mainClass=com.obrerio.unidq.LaunchApp -Dexec.classpathScope=test
 */
public class LaunchApp {
    public static void main(String[] args) {
        // This must be set before JUnitCore starts the runner; it makes Robolectric instrument the
        // Android classes itself rather than use preinstrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(Launch.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        // Exits 0 only when the launch test passed; any failure trace has already been printed
        // above.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            System.out.println("Stand-in server at " + TestEnv.start());
            Context ctx = RuntimeEnvironment.getApplication();
            // This is null when the manifest declares no LAUNCHER activity, which the next line
            // checks.
            Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            if (intent == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
            Activity a = start(intent);
            // follow the screens the app opens by itself (at most a few hops)
            for (int hop = 0; hop < 5; hop++) {
                Intent next = null;
                // Up to 100 rounds of 100 ms looper time and 20 ms real sleep, so each hop waits
                // at most 10 s of looper time for a new activity.
                for (int i = 0; i < 100 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                    next = shadowOf(a).getNextStartedActivity();
                }
                // A start with no component, such as a plain link, ends the walk just as no start
                // at all does.
                if (next == null || next.getComponent() == null) break;
                System.out.println("Opened " + next.getComponent().getClassName());
                a = start(next);
            }
            System.out.println("Reached " + a.getClass().getName() + " title=" + a.getTitle());
            if (ShadowToast.getLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            dump(a.getWindow().getDecorView(), 0);
        }

        private static Activity start(Intent intent) throws ClassNotFoundException {
            // This needs an explicit component, which the loop above ensures.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        }

        private static void dump(View v, int depth) {
            // Hidden or gone views are skipped along with all their children.
            if (v.getVisibility() != View.VISIBLE) return;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
                // Ids with no resource entry name throw here, and the line is then printed without
                // a name.
                try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
            }
            if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
            System.out.println(sb);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
            }
        }
    }
}
