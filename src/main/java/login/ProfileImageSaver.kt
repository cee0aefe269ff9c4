/*
 * Downloads the profile picture from the URL in fragment.profileImage and writes it as a JPEG into
 * an app-private directory. It then points profileImage, cacheFile and the stored localPhotoPath
 * at the saved file, which ResponseHandler uploads when the social login response carries no
 * image.
 */
package login

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.jetbrains.anko.AnkoAsyncContext
import app.prefs.PrefsRegistry
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

@Suppress("MemberVisibilityCanBePrivate", "LocalVariableName")
class ProfileImageSaver(private val fragment: LoginFragment) : Function1<AnkoAsyncContext<LoginFragment>, Unit> {

    override fun invoke(scope: AnkoAsyncContext<LoginFragment>) {
        val url = URL(fragment.profileImage)
        val con = url.content as InputStream
        // A stream that does not decode to a bitmap ends the call with nothing written; failures
        // opening the URL happen before the try and are not caught here.
        val bitmap: Bitmap = con.use { BitmapFactory.decodeStream(it) } ?: return
        // Saving bitmap to file
        try {
            fragment.cacheFile = fragment.context!!.getDir("ProfileImagesDirectory", Context.MODE_PRIVATE)
            if (!fragment.cacheFile?.exists()!!) {
                fragment.cacheFile?.mkdirs()
            }
            fragment.cacheFile = File(fragment.cacheFile, fragment.socialLoginId + ".jpg")
            val fileOutputStream = FileOutputStream(fragment.cacheFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream)
            fragment.profileImage = fragment.cacheFile?.absolutePath!!
            PrefsRegistry.stateHolder.localPhotoPath = fragment.profileImage.toString()
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: Exception) {
            val TAG = "makeFBImage TAG ${e.message}"
            e.printStackTrace()
        }
    }

}
