/*
 * Holds a public static Intent that any code can set, and an instance field that is always null.
 */
package app.util2;

import android.content.Intent;
import android.graphics.Bitmap;

public final class MediaConstants {

    public static Intent shareIntent;

    static {
        Bitmap.CompressFormat compressionType = Bitmap.CompressFormat.JPEG;
    }

    public static final MediaConstants instance = null;

}
