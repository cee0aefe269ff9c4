/*
 * Handles results for ProfileEditFragment's profile save, with the mode fixed at construction.
 * Mode 0 handles the update response: on success it shows a top toast, leaves the screen, posts
 * ProfileUpdatedEvent, and starts an image upload if a new image file was picked. A
 * session-expired error from the update triggers a token refresh, handled as mode 1. A successful
 * refresh repeats updateProfile with values read back from the fragment's views, and a failed one
 * is reported as an expired session. Every path that ends the request dismisses the fragment's
 * progress dialog.
 */
package app.profile

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.repository.ProfileImageEvent
import app.events.ProfileUpdatedEvent
import app.model.UploadTask
import com.bririza.discovermaps.R
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.constant.WebConstant.WebServiceTaskId
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.custom.CustomRegularTextView
import org.greenrobot.eventbus.EventBus

class ProfileUpdateObserver(val fragment: ProfileEditFragment, private val data: Int) : Observer<Any?> {

    override fun onChanged(response: Any?) {
        when (data) {
            0 -> {
                response as WebServiceResponse.successMessageResponse
                // The progress dialog is dismissed whatever the status, so a failed status just
                // ends silently here.
                fragment.dismissDialog()
                if (response.status) {
                    val inflationActivity = fragment.requireContext()
                    // The !! throws if a successful response carries no message.
                    val successMessage = response.message!!
                    val inflater = inflationActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val layout: View = inflater.inflate(R.layout.custom_success_toast_view, null)
                    val toast = Toast(inflationActivity)
                    toast.setView(layout)
                    layout.findViewById<TextView>(R.id.tv_success_message).text = successMessage
                    toast.duration = Toast.LENGTH_SHORT
                    toast.setGravity(Gravity.TOP, 0, 0)
                    toast.show()
                    // The toast is built from requireContext before leaving the screen; the events
                    // and the upload follow the navigation.
                    fragment.onBackPressed()
                    val event = ProfileUpdatedEvent()
                    EventBus.getDefault().post(event)
                    // The image upload starts only after the profile details were saved.
                    // ProfileImageEvent with true is posted first, and UploadTask writes its
                    // result to the repository's imageUploadResult.
                    if (fragment.imageFile != null) {
                        EventBus.getDefault().post(ProfileImageEvent("", true))
                        val  vm = fragment.profileVieModel
                        val task = UploadTask(
                            vm.repository.imageUploadResult,
                            vm.repository,
                            fragment.imageFile,
                            fragment.imageUri,
                            fragment.requireContext()
                        )
                        task.execute(fragment.imageUri.toString())
                    }
                }
            }
            1 -> {
                response as WebServiceResponse.GetRefreshTokenResponse
                if (response.getStatus()) {
                    val vorId: Int? = fragment.portOfEntryId
                    // A port of entry id equal to DEFAULT_INDEX is sent as an empty string, and
                    // any other id as its decimal text. For example, 0 becomes "" and 12 becomes
                    // "12".
                    val vorValue: String? = (if (vorId != DEFAULT_INDEX) vorId.toString() else "")
                    val vm = fragment.profileVieModel
                    // The retry rebuilds every argument from the current view text and fragment
                    // fields, so edits made while the refresh was running are included.
                    vm.updateProfile(
                        fragment.email,
                        fragment.requireView().findViewById<TextView>(R.id.txt_port_of_entry)
                            .text.toString(),
                        vorValue,
                        fragment.requireView().findViewById<CustomRegularTextView>(
                            R.id.tv_select_country
                        ).text.toString(),
                        fragment.requireView().findViewById<CustomRegularTextView>(
                            R.id.tv_select_language
                        ).text.toString(),
                        fragment.requireView().findViewById<CustomRegularTextView>(R.id.txt_dob)
                            .text.toString().trim(),
                        fragment.dialCode?.trim()
                    )
                } else {
                    fragment.dismissDialog()
                    val codeManager = ErrorCodeManager()
                    // A session-expired code tagged with the refresh task is built here so that
                    // showError handles this failure the same way as a session-expired error
                    // arriving on the error stream.
                    codeManager.errorCode = WebConstant.Status.CODE_SESSION_EXPIRED.getStatus()
                    codeManager.taskId = WebServiceTaskId.REFRESH_TOKEN.taskId
                    fragment.showError(codeManager)
                }
            }
            else -> {
                (response as ErrorCodeManager).run {

                    // Branch order matters. A session-expired update error retries through
                    // refreshToken, while a session-expired refresh error is shown. Any other
                    // update error is shown only because the session-expired case was matched
                    // first.
                    when {
                        taskId == WebServiceTaskId.UPDATE_USER_DETAILS.taskId && errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status -> {
                            fragment.profileVieModel.refreshToken()
                        }
                        taskId == WebServiceTaskId.REFRESH_TOKEN.taskId && errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status -> {
                            fragment.dismissDialog()
                            fragment.showError(this)
                        }
                        taskId == WebServiceTaskId.UPDATE_USER_DETAILS.taskId -> {
                            fragment.dismissDialog()
                            fragment.showError(this)
                        }
                        else -> {
                            // Errors from any other task post ProfileImageEvent with false and
                            // only close the dialog, without showing an error.
                            EventBus.getDefault().post(ProfileImageEvent("", false))
                            fragment.dismissDialog()
                        }
                    }
                }

            }
        }

    }
    companion object {
        /**
         * Port id that stands for no selection; it is sent to updateProfile as an empty string.
         */
        private const val DEFAULT_INDEX = 0

    }

}
