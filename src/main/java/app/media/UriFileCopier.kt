package app.media

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Copies the content behind a picked or captured image uri into a file of the app's cache, so the
 * profile image can be shown and uploaded from a plain file path. bufferKb is the copy buffer size
 * in kilobytes.
 */
class UriFileCopier(private val bufferKb: Int) {

    /** Returns the file uri of the copy. */
    fun copy(uri: Uri, context: Context): Uri {
        val file = File(context.cacheDir, "profile_image_" + System.currentTimeMillis() + ".jpg")
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { output -> input.copyTo(output, bufferKb * 1024) }
        }
        return Uri.fromFile(file)
    }
}
