// Stand-in for Google Sign-In's internal sign-in store (zbn, as the library names it): one per process, zbc(context) returns it.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

public final class zbn {

    private static zbn instance;

    private zbn() {
    }

    public static synchronized zbn zbc(Context context) {
        if (instance == null)
            instance = new zbn();
        return instance;
    }
}
