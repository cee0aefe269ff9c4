// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (play-services-tasks 18.1.0): completes its
// task with the result or exception the caller sets; listeners run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final SourceTask<TResult> task = new SourceTask<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        // A second completion throws a plain IllegalStateException here; the public class throws
        // DuplicateTaskCompletionException, a subclass of IllegalStateException.
        if (!trySetResult(result)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null);
    }

    public void setException(Exception e) {
        if (!trySetException(e)) throw new IllegalStateException("Task is already complete");
    }

    /**
     * A null exception completes the task as successful with a null result here; the public class
     * throws NullPointerException for it.
     */
    public boolean trySetException(Exception e) {
        return task.complete(null, e);
    }

    private static final class SourceTask<T> extends Task<T> {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<Runnable> waiting = new ArrayList<>();
        private boolean complete;
        private T result;
        private Exception exception;

        boolean complete(T result, Exception exception) {
            List<Runnable> run;
            synchronized (this) {
                if (complete) return false;
                complete = true;
                this.result = result;
                this.exception = exception;
                run = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Runnable r : run) handler.post(r);
            return true;
        }

        private Task<T> whenDone(Runnable r) {
            synchronized (this) {
                if (!complete) {
                    waiting.add(r);
                    return this;
                }
            }
            handler.post(r);
            return this;
        }

        @Override public synchronized boolean isComplete() { return complete; }

        @Override public synchronized boolean isSuccessful() { return complete && exception == null; }

        /**
         * Always false, as this stub has no cancellation; real tasks can end canceled.
         */
        @Override public boolean isCanceled() { return false; }

        @Override
        public synchronized T getResult() {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }

        @Override
        public synchronized <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
            if (exception != null && exceptionType.isInstance(exception)) throw exceptionType.cast(exception);
            return getResult();
        }

        @Override public synchronized Exception getException() { return exception; }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            return whenDone(() -> listener.onComplete(this));
        }

        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            return whenDone(() -> {
                if (isSuccessful()) listener.onSuccess(result);
            });
        }

        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            return whenDone(() -> {
                if (exception != null) listener.onFailure(exception);
            });
        }
    }
}
