/*
 * Turns the repository's LiveData emissions for the message screen into UI effects, with one
 * instance per stream chosen by the kind number. A send result closes the progress dialog, and on
 * success it shows a top toast and empties both fields. A session-expired error on the send starts
 * a token refresh and leaves the dialog open. A successful refresh resends the current field text,
 * and a failed one closes the dialog and reports a session-expired error. All other errors close
 * the dialog and go to showError.
 */
package message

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

/**
 * The kind is fixed at construction and decides how every value is cast, so a mismatched kind and
 * stream fails with ClassCastException.
 */
class MessageResultObserver(private val fragment: MessageFragment, private val kind: Int) :
    Observer<Any> {

    override fun onChanged(t: Any) {
        when (kind) {
            0 -> {
                val itResponse = t as WebServiceResponse.successMessageResponse
                fragment.dismissDialog()
                // A false status only closes the dialog; nothing is shown to the user.
                when (val it = itResponse.status) {
                    true -> {
                        with(fragment) {

                            // Both context!! and message!! throw if the fragment is detached or
                            // the server sent no message text.
                            val toastContext = context!!
                            val message = itResponse.message!!
                            val inflater = toastContext.getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE
                            ) as LayoutInflater
                            val toastView = inflater.inflate(R.layout.custom_success_toast_view, null)
                            val toast = Toast(toastContext)
                            toast.view = toastView
                            toastView.findViewById<TextView>(R.id.tv_success_message).text = message
                            toast.duration = Toast.LENGTH_SHORT
                            toast.setGravity(Gravity.TOP, 0, 0)
                            toast.show()
                            // The fields are emptied only on success, so after any failure the
                            // typed text is still there for a retry.
                            requireView().findViewById<CustomEditTextView>(R.id.et_subject).setText("")
                            requireView().findViewById<CustomEditTextView>(R.id.edt_message).setText("")

                        }
                    }
                    else -> {
                    }


                }
            }
            1 -> {

                val it = t as WebServiceResponse.GetRefreshTokenResponse
                when (val check = it.status) {

                    true -> {
                        // The request is repeated with whatever the fields hold now, and the
                        // progress dialog from the first attempt stays visible until the repeated
                        // send reports back.
                        fragment.profileVieModel.sendMessage(
                            fragment.requireView().findViewById<CustomEditTextView>(R.id.et_subject).text.toString().trim().toString(),
                            fragment.requireView().findViewById<CustomEditTextView>(R.id.edt_message).text.toString().trim().toString()
                        )
                    }
                    // A failed refresh is reported as a session-expired error tagged with the
                    // refresh task, rather than as the raw refresh result.
                    false -> {
                        fragment.dismissDialog()
                        val error = ErrorCodeManager()
                        error.errorCode = WebConstant.Status.CODE_SESSION_EXPIRED.status
                        error.taskId = WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId
                        fragment.showError(error)
                    }
                }
            }
            else -> {
                var error: ErrorCodeManager = t as ErrorCodeManager
                var check : Boolean = false
                with(fragment) {
                    // Only a session expiry on the message task triggers a refresh. Setting check
                    // keeps the dialog open and suppresses the error, because the refresh result
                    // will decide what happens next.
                    if (error.taskId == WebConstant.WebServiceTaskId.ADD_MESSAGE.taskId && error.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status) {
                        profileVieModel.refreshToken()
                        check = true
                    }
                    // An error from the refresh task leaves check false, so it falls through to
                    // dismissDialog and showError below.
                    if (error.taskId == WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId) {
                        if (error.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status) {
                            // An expired refresh token gets no extra handling here.
                        }
                    }

                    when (check) {
                        false -> {
                            dismissDialog()
                            showError(error)

                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
