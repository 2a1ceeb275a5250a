// Stand-in for Google Play services: the status of a call, field b its status code (0 success), Parcelable for result intents.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {

    /** Success (RESULT_SUCCESS, code 0). */
    public static final Status f = new Status(0);
    /** A failure (RESULT_INTERNAL_ERROR, code 8). */
    public static final Status h = new Status(8);

    /** The status code. */
    public final int b;

    public Status(int statusCode) {
        this.b = statusCode;
    }

    /** Whether the call succeeded. */
    public boolean n0() {
        return b <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + b + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
