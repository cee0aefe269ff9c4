/*
 * An abstract Sceneform AR fragment that checks the device's OpenGL ES version when attached and
 * builds its view with the plane discovery hint, plane rendering and light estimation all turned
 * off. After the view is created, a coroutine asks the hosting activity for an augmented image
 * database. It then configures the ARCore session on the main thread and tells the activity, as an
 * ARMapActivity, to set up its model nodes and mark itself initialized. The fragment can also copy
 * the AR scene into a bitmap on a dedicated handler thread and save bitmaps as JPEG pictures.
 * captureScreenshot needs arFragmentView, which onCreateView assigns.
 */
package ar

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.getSystemService
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Config
import com.google.ar.sceneform.ux.ArFragment
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.armap.ARMapActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util2.UiHelper
import java.io.File
import java.io.FileOutputStream
import java.util.Random

abstract class ArBaseFragment : ArFragment() {
    /**
     * Subclasses name the database, which is passed to the activity's getAugmentedImageDatabase
     * during session setup.
     */
    abstract fun getDatabaseName(): String
    /**
     * Assigned in onCreateView; captureScreenshot reads its width and height, so capture must not
     * run before the view exists.
     */
    lateinit var arFragmentView: View
    private val minGlEsVersion = 3.0
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    var viewCache = mutableMapOf<Int, View>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Either null step leaves the string null, which counts as version 0.0 below; for example,
        // "3.2" parses to 3.2 and passes, while a missing value always triggers the hook.
        val openGlVersionString =
                context.getSystemService<ActivityManager>()
                        ?.deviceConfigurationInfo
                        ?.glEsVersion

        val versionNum = if (openGlVersionString != null) openGlVersionString.toDouble() else 0.0

        if (versionNum < minGlEsVersion) {
           onGlEsVersionTooLow(versionNum, minGlEsVersion)
        }
    }

    /**
     * Hook for subclasses to react to a GL ES version under 3.0; by default the fragment carries
     * on anyway.
     */
    open fun onGlEsVersionTooLow(versionNum: Double, minGlEsVersion: Double) {
        // Do nothing in the default implementation
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    //Save image
    fun saveBitmapToGallery(bitmap: Bitmap) {
        val imagePath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
        // Pictures go into a folder named after the app string resource inside the public pictures
        // directory.
        val storageDir = File(imagePath + "/" + getString(R.string.app_name))
        storageDir.mkdirs()
        // Names come from the current time, so each capture gets its own picture.
        val fileName = "Image-" + System.currentTimeMillis() + ".jpg"
        val file = File(storageDir, fileName)
        // Any same-named file is removed so the new picture replaces it.
        if (file.exists()) file.delete()
        try {
            val out = FileOutputStream(file)
            // JPEG at quality 90 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning here means a failed write is never handed to the media scanner.
            return
        }
        // This runs only when the file was opened and written without an exception.
        MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, MediaScanLogger.instance)
    }

    //Capture picture
    @RequiresApi(Build.VERSION_CODES.N)
    fun captureScreenshot() {
        // The listener receives this holder together with the bitmap, so the copy result and the
        // capture share one object.
        val bitmapB = Ref.ObjectRef<Bitmap>()
        bitmapB.element = Bitmap.createBitmap(arFragmentView.width, arFragmentView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapB.element)

        // The thread is started before its looper is used, so PixelCopy can deliver its result off
        // the main thread; the thread is also handed to the listener.
        val handlerThread = HandlerThread("PixelCopier")
        handlerThread.start()
        PixelCopy.request(arSceneView, bitmapB.element, BitmapCopyListener(this, bitmapB, handlerThread), Handler(handlerThread.looper))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val ZERO = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view from ArFragment is kept for later screenshot sizing.
        arFragmentView = (super.onCreateView(inflater, container, savedInstanceState))!!

        planeDiscoveryController.hide()
        planeDiscoveryController.setInstructionView(null)
        arSceneView.planeRenderer.isEnabled = false
        arSceneView.isLightEstimationEnabled = false
        initializeSession()

        return arFragmentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The database lookup runs off the main thread; if the session is still null, db stays
        // null and the session is configured without any images.
        GlobalScope.launch {
            var db: AugmentedImageDatabase? = null
            val session = arSceneView.session
            if (session != null) {
                db = (activity as ArBaseActivity).getAugmentedImageDatabase(session, getDatabaseName())
            }
            // Session configuration and the activity calls run on the main thread.
            withContext(Dispatchers.Main) {
                // Any failure skips every later step and is logged, leaving arInitialized unset
                // and closing the dialog.
                try {
                    val config = Config(arSceneView.session)
                    config.focusMode = Config.FocusMode.AUTO
                    config.cloudAnchorMode = Config.CloudAnchorMode.DISABLED
                    // With this mode, a session update returns at once with the newest camera
                    // image rather than waiting for a new frame.
                    config.updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
                    config.lightEstimationMode = Config.LightEstimationMode.DISABLED
                    config.instantPlacementMode = Config.InstantPlacementMode.DISABLED
                    config.augmentedImageDatabase = db
                    arSceneView.session?.configure(config)
                    (activity as ARMapActivity).setupModelNodes()
                    (activity as ARMapActivity).arInitialized = (true)
                    // This inner try keeps a dialog dismissal error from reaching the outer catch
                    // and being logged as an initialization failure.
                    try {
                        if (UiHelper.progressDialog != null && UiHelper.progressDialog!!.isShowing)
                            UiHelper.progressDialog!!.dismiss()
                    } catch (e: Exception) {
                    }
                    Log.d("ALIV", "Ar screen initialization complete")
                } catch (e: Exception) {
                    Log.e("ALIV", "Ar screen initialization failed", e)
                    try {
                        // Safe calls here let a null dialog be skipped.
                        if (UiHelper.progressDialog?.isShowing == true) UiHelper.progressDialog?.dismiss()
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }
}
