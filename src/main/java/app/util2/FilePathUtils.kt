package app.util2

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** The file path behind a content or file uri (the picked or captured profile image). */
object FilePathUtils {
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String {
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path ?: ""
        }
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && !cursor.isNull(index)) return cursor.getString(index)
            }
        }
        return uri.path ?: ""
    }
}
