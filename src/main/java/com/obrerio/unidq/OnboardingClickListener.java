/*
 * Click listener shared by the onboarding screens; the action number fixed at construction picks
 * which screen a tap opens from the given activity.
 */
package com.obrerio.unidq;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The onboarding screens' next buttons: 0 opens Onboarding2Activity, 1 opens LoginActivity.
 */
public final class OnboardingClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int action;

    public OnboardingClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Any other action number does nothing, and the current activity is not finished, so back
        // returns to it.
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, Onboarding2Activity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, LoginActivity.class));
                break;
        }
    }
}
