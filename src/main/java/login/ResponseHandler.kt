/*
 * Handles the LiveData events of the login screen, with kind choosing the branch. Kind 0 stores a
 * login response and posts a boolean login result, 2 reacts to that result, 1 reports web-service
 * errors, and any other value finishes a social login. Every branch casts the event to the type
 * its kind expects, so a handler must observe only the matching stream. Kind 0 chains into kind 2
 * by registering a new handler on loginResult after posting to it. Both success paths end with the
 * same login, token sync, navigation and session-expiry steps.
 */
package login

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.dialogs.ErrorDialogFragment
import app.dialogs.OnceValue
import com.bririza.discovermaps.R
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.network.model.login.response.LoginResponse
import com.bririza.discovermaps.network.retrofit.RetrofitClient
import com.bririza.discovermaps.ui.custom.CustomEditTextView
import app.util2.UiHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.prefs.PrefsRegistry
import app.login.callbacks.ImageUploadResultHandler

class ResponseHandler(private val fragment: LoginFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(consumedEvent: Any?) {
        when (kind) {
            0 -> {
                // The server message is kept in username even on success; when login fails, kind 2
                // shows it as the toast text.
                val response = consumedEvent as LoginResponse
                val viewModel = fragment.mLoginViewModel
                // The stored password comes from this field, so the lookup throws if the fragment
                // has no view.
                val password: CustomEditTextView = fragment.view!!.findViewById(R.id.edt_pwd)
                val context = fragment.context!!
                viewModel.username = response.message.toString()
                if (response.status) {
                    PrefsRegistry.stateHolder.isLoggedIn = response.status
                    // Each field is written only when present, so a missing field leaves the
                    // previously stored value in place.
                    response.data?.let { data ->
                        data.token?.let { token -> PrefsRegistry.stateHolder.token = token }
                        data.id?.let { id -> PrefsRegistry.stateHolder.userId = id.toInt() }
                        PrefsRegistry.stateHolder.password = password.text.toString()
                        data.email?.let { email -> PrefsRegistry.stateHolder.email = email }
                        data.firstName?.let { firstName -> PrefsRegistry.stateHolder.firstName = firstName }
                        data.lastName?.let { lastName -> PrefsRegistry.stateHolder.lastName = lastName }
                        data.country?.let { country -> PrefsRegistry.stateHolder.country = country }
                        data.countryCode?.let { countryCode ->
                            PrefsRegistry.stateHolder.countryCode = countryCode
                            // A numeric code gets a plus prefix: "44" stores extCode "+44".
                            // Otherwise, for example "GB", the dial code is looked up and the
                            // stored countryCode loses any plus sign.
                            if (UiHelper.isNumeric(countryCode.replace("+", "").trim())) {
                                PrefsRegistry.stateHolder.extCode = "+$countryCode"
                            } else {
                                val extCode = UiHelper.getDialCode(countryCode, context)
                                PrefsRegistry.stateHolder.extCode = extCode
                                try {
                                    PrefsRegistry.stateHolder.countryCode = countryCode.replace("+", "")
                                } catch (e: Exception) { }
                            }
                        }
                        data.language.let { language ->
                            if (!language.isNullOrEmpty()) {
                                PrefsRegistry.stateHolder.language = language
                            }
                        }
                    }
                    PrefsRegistry.stateHolder.loginTimeInMs = System.currentTimeMillis()
                    "Country Code : ${PrefsRegistry.stateHolder.countryCode}"
                    val loginResult = viewModel.loginResult
                    // The result is posted before the observe call below; LiveData hands the
                    // current value to a newly added observer once the owner is active, so the
                    // kind 2 handler receives this event.
                    val event = OnceValue(true)
                    loginResult.value = event
                } else {
                    val loginResult = viewModel.loginResult
                    val event = OnceValue(false)
                    loginResult.value = event
                }
                // A new kind 2 observer is added on every kind 0 event; kind 2 removes all
                // loginResult observers for this owner after it consumes an event.
                fragment.mLoginViewModel.loginResult.observe(fragment.viewLifecycleOwner, ResponseHandler(fragment, 2))
            }
            1 -> {
                // The assignment requires LoginFragment to be an ErrorDialogFragment, so
                // dismissDialog and showError act on the login fragment itself.
                val baseFragment: ErrorDialogFragment = fragment
                val manager = consumedEvent as ErrorCodeManager
                baseFragment.dismissDialog()
                when (manager.taskId) {
                    // Image upload errors show no dialog; that upload is started by the social
                    // login branch, which goes on to the welcome screen without waiting for it.
                    WebConstant.WebServiceTaskId.IMAGE_UPLOAD.taskId -> { }
                    else -> baseFragment.showError(manager)
                }
            }
            2 -> {
                val event = consumedEvent as OnceValue<Boolean>
                fragment.dismissDialog()
                // The block runs only when getContentIfNotHandled yields content, so the observer
                // removal at its end also happens only then.
                event.getContentIfNotHandled()?.let { _ ->
                    if (event.content == true) {
                        val viewModel = fragment.mLoginViewModel
                        val context = fragment.context!!
                        viewModel.login(context)
                        fragment.syncDeviceToken()
                        fragment.navigateToWelcome()
                        // The flag is cleared before rescheduling, so a later login reschedules
                        // the periodic sync only if the session is marked expired again.
                        if (PrefsRegistry.stateHolder.sessionExpired) {
                            PrefsRegistry.stateHolder.sessionExpired = false
                            fragment.schedulePeriodicSync()
                        }
                    } else {
                        val username = fragment.mLoginViewModel.username
                        val context = fragment.context!!
                        // Falls back to the localized wrong-credentials text only when username is
                        // null.
                        val message = when {
                            username != null -> username
                            else -> fragment.getString(R.string.incorrect_user_name_or_password)
                        }
                        // The toast uses a custom layout, with the message placed in
                        // tv_success_message, no gravity and zero offsets.
                        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val toastLayout = inflater.inflate(R.layout.custom_success_toast_view, null)
                        val toast = Toast(context)
                        toast.view = toastLayout
                        toastLayout.findViewById<TextView>(R.id.tv_success_message).text = message
                        toast.duration = Toast.LENGTH_SHORT
                        @Suppress("deprecation")
                        toast.setGravity(Gravity.NO_GRAVITY, 0, 0)
                        toast.show()
                    }
                    try {
                        fragment.mLoginViewModel.loginResult.removeObservers(fragment.viewLifecycleOwner)
                    } catch (e: Exception) { }
                }
            }
            else -> {
                val response = consumedEvent as WebServiceResponse.GetSocialLoginResponse
                fragment.dismissDialog()
                if (response.status) {
                    val profileImage = response.data?.image
                    // There are three cases. With no server image but a cached file, that file is
                    // uploaded. With a server image, the image is handed to runUploadTask and its
                    // URL stored as localPhotoPath. With neither, nothing happens.
                    fragment.cacheFile.let { file ->
                        val validImage = !profileImage.isNullOrEmpty()
                        if (!validImage && file != null) {
                            "Uploading Image : ${file.absolutePath}"
                            val viewModel = fragment.mLoginViewModel
                            val uploadViewModel = viewModel
                            val repository = uploadViewModel.loginRepository
                            val mediaType = "image/*".toMediaType()
                            val requestFile = file.asRequestBody(mediaType)
                            val part2 = MultipartBody.Part.createFormData("image", file.name, requestFile)
                            // The upload runs on the io scheduler with results on the main thread;
                            // ImageUploadResultHandler kind 0 receives success and kind 1 the
                            // error, and the Disposable is kept in repository.cache.
                            val cacheable: Disposable = RetrofitClient.getInstance().uploadImage(part2)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ImageUploadResultHandler(repository, 0), ImageUploadResultHandler(repository, 1))
                            repository.cache.add(cacheable)
                        } else if (validImage) {
                            val downloadViewModel = fragment.mLoginViewModel
                            "downLoadProfileImage2 : ${response.data?.image}"
                            // Throws if the fragment is detached; the check above ensures the
                            // image is non-empty here.
                            downloadViewModel.loginRepository.runUploadTask(response.data?.image!!, fragment.context!!)
                            PrefsRegistry.stateHolder.localPhotoPath = response.data?.image!!
                        }
                    }
                    response.data?.countryCode?.let {
                        PrefsRegistry.stateHolder.countryCode = it
                        // The dial code is looked up only for a non-empty code and an attached
                        // fragment; otherwise extCode keeps its earlier value.
                        if (it.isNotEmpty()) {
                            fragment.context.let { context ->
                                if (context != null) {
                                    val extCode = UiHelper.getDialCode(it, context)
                                    PrefsRegistry.stateHolder.extCode = extCode
                                }
                            }
                        }
                    }
                    "Country Code : ${PrefsRegistry.stateHolder.countryCode}"
                    val viewModel = fragment.mLoginViewModel
                    val context = fragment.context!!
                    viewModel.login(context)
                    fragment.syncDeviceToken()
                    fragment.navigateToWelcome()
                    if (PrefsRegistry.stateHolder.sessionExpired) {
                        PrefsRegistry.stateHolder.sessionExpired = false
                        fragment.schedulePeriodicSync()
                    }
                } else {
                    val activity = fragment.activity!!
                    // Throws if a failed response has no message.
                    val message = response.message!!
                    val alertDialog = AlertDialog.Builder(activity)
                    alertDialog.setTitle(activity.getString(R.string.app_name))
                    alertDialog.setPositiveButton(R.string.ok_label, null)
                    alertDialog.setMessage(message)
                    val create = alertDialog.create()
                    // The shared progressShowing flag is set once an alert is shown, so while it
                    // stays true later failures show no alert.
                    if (!UiHelper.progressShowing) {
                        create.show()
                        UiHelper.progressShowing = true
                    }
                }
            }
        }
    }
}
