/*
 * Handles results of the registration flow for RegisterActivity, with the behaviour fixed by kind
 * at construction. For a successful social login it stores the dial code, registers the device
 * token when a token and a device id are both saved and a network is up, notifies EventBus
 * subscribers and moves to WelcomeActivity. For errors it hides progress and, except for
 * device-token updates, either shows a dialog or, on session expiry, clears saved preferences and
 * returns to LoginActivity with a toast. It reads and writes shared state in PrefsRegistry and
 * UiHelper.
 */
package app.ui.register

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import events.ResultEvent as DestinationFragment
import app.prefs.PrefsRegistry
import app.util2.UiHelper
import com.bririza.discovermaps.R
import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.WelcomeActivity
import com.bririza.discovermaps.ui.login.view.LoginActivity
import com.bririza.discovermaps.ui.register.view.RegisterActivity
import org.greenrobot.eventbus.EventBus

// kind 0 handles the social login response, any other kind handles errors
class RegisterResultObserver(private val activity: RegisterActivity, private val kind:Int):Observer<Any?>
{
    /**
     * t must match the kind: a GetSocialLoginResponse for kind 0 and an ErrorCodeManager
     * otherwise; the casts throw on any other value, null included.
     */
    override fun onChanged(t: Any?) {
        when(kind)
        {
            0->{
                val response = t as WebServiceResponse.GetSocialLoginResponse
                activity.hideProgress()
                // A failed status only hides the progress, and the activity stays open with no
                // message shown.
                if(response.status)
                {
                    // Both data and countryCode must be non-null here or the !! throws; an empty
                    // code leaves the stored dial code unchanged.
                    if(response.data!!.countryCode!!.isNotEmpty())
                        PrefsRegistry.stateHolder.extCode = UiHelper.getDialCode(response.data!!.countryCode!!, activity)
                    // Token registration is tried only when the FCM token and the device id are
                    // both already saved, and the screen change below happens either way.
                    if (!PrefsRegistry.settings.getFcmToken().isNullOrEmpty() && !PrefsRegistry.settings.getDeviceId().isNullOrEmpty())
                    {
                        var isNetworkConnected = false
                        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        //for >=Q version
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        {
                            // On API 29 and later a network counts as connected when its
                            // capabilities report Wi-Fi, Ethernet or cellular transport; no
                            // capabilities means not connected.
                            val network = connectivity.activeNetwork
                            val capabilities = connectivity.getNetworkCapabilities(network)
                            if (capabilities != null)
                            {
                                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                )
                                {
                                    isNetworkConnected = true // Network Available
                                }
                            }
                        } else
                        {
                            // for <Q version
                            if (connectivity.activeNetworkInfo != null)
                            {
                                // Before API 29 the older NetworkInfo check is used, which also
                                // accepts a link that is still connecting.
                                val networkInfo = connectivity.activeNetworkInfo
                                if (networkInfo!!.isConnectedOrConnecting)
                                {
                                    isNetworkConnected = true // Network Available
                                }
                            }
                        }
                        if (isNetworkConnected) {
                            // The request carries the saved token, the fixed value "1" and the
                            // device id, and goes out through the activity's view model repository
                            // under the "Registration" tag.
                            val request: WebServiceRequest.DeviceTokenRequest = WebServiceRequest.DeviceTokenRequest(
                                PrefsRegistry.settings.getFcmToken(),
                                "1",
                                PrefsRegistry.settings.getDeviceId()!!
                            )
                            val registrationViewModel = activity.registrationViewModel
                            val registrationRepository = registrationViewModel.registrationRepository
                            registrationRepository.updateDeviceToken(request, "Registration")
                        }
                    }
                    // Subscribers receive a ResultEvent built with false before this activity
                    // closes.
                    EventBus.getDefault().post(DestinationFragment(false))
                    // finish() only schedules the close, so the next line still starts
                    // WelcomeActivity from this activity.
                    activity.finish()
                    activity.startActivity(Intent(activity, WelcomeActivity::class.java))

                }
            }
            else->{
                val response = t as ErrorCodeManager
                activity.hideProgress()
                // Errors from the device-token update get no dialog, so a failed token update only
                // hides the progress.
                if (response.taskId != WebConstant.WebServiceTaskId.UPDATE_DEVICE_TOKEN.taskId) {
                    var msg: String?
                    val show: AlertDialog
                    val builder: AlertDialog.Builder
                    // Checks run in order: promo-code and status-fail errors show the server
                    // message, unknown errors show a generic text, session expiry logs out, and
                    // any other code shows the server message or, if it is empty, the generic
                    // text.
                    if (response.errorCode == WebConstant.Status.ERROR_PROMO_CODE.status) {
                        msg = response.message.toString()
                        builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, null)
                        builder.setMessage(msg)
                        show = builder.create()
                        show.show()


                    } else if (response.errorCode == WebConstant.Status.CODE_STATUS_FAIL.status) {
                        msg = response.message.toString()
                        builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, null)
                        builder.setMessage(msg)
                        show = builder.create()
                        show.show()
                    } else if (response.errorCode == WebConstant.Status.CODE_UNKNOWN_ERROR.status) {
                        msg = activity.getString(R.string.message_something_wrong)
                        builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, null)
                        builder.setMessage(msg)
                        show = builder.create()
                        show.show()
                    } else if (response.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status) {

                        // Session expiry wipes both preference stores and reopens login; the early
                        // return skips the dialog and the progressShowing reset below.
                        PrefsRegistry.stateHolder.resetToDefaults()
                        PrefsRegistry.settings.resetToDefaults()
                        activity.startActivity(Intent(activity, LoginActivity::class.java))
                        activity.finish()
                        msg = activity.getString(R.string.alert_session_expired)
                        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        // The message is written into the inflated custom layout, which replaces
                        // the toast's default view.
                        val view: View = inflater.inflate(R.layout.custom_success_toast_view, null)
                        val toast = Toast(activity)
                        toast.view = view
                        view.findViewById<TextView>(R.id.tv_success_message).text = msg
                        toast.duration = Toast.LENGTH_SHORT
                        toast.setGravity(Gravity.TOP, 0, 0)
                        toast.show()
                        return
                    } else if (response.message.isNullOrEmpty()) {
                        msg = activity.getString(R.string.message_something_wrong)
                        builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, null)
                        builder.setMessage(msg)
                        show = builder.create()
                        show.show()
                    } else {
                        msg = response.message.toString()
                        builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, null)
                        builder.setMessage(msg)
                        show = builder.create()
                        show.show()
                    }
                    // This is reset only after a dialog has been shown, on each error path except
                    // session expiry.
                    UiHelper.progressShowing=false
                }
            }
        }
    }
}
