// Stand-in for Google Sign-In: the result of a sign-in, field a its Status and field b the account (null when it failed).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {

    /** The status of the sign-in. */
    public final Status a;
    /** The signed-in account, or null. */
    public final GoogleSignInAccount b;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.b = account;
        this.a = status;
    }
}
