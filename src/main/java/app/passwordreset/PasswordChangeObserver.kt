/*
 * Reacts to the result of a password change for ResetPasswordFragment, with mode telling how to
 * read the value: 0 means a success-message response, and anything else means an ErrorCodeManager.
 * Both paths dismiss the fragment's progress dialog first. A true status shows a short toast at
 * the top of the screen and finishes the activity. A false status shows the server's message in an
 * alert.
 */
package app.passwordreset

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.bririza.discovermaps.R
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager

class PasswordChangeObserver(val owner: ResetPasswordFragment, val mode: Int) :
    Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (mode) {
            0 -> {
                // The cast throws if a mode-0 observer receives any other type, so each observer
                // must be registered on the LiveData that matches its mode.
                val result = response as WebServiceResponse.successMessageResponse
                owner.dismissDialog()
                if (result.status) {
                    // The fragment must still be attached, or context and activity are null and
                    // the !! throws.
                    val context: Context = owner.context!!
                    val message = owner.getString(R.string.change_password_success_msg)
                    // Custom success toast shown at the top of the screen
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val toastView: View = inflater.inflate(R.layout.custom_success_toast_view, null)
                    val toast = Toast(context)
                    toast.view = toastView
                    toastView.findViewById<TextView>(R.id.tv_success_message).text = message
                    toast.duration = Toast.LENGTH_SHORT
                    toast.setGravity(Gravity.TOP, 0, 0)
                    toast.show()
                    owner.activity!!.finish()
                } else {
                    val activity = owner.activity!!
                    val message = result.message!!
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle(activity.getString(R.string.app_name))
                    builder.setNegativeButton(R.string.no_label, null)
                    // Both buttons pass a null listener, so either one only closes the alert.
                    builder.setPositiveButton(R.string.yes_label, null)
                    builder.setMessage(message)
                    builder.create().show()
                }
            }
            else -> {
                // How the error is shown is left to the fragment's showError.
                val error = response as ErrorCodeManager
                owner.dismissDialog()
                owner.showError(error)
            }
        }
    }

}
