// Stand-in for Google Sign-In: the signed-in account (id, email, display name, photo), Parcelable for the result intent.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the real account, which also carries tokens, an auth code, granted scopes and more name
 * fields, this stub holds and parcels only id, email, display name and photo.
 */
public class GoogleSignInAccount implements Parcelable {

    private final String id;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;

    public GoogleSignInAccount(String id, String email, String displayName, Uri photoUri) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUri;
    }

    /** The account id. */
    public String getId() {
        return id;
    }

    /** The email address. */
    public String getEmail() {
        return email;
    }

    /** The display name. */
    public String getDisplayName() {
        return displayName;
    }

    /** The photo, or null. */
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(email);
        dest.writeString(displayName);
        Uri.writeToParcel(dest, photoUrl);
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
