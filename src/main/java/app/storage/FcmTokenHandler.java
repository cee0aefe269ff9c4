/*
 * Multi-role callback for Firebase tasks and RxJava streams, with its behaviour picked by an
 * integer mode. When a token fetch completes successfully, onComplete saves the token string in
 * the settings preferences. As a Consumer, modes 6 and 10 ignore their input, while the others map
 * a Throwable to a device-token-update error code the same way DeviceTypeResolver does. As a
 * Function, mode 8 splits a HashMap into one emission per entry, and every other mode wraps its
 * input in a one-item Observable. run does nothing.
 */
package app.storage;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import app.prefs.PrefsRegistry;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.HttpException;

/**
 * Shared callback implementation; the behaviour of each instance is selected by {@link #mode}.
 */
public final class FcmTokenHandler implements OnCompleteListener, Consumer<Object>, Action, Function<Object, ObservableSource<Object>> {
    /**
     * Each constant fixes one mode, which applies to all four callback methods.
     */
    public static final FcmTokenHandler CURSOR_MAPPER = new FcmTokenHandler(0);
    public static final FcmTokenHandler ERROR_HANDLER = new FcmTokenHandler(2);
    public static final FcmTokenHandler ENTRY_WRAPPER = new FcmTokenHandler(3);
    public static final FcmTokenHandler STEP_4 = new FcmTokenHandler(4);
    public static final FcmTokenHandler STEP_5 = new FcmTokenHandler(5);
    public static final FcmTokenHandler NOOP_ACCEPTOR = new FcmTokenHandler(6);
    public static final FcmTokenHandler STEP_7 = new FcmTokenHandler(7);
    public static final FcmTokenHandler MAP_ENTRY_SET_MAPPER = new FcmTokenHandler(8);
    public static final FcmTokenHandler STEP_9 = new FcmTokenHandler(9);
    public static final FcmTokenHandler NOOP_ACCEPTOR_10 = new FcmTokenHandler(10);
    public static final FcmTokenHandler STEP_11 = new FcmTokenHandler(11);
    public final int mode;

    @Override
    public void accept(Object object) {
        switch (this.mode) {
            case 6:
                return;
            case 10:
                return;
            default: {
                // Outside modes 6 and 10 the input must be a Throwable, or this cast throws
                // ClassCastException.
                Throwable error = (Throwable) object;
                ErrorCodeManager manager = new ErrorCodeManager();
                WebConstant.Status status;
                int code;
                // Map the failure to an error code for the device token update
                if (error instanceof SocketTimeoutException) {
                    status = WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER;
                    code = status.getStatus();
                } else if (error instanceof HttpException) {
                    HttpException httpException = (HttpException) error;
                    code = httpException.code();
                } else {
                    status = WebConstant.Status.CODE_UNEXPECTED_ERROR;
                    code = status.getStatus();
                }
                manager.setErrorCode(code);
                manager.setTaskId(WebConstant.WebServiceTaskId.UPDATE_DEVICE_TOKEN.getTaskId());
                return;
            }
        }
    }

    @Override
    public ObservableSource<Object> apply(Object object) {
        // Mode 0 expects a Cursor and mode 8 a HashMap; every other mode passes its value on.
        switch (this.mode) {
            case 8: {
                HashMap map = (HashMap) object;
                // Emits one Map.Entry per key in HashMap iteration order, which is unspecified. An
                // empty map completes without emitting anything.
                return (ObservableSource) Observable.fromIterable(map.entrySet());
            }
            // Every mode other than 8, mode 0 included, lands here.
            default: {
                // Passed on unchanged: a Map.Entry on the video path, a one-entry HashMap on the logo path.
                Object entry = object;
                return (ObservableSource) Observable.just(entry);
            }
        }
    }


    @Override
    public void onComplete(Task task) {
        // A failed or cancelled task returns without touching the stored token.
        if (task.isSuccessful()) {
            String result = (String) task.getResult();
            // Writes the token through the preference's setValue, passing the settings holder and
            // element 1 of NotificationPreferences.properties along with it.
            PrefsRegistry.settings.fcmTokenPref.setValue(PrefsRegistry.settings, app.location.tasks.NotificationPreferences.properties[1], result);
        }
    }

    public FcmTokenHandler(int mode) {
        this.mode = mode;
    }



    @Override
    public void run() {}
}
