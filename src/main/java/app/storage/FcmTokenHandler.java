package app.storage;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import app.action.Actions;
import app.cache.callback.CacheItem;
import app.cache.callback.CacheRecord;
import app.convert.Converters;
import app.json.Parsers;
import app.keys.JsonKeys;
import app.model.FrameList;
import app.model.ThreadModel;
import app.prefs.PrefsRegistry;
import app.rx.ObservableWrapper;
import app.task.DownloadTask;
import app.task.FailureCallback;
import app.task.ResultCallback;
import app.video.VideoEvents;
import app.video.VideoSurfaceListener;
import app.worker.Worker;
import util.Strings;
import util.rx.Holder;

import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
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
public final class FcmTokenHandler implements DownloadClickListener.Reader, VideoEvents.Listener, Actions.Handler, HlsPlaylistTracker.a_2, Parsers.Parser, OnCompleteListener, ResultCallback, DownloadTask, FailureCallback {
    /**
     * Each constant is a shared instance, and only mode picks the branch that runs. A constant
     * used through an interface its mode doesn't handle falls into that method's default branch.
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
        // Modes 6 and 10 ignore the value. Every other mode casts it to Throwable, so a
        // non-Throwable argument throws ClassCastException.
        switch (this.mode) {
            case 6:
                return;
            case 10:
                return;
            default: {
                Throwable error = (Throwable) object;
                ErrorCodeManager manager = new ErrorCodeManager(0, null, 0, false, 15, null);
                WebConstant.Status status;
                int code;
                // Map the failure to an error code for the device token update
                if (error instanceof SocketTimeoutException) {
                    status = WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER;
                    code = status.getStatus();
                } else if (error instanceof HttpException) {
                    HttpException httpException = (HttpException) error;
                    // An HTTP failure keeps the server's status code instead of a WebConstant
                    // status.
                    code = httpException.code();
                } else {
                    status = WebConstant.Status.CODE_UNEXPECTED_ERROR;
                    code = status.getStatus();
                }
                manager.setErrorCode(code);
                // The manager is local to this call; its code and task id are not stored here.
                manager.setTaskId(WebConstant.WebServiceTaskId.UPDATE_DEVICE_TOKEN.getTaskId());
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        // Mode 0 expects a Cursor, mode 8 a HashMap, and every other mode a Map.Entry.
        switch (this.mode) {
            case 0: {
                // Columns: 1 = name, 2 = importance, 3 = Base64 payload
                Cursor cursor = (Cursor) object;
                ArrayList list = new ArrayList<>();
                // Reads from the cursor's current position to the end, so an empty cursor gives an
                // empty list. The cursor is left open.
                while (cursor.moveToNext()) {
                    CacheRecord.Builder builder = CacheRecord.builder();
                    builder.setName(cursor.getString(1));
                    builder.setImportance(Converters.fromInt(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null column gives a null payload instead of reaching Base64.decode. Flag 0
                    // is Base64.DEFAULT.
                    byte[] bytes = string == null ? null : Base64.decode(string, 0);
                    // Only works while CacheRecord.builder() returns a CacheItem.Builder; any
                    // other builder throws ClassCastException.
                    CacheItem.Builder itemBuilder = (CacheItem.Builder) builder;
                    itemBuilder.payload = bytes;
                    list.add(itemBuilder.build());
                }
                return list;
            }
            case 8: {
                HashMap map = (HashMap) object;
                return ObservableWrapper.wrap(map.entrySet());
            }
            default: {
                Map.Entry entry = (Map.Entry) object;
                return new Holder<>(entry);
            }
        }
    }

    @Override
    public Object readFromJson(JsonReader jsonReader) throws IOException {
        // Parsing ignores mode, so every instance reads the same object shape.
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        FrameList frames = null;
        while (jsonReader.hasNext()) {
            switch (JsonKeys.readKey(jsonReader)) {
                case "frames": {
                    ArrayList list = new ArrayList<>();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        list.add(Parsers.parse(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = new FrameList<>(list);
                    continue;
                }
                case "name": {
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    continue;
                }
                case "importance":
                    importance = jsonReader.nextInt();
                    continue;
                // Unknown keys are skipped so that extra fields don't break parsing.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // Gathers every missing field into one message. For example, no name and no frames gives
        // "Missing required properties: name frames".
        String missing;
        if (name == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (importance == null) {
            missing = Strings.concat(missing, " importance");
        }
        if (frames == null) {
            missing = Strings.concat(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
        }
        return new ThreadModel(name, importance, frames, null);
    }

    @Override
    public void onComplete(Task task) {
        // A failed task leaves the stored token unchanged.
        if (task.isSuccessful()) {
            String result = (String) task.getResult();
            PrefsRegistry.settings.setFcmToken(result);
        }
    }

    public FcmTokenHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public void runTask(Object object) {
        ((Worker) object).release();
    }

    @Override
    public void handleResult(VideoSurfaceListener.Callback callback) {
        callback.complete();
    }

    @Override
    public void run() {}
}
