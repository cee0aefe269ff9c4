/*
 * Reusable RxJava callback whose accept and apply branch on an integer mode fixed at construction.
 * As a Consumer, modes 8, 9 and 11 ignore their input, and the others turn a Throwable into an
 * error code for the device token update. As a Function, modes 0 and 1 read a Cursor, and the
 * others wrap a Map.Entry in a one-item Observable. Each instance holds only its final mode, so
 * the constants can be shared across streams.
 */
package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;

import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;

import retrofit2.HttpException;

/**
 * Shared callback implementation; the behaviour of each instance is selected by {@link #mode}.
 */
public final class DeviceTypeResolver implements Consumer<Object>, Function<Object, Object> {
    /**
     * Each constant fixes one mode, and its name carries only that number.
     */
    public static final DeviceTypeResolver STEP_1 = new DeviceTypeResolver(1);
    public static final DeviceTypeResolver STEP_2 = new DeviceTypeResolver(2);
    public static final DeviceTypeResolver STEP_4 = new DeviceTypeResolver(4);
    public static final DeviceTypeResolver STEP_5 = new DeviceTypeResolver(5);
    public static final DeviceTypeResolver STEP_6 = new DeviceTypeResolver(6);
    public static final DeviceTypeResolver STEP_7 = new DeviceTypeResolver(7);
    public static final DeviceTypeResolver STEP_8 = new DeviceTypeResolver(8);
    public static final DeviceTypeResolver STEP_9 = new DeviceTypeResolver(9);
    public static final DeviceTypeResolver STEP_10 = new DeviceTypeResolver(10);
    public static final DeviceTypeResolver STEP_11 = new DeviceTypeResolver(11);
    public static final DeviceTypeResolver STEP_12 = new DeviceTypeResolver(12);
    public final int mode;

    @Override
    public void accept(Object object) {
        switch (this.mode) {
            case 8:
            case 9:
                break;
            case 11:
                break;
            default: {
                // Any mode other than 8, 9 and 11 casts its input, so input that is not a
                // Throwable fails with ClassCastException.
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
    public Object apply(Object object) {
        switch (this.mode) {
            case 0: {
                Cursor cursor = (Cursor) object;
                // Reads column 0 of the next row as a boxed Long. A row holding 42 gives 42, and
                // an exhausted or empty cursor gives 0.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 1:
                // Moves the cursor forward as a side effect and reports whether a row was there.
                return ((Cursor) object).moveToNext();
            default: {
                Map.Entry entry = (Map.Entry) object;
                // Emits the entry once and then completes. The raw Map.Entry cast makes any other
                // kind of input fail.
                return Observable.just(entry);
            }
        }
    }


    public DeviceTypeResolver(int mode) {
        this.mode = mode;
    }



}
