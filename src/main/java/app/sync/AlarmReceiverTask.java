package app.sync;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverTask implements Runnable {
    /**
     * Shared instance; the task holds no state, so one object serves every caller.
     */
    public static final AlarmReceiverTask INSTANCE = new AlarmReceiverTask();

    @Override // java.lang.Runnable
    public final void run() {
        // Only reads the receiver's static field; nothing else is done here.
        int i = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
