// Stand-in for com.google.android.gms.tasks.RuntimeExecutionException (play-services-tasks 18.1.0).
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
