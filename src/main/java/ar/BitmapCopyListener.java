/*
 * Completion callback for a PixelCopy request. On success it saves the copied bitmap to the
 * gallery through the fragment, and on every path it stops the handler thread it was given.
 */
package ar;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class BitmapCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final ArBaseFragment owner;
    /**
     * The bitmap sits in a mutable reference that is read only when the copy finishes, so the
     * reference can be filled after this listener is built.
     */
    public final Ref.ObjectRef bitmap;
    public final HandlerThread handlerThread;

    public BitmapCopyListener(ArBaseFragment owner, Ref.ObjectRef bitmap, HandlerThread handlerThread) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.handlerThread = handlerThread;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        ArBaseFragment fragment = this.owner;
        Ref.ObjectRef bitmap = this.bitmap;
        HandlerThread handlerThread = this.handlerThread;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        Intrinsics.checkNotNullParameter(handlerThread, "$handlerThread");
        // 0 is PixelCopy.SUCCESS; any failure code skips the save.
        if (copyResult == 0) {
            try {
                // saveBitmap can throw an IOException it does not declare
                if (false) {
                    throw (IOException) null;
                }
                Object value = bitmap.element;
                Intrinsics.checkNotNullExpressionValue(value, "bitmap");
                fragment.saveBitmapToGallery((Bitmap) value);
            } catch (IOException e) {
                e.printStackTrace();
                // After an IOException the handler thread is stopped here before returning.
                handlerThread.quitSafely();
                return;
            }
        }

        // quitSafely lets messages that are already due run before the looper stops.
        handlerThread.quitSafely();
    }
}
