/*
 * Runs one event store query for an upload target as a guarded task. Kind 0 asks whether the
 * target has pending events, any other kind loads those events, and the store's answer is returned
 * unchanged.
 */
package app.sync;

import app.cache.callback.UploadTarget;
import app.guard.SyncGuard;

public final class DelegatingSupplier implements SyncGuard.GuardedTask {
    public final int kind;
    public final SyncManager owner;
    public final UploadTarget request;

    public DelegatingSupplier(SyncManager owner, UploadTarget request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override // SyncGuard.GuardedTask
    public final Object execute() {
        switch (this.kind) {
            case 0:
                return this.owner.eventStore.hasPendingEvents(this.request);
            default:
                return this.owner.eventStore.loadEvents(this.request);
        }
    }
}
