/*
 * Observes three LiveData streams for a ChangePasswordFragment, with kind telling which one a
 * value came from: 0 carries change-password results, 1 carries refresh-token results, and any
 * other value carries an ErrorCodeManager. Together they retry an expired session. A
 * session-expired error on the change-password task asks the view model for a new token, and a
 * successful refresh repeats changePassword with the text now in both password fields. A failed
 * refresh is reported as a session-expired error of the refresh-token task. The progress dialog
 * stays up through the refresh and retry.
 */
package app.profile

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.bririza.discovermaps.R
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.custom.CustomEditTextView

class ResponseObserver2(private val fragment: ChangePasswordFragment, private val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val observed = fragment
                // The value must match the type expected for this kind; otherwise the cast throws
                // ClassCastException.
                val response = value as WebServiceResponse.GetChangePasswordResponse
                observed.dismissDialog()
                if (response.status) {
                    (observed.parentFragment as ProfileFragment).hideChangePasswordFragment()

                    val mContextLocal = observed.context!!
                    val msg = observed.getString(R.string.alert_msg_change_password_success)
                    val inflater = mContextLocal.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout = inflater.inflate(R.layout.custom_success_toast_view, null)
                    val toast = Toast(mContextLocal)
                    toast.view = layout
                    (layout.findViewById(R.id.tv_success_message) as TextView).setText(msg)
                    toast.setDuration(Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.TOP, 0, 0)
                    toast.show()
                } else {
                    val activity = observed.activity!!
                    val message = response.message!!
                    // On failure the server message is shown in an alert whose two buttons have no
                    // listeners, so either button only closes it; a null message throws at the !!
                    // above.
                    AlertDialog.Builder(activity).apply {
                        setTitle(activity.getString(R.string.app_name))
                        setNegativeButton(R.string.no_label, null)
                        setPositiveButton(R.string.yes_label, null)
                        setMessage(message)
                        create().show()
                    }
                }
            }
            1 -> {
                val observed = fragment
                val response = value as WebServiceResponse.GetRefreshTokenResponse
                if (response.status) {
                    observed.profileVieModel.changePassword(
                        observed.requireView().findViewById<CustomEditTextView>(R.id.et_password).text.toString(),
                        observed.requireView().findViewById<CustomEditTextView>(R.id.et_new_password).text.toString()
                    )
                } else {
                    observed.dismissDialog()

                    // A failed refresh is reported through showError as a session-expired code
                    // tagged with the refresh-token task.
                    val errorCodeManager = ErrorCodeManager().apply {
                        errorCode = WebConstant.Status.CODE_SESSION_EXPIRED.status
                        taskId = WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId
                    }
                    observed.showError(errorCodeManager)
                }
            }
            else -> {
                val observed = fragment
                val errorCodeManager = value as ErrorCodeManager
                if (errorCodeManager.taskId == WebConstant.WebServiceTaskId.CHANGE_PASSWORD.taskId
                    && errorCodeManager.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status) {
                    observed.profileVieModel.refreshToken()
                } else {
                    if (errorCodeManager.taskId == WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId
                        && errorCodeManager.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status) {
                        // nothing specific
                    }

                    // Any other error, including session expiry on the refresh-token task itself,
                    // closes the dialog and goes to showError.
                    observed.dismissDialog()

                    observed.showError(errorCodeManager)
                }
            }
        }
    }
}
