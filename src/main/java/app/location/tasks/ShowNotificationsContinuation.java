/*
 * Kotlin coroutine continuation that holds the suspended state of the service's notification
 * routine. The L$ fields keep its locals across a suspension, result receives the resumed value,
 * and label tracks the resume point.
 */
package app.location.tasks;

import com.bririza.discovermaps.location.UpdateLocationService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bririza.discovermaps.location.UpdateLocationService", f = "UpdateLocationService.kt", l = {421}, m = "showNotifications")
public final class ShowNotificationsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object result;
    public int label;
    public final UpdateLocationService service;

    public ShowNotificationsContinuation(UpdateLocationService updateLocationService, Continuation<? super ShowNotificationsContinuation> continuation) {
        super((Continuation) continuation);
        this.service = updateLocationService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed. notifyNearby is
        // then re-entered with it so it carries on from the saved state.
        this.label |= 0x80000000;
        return UpdateLocationService.notifyNearby(this.service, null, null, this);
    }
}
