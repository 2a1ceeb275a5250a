// Stand-in for Google Play services: the exception of a failed call, field a its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    /** The status of the failed call. */
    public final Status a;

    public ApiException(Status status) {
        super(status.b + ": ");
        this.a = status;
    }
}
