/*
 * Mode-switched RxJava callback for web responses and database checks. As a Consumer, modes 7, 9
 * and 10 ignore their input, and the others copy a success response's status into
 * PrefsRegistry.stateHolder. As a Function, mode 0 turns any error into a database-open timeout
 * failure, mode 1 reports whether a Cursor has rows, and every other mode wraps a HashMap in a
 * one-item Observable.
 */
package app.storage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import app.prefs.PrefsRegistry;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.bririza.discovermaps.network.ResponseBase;
import com.bririza.discovermaps.network.WebServiceResponse;

import java.io.IOException;
import java.util.HashMap;

/**
 * Shared callback implementation; the behaviour of each instance is selected by {@link #mode}.
 */
public final class ResponseHandler
implements Consumer<Object>,
Function<Object, Object> {
    public static final ResponseHandler ERROR_WRAPPER = new ResponseHandler(0);
    public static final ResponseHandler EXISTS_CHECKER = new ResponseHandler(1);
    public static final ResponseHandler STEP_2 = new ResponseHandler(2);
    public static final ResponseHandler STEP_3 = new ResponseHandler(3);
    public static final ResponseHandler CONTEXT_READER = new ResponseHandler(4);
    public static final ResponseHandler STEP_7 = new ResponseHandler(7);
    public static final ResponseHandler STEP_8 = new ResponseHandler(8);
    public static final ResponseHandler STEP_9 = new ResponseHandler(9);
    public static final ResponseHandler NOOP_10 = new ResponseHandler(10);
    public static final ResponseHandler STEP_11 = new ResponseHandler(11);
    public final int mode;

    @Override
    public void accept(Object object) {
        switch (this.mode) {
            case 7:
                return;
            case 9:
                return;
            case 10:
                return;
            default: {
                // The cast needs a successMessageResponse, and any other input throws
                // ClassCastException.
                ResponseBase responseBase = (WebServiceResponse.successMessageResponse) object;
                PrefsRegistry.stateHolder.updateStatus(responseBase.getStatus());
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.mode) {
            case 0: {
                Throwable error = (Throwable) object;
                // Whatever the cause, it is rethrown under the timeout message with the original
                // kept as its cause. Because apply declares no checked exception,
                // SynchronizationException must be unchecked.
                throw new SynchronizationException("Timed out while trying to open db.", error);
            }
            case 1: {
                Cursor cursor = (Cursor) object;
                // Uses only the row count, so the cursor position is left unchanged, and an empty
                // result gives false.
                return cursor.getCount() > 0;
            }
            default: {
                HashMap map = (HashMap) object;
                // Mode 4, named CONTEXT_READER, also takes this branch.
                return Observable.just(map);
            }
        }
    }


    public ResponseHandler(int mode) {
        this.mode = mode;
    }



}
