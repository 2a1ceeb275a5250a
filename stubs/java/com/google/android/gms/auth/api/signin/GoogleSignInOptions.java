// Stand-in for Google Sign-In: the scopes a sign-in asks for; l the default sign-in, m the email scope, Builder field a the scopes and a() the build.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoogleSignInOptions {

    /** The email scope. */
    public static final Scope m = new Scope("email");
    /** The default sign-in: the account id and basic profile. */
    public static final GoogleSignInOptions l = new GoogleSignInOptions(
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

        /** The scopes to ask for. */
        public final Set<Scope> a;

        public Builder(GoogleSignInOptions options) {
            this.a = new LinkedHashSet<>(options.scopes);
        }

        /** Builds the options. */
        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(a);
        }
    }
}
