/*
 * Converts a file to a file-scheme URI string; the second argument is only the message used if
 * that string is null.
 */
package app.ui;

import android.net.Uri;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileUriUtils {
    public static String toFileUri(File file, String toString) {
        String uri = Uri.fromFile(file).toString();
        Intrinsics.checkNotNullExpressionValue(uri, toString);
        return uri;
    }
}
