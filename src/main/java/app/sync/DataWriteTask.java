/*
 * Wraps one of two deferred actions, chosen by constructor: a guarded sync step that records sent
 * events and schedules a target's next upload, or an analytics event logged once its bridge is
 * ready. Both roles share the four untyped fields, so only the method matching the constructor
 * used may be called; the other fails on its casts.
 */
package app.sync;

import app.analytics.AnalyticsBridge;
import app.cache.callback.UploadTarget;
import app.deferred.DeferredValue;
import app.deferred.ValueProvider;
import app.events.EventDetails;
import app.guard.SyncGuard;

public final class DataWriteTask implements SyncGuard.GuardedTask, DeferredValue.ReadyHandler {
    public final Object callback;
    public final long delayMillis;
    public final Object items;
    public final Object owner;

    /**
     * Sync role. delayMillis is added to the clock reading taken when execute runs, not to the
     * time of construction.
     */
    public DataWriteTask(SyncManager syncManager, Iterable iterable, UploadTarget target, long j) {
        this.owner = syncManager;
        this.items = iterable;
        this.callback = target;
        this.delayMillis = j;
    }

    @Override // SyncGuard.GuardedTask
    public Object execute() {
        SyncManager syncManager = (SyncManager) this.owner;
        Iterable iterable = (Iterable) this.items;
        UploadTarget target = (UploadTarget) this.callback;
        long j = this.delayMillis;
        // Events are marked first, then the next call time is set. For example, a clock of 10000
        // plus a delay of 5000 gives 15000.
        syncManager.eventStore.markSucceeded(iterable);
        syncManager.eventStore.setNextCallTime(target, syncManager.clock.now() + j);
        return null;
    }

    public DataWriteTask(String str, String str2, long j, EventDetails details) {
        this.owner = str;
        this.items = str2;
        this.delayMillis = j;
        this.callback = details;
    }

    @Override // DeferredValue.ReadyHandler
    public void onReady(ValueProvider provider) {
        ((AnalyticsBridge) provider.get()).logEvent((String) this.owner, (String) this.items, this.delayMillis, (EventDetails) this.callback);
    }
}
