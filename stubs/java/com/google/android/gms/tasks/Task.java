// Stand-in for Google Play services tasks: a completed task holding a result or an exception.
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * The result; a failed task throws its exception when it is of the given type, otherwise a
     * RuntimeException that wraps it.
     */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        if (exception == null)
            return result;
        if (exceptionType.isInstance(exception))
            throw exceptionType.cast(exception);
        throw new RuntimeException(exception);
    }
}
