// Stand-in for Google Sign-In: the scopes a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoogleSignInOptions {

    private static final Scope EMAIL = new Scope("email");
    /** The default sign-in: the account id and basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(
            new LinkedHashSet<>(Arrays.asList(new Scope("openid"), new Scope("profile"))));

    private final List<Scope> scopes;

    private GoogleSignInOptions(Set<Scope> scopes) {
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
    }

    /** The scopes asked for, in order. */
    List<Scope> scopes() {
        return scopes;
    }

    public static final class Builder {

        private final Set<Scope> scopes;

        public Builder(GoogleSignInOptions options) {
            this.scopes = new LinkedHashSet<>(options.scopes);
        }

        /** Asks for the email address too. */
        public Builder requestEmail() {
            scopes.add(EMAIL);
            return this;
        }

        /** Builds the options. */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes);
        }
    }
}
