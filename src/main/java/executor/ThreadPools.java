/*
 * Builds a shared background pool once, when the class is first loaded, and sizes it from the
 * processor count. Callers reach it through the static backgroundExecutor field.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools
{
    public static final ThreadPools INSTANCE;

    public static ThreadPoolExecutor backgroundExecutor;

    static {
        ThreadPools instance;
        instance = new ThreadPools();
        INSTANCE = instance;
        Runtime runtime = Runtime.getRuntime();
        int coreCount;
        coreCount = runtime.availableProcessors();

        ThreadFactory highPriorityThreadFactory = new PriorityThreadFactory(-2);
        ThreadPoolExecutor pool;
        // With 4 cores this gives 4 core threads and a maximum of 8, and extra threads end after 4
        // idle minutes. The queue is unbounded, though, so the pool never grows past its core size
        // and extra tasks wait in the queue.
        pool = new ThreadPoolExecutor(coreCount, coreCount * 2, 4L, TimeUnit.MINUTES, new LinkedBlockingQueue(), highPriorityThreadFactory);
        backgroundExecutor = pool;

        ThreadPoolExecutor uiExecutor;
        uiExecutor = new ThreadPoolExecutor(coreCount * 2, coreCount * 2, 60L, TimeUnit. SECONDS, new LinkedBlockingQueue(), highPriorityThreadFactory);

        Handler uiHandler;
        uiHandler = new Handler(Looper.getMainLooper());
    }

}
