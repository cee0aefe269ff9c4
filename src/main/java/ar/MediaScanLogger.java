/*
 * Shared media-scanner callback that logs, under the ExternalStorage tag, each scanned path and
 * then its URI, which prints as null when the scan yields none.
 */
package ar;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class MediaScanLogger implements MediaScannerConnection.OnScanCompletedListener {

    public static final MediaScanLogger instance = new MediaScanLogger();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        String TAG = "ExternalStorage";
        Log.i(TAG, "Scanned " + path + ':');
        Log.i(TAG, Intrinsics.stringPlus("-> uri=", uri));
    }
}
