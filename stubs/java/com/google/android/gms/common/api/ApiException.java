// Stand-in for Google Play services: the exception of a failed call, with its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": ");
        this.status = status;
    }

    /** The status of the failed call. */
    public Status getStatus() {
        return status;
    }
}
