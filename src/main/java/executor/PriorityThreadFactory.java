/*
 * Makes the threads for executors, wrapping each task in a RunnableDispatcher that is also given
 * this factory.
 */
package executor;

import app.dispatch.RunnableDispatcher;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PriorityThreadFactory implements ThreadFactory  {

    // The priority argument is accepted but not applied.
    public PriorityThreadFactory(int priority) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // The thread is returned unstarted; the executor starts it when it needs a worker.
        return new Thread(new RunnableDispatcher(this, runnable));
    }
}
