package com.obrerio.unidq;

import android.view.View;

/**
 * The login screen's clicks: 0 and 1 (the two sign-in buttons) start the Google sign-in for
 * result 100; 2 dismisses the error dialog.
 */
public final class LoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final int action;

    public LoginClickListener(LoginActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
                activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 100);
                break;
            case 2:
                activity.errorDialog.dismiss();
                break;
        }
    }
}
