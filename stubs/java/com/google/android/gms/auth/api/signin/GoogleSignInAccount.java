// Stand-in for Google Sign-In: the signed-in account (b id, d email, e display name, f photo), Parcelable for the result intent.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount implements Parcelable {

    /** The account id. */
    public final String b;
    /** The email address. */
    public final String d;
    /** The display name. */
    public final String e;
    /** The photo, or null. */
    public final Uri f;

    public GoogleSignInAccount(String id, String email, String displayName, Uri photoUri) {
        this.b = id;
        this.d = email;
        this.e = displayName;
        this.f = photoUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeString(d);
        dest.writeString(e);
        Uri.writeToParcel(dest, f);
    }

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel source) {
            String id = source.readString();
            String email = source.readString();
            String displayName = source.readString();
            Uri photoUri = Uri.CREATOR.createFromParcel(source);
            return new GoogleSignInAccount(id, email, displayName, photoUri);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
