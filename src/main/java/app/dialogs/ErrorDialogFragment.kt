/*
 * Turns server error codes into user feedback, sets up the host activity's toolbar, and manages a
 * single app dialog for fragments built on it. showError reads the code from an ErrorCodeManager:
 * most codes show an AlertDialog, while the session-expired code shows a custom toast and
 * schedules a LogoutTask. Both showError and onClick reset the shared flag
 * UiHelper.progressShowing. showDialog and dismissDialog share the dialog field, so only one
 * dialog is tracked at a time. Most paths use activity!! or context!!, so they must run while the
 * fragment is attached.
 */
package app.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.base.BaseFragment
import app.dispatch.ToastFactory
import dialog.DialogBuilder
import app.ui.DialogUtils
import app.util2.UiHelper
import com.bririza.discovermaps.R
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager

open class ErrorDialogFragment : BaseFragment(), DialogInterface.OnClickListener, screen.ScreenCallbacks {
    /**
     * Int-keyed view cache that keeps insertion order; onDestroyView empties it through clearViews
     * so no views from a destroyed hierarchy stay referenced.
     */
    val savedViews: MutableMap<Int, View?> = LinkedHashMap()
    /**
     * Dialog created by showDialog; dismissDialog sets it back to null once it has dismissed a
     * showing dialog.
     */
    var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * Non-session codes get an alert titled with the app name and an OK button; an unmatched code
     * with a null or empty message, for example, shows message_something_wrong instead.
     */
    fun showError(errorManager: ErrorCodeManager) {
        val alert = when (errorManager.errorCode) {
            WebConstant.Status.ERROR_PROMO_CODE.status -> {
                val hostActivity = activity!!
                val message = errorManager.message.toString()
                android.app.AlertDialog.Builder(hostActivity).also {
                    DialogUtils.setupDialog(hostActivity, R.string.app_name, it, R.string.ok_label, null)
                    it.setMessage(message)
                }
            }

            WebConstant.Status.CODE_STATUS_FAIL.status -> {
                val hostActivity = activity!!
                val message = errorManager.message.toString()
                android.app.AlertDialog.Builder(hostActivity).also {
                    DialogUtils.setupDialog(hostActivity, R.string.app_name, it, R.string.ok_label, null)
                    it.setMessage(message)
                }
            }

            WebConstant.Status.CODE_UNKNOWN_ERROR.status -> {
                val hostActivity = activity!!
                val message = getString(R.string.message_something_wrong)
                android.app.AlertDialog.Builder(hostActivity).also {
                    DialogUtils.setupDialog(hostActivity, R.string.app_name, it, R.string.ok_label, null)
                    it.setMessage(message)
                }
            }

            // This branch returns early, so no alert is built and progressShowing is not reset
            // here.
            WebConstant.Status.CODE_SESSION_EXPIRED.status -> {
                val ctx = context!!
                val toastMessage = getString(R.string.alert_session_expired)
                val toastView = (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.custom_success_toast_view, null)
                val toast = ToastFactory.create(ctx, toastView)
                toastView.findViewById<TextView>(R.id.tv_success_message).text = toastMessage
                toast.duration = Toast.LENGTH_SHORT
                toast.setGravity(Gravity.TOP, 0, 0)
                toast.show()
                // Handler() binds to the calling thread's looper; LogoutTask(this, 0) runs 500 ms
                // later, after the toast has appeared.
                val handler = Handler()
                val toastTime = 500
                handler.postDelayed(LogoutTask(this, 0), toastTime.toLong())
                return
            }

            else -> {
                val hostActivity = activity!!
                val message = if (!errorManager.message.isNullOrEmpty()) {
                    errorManager.message.toString()
                } else {
                    getString(R.string.message_something_wrong)
                }
                android.app.AlertDialog.Builder(hostActivity).also {
                    DialogUtils.setupDialog(hostActivity, R.string.app_name, it, R.string.ok_label, null)
                    it.setMessage(message)
                }
            }
        }
        // The shared progress flag is cleared only after an alert is shown.
        alert.create().show()
        UiHelper.progressShowing = false
    }


    /**
     * Casting throws if the host is not an AppCompatActivity; the title is blanked and flag is
     * passed as the up-indicator resource.
     */
    open fun setupToolbar(toolbar: Toolbar?, title: String?, showBackButton: Boolean, flag: Int) {
        (activity as AppCompatActivity).apply {
            delegate.setSupportActionBar(toolbar)
            if (supportActionBar != null) {
                supportActionBar!!.setTitle(null as CharSequence?)
                supportActionBar!!.setHomeAsUpIndicator(flag)
                supportActionBar!!.setDisplayHomeAsUpEnabled(showBackButton)
            }
        }

    }

    /**
     * Same action-bar setup as setupToolbar, plus a click handler on the toolbar's iv_back view
     * when a support action bar exists.
     */
    open fun setupBackToolbar(toolbar: Toolbar?, title: String?, showBackButton: Boolean, flag: Int) {
        (activity as AppCompatActivity).apply {
            delegate.setSupportActionBar(toolbar)
            if (supportActionBar != null) {
                supportActionBar!!.setTitle(null as CharSequence?)
                supportActionBar!!.setHomeAsUpIndicator(flag)
                supportActionBar!!.setDisplayHomeAsUpEnabled(showBackButton)
               // Back icon clicks go back in this fragment's child stack, so toolbar
               // must be non-null here.
               toolbar!!.findViewById<ImageView?>(R.id.iv_back)
                   ?.setOnClickListener {
                       // Pops the child back stack when it holds an entry, else closes the host.
                       val child = this@ErrorDialogFragment.childFragmentManager
                       if (child.backStackEntryCount > 0) {
                           child.popBackStack()
                       } else if (child.findFragmentById(R.id.fragmentHolder) != null) {
                           this@ErrorDialogFragment.activity?.finish()
                       }
                   }
            }
        }
    }

    /**
     * Any dialog using this fragment as its click listener clears the progress flag on every
     * button press.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        UiHelper.progressShowing = false
    }

    override fun clearViews() {
        savedViews.clear()
    }

    /**
     * Builds a new dialog each time none is currently showing.
     */
    open fun showDialog() {
        // If the dialog is already showing, don't show it again
        if (dialog != null && dialog!!.isShowing) {
            return
        }

        // Requiring isAdded and a non-null activity avoids building a dialog against a detached
        // fragment.
        if (isAdded && activity != null) {
            dialog = DialogBuilder(1).build(activity)
            dialog!!.show()
        }
    }

    /**
     * A dialog that exists but is not showing is left in place, so the field is not cleared in
     * that case.
     */
    open fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog = null
        }
    }
}
