package app.dispatch

import android.content.Context
import android.view.View
import android.widget.Toast

/** A long toast that shows the given custom view; the caller shows it. */
object ToastFactory {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun create(context: Context?, view: View): Toast {
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_LONG
        toast.view = view
        return toast
    }
}
