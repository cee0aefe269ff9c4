package ar.quarevex

import android.content.Context
import android.os.Build
import ar.ArBaseFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * The AR scan screen's fragment. Its arguments are the extras of ARMapActivity; the image database
 * is built from the map image whose local path is under IMAGE_REFERENCE_PATH.
 */
class ArScanFragment : ArBaseFragment(), HasAndroidInjector {
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun getDatabaseName(): String = arguments?.getString(IMAGE_REFERENCE_PATH) ?: ""

    /** Saves the AR view to the gallery; PixelCopy needs Android N. */
    fun takeScreenshot() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) captureScreenshot()
    }

    companion object {
        const val IMAGE_REFERENCE_PATH = "IMAGE_REFERENCE_PATH"
    }
}
