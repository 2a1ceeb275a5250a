// Stand-in for Google Sign-In: the client that hands out the sign-in intent; the sign-in screen answers with the extras "googleSignInAccount" and "googleSignInStatus".
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public class GoogleSignInClient {

    /** The action of the sign-in intent. */
    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.options = options;
    }

    /** The intent of the sign-in screen, carrying the scopes it asks for under "scopes". */
    public Intent getSignInIntent() {
        List<Scope> scopes = options.scopes();
        String[] names = new String[scopes.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = scopes.get(i).toString();
        return new Intent(ACTION_SIGN_IN).putExtra("scopes", names);
    }
}
