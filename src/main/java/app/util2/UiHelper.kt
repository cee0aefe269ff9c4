package app.util2

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.bririza.discovermaps.R
import dialog.DialogBuilder
import dialog.LoadingDialog
import org.json.JSONObject

/**
 * The app-wide UI helpers: the shared progress dialog and its flags, the alerts, the network
 * check, the keyboard, the dial-code lookup and the download-service start.
 */
class UiHelper {
    companion object Helper {
        @JvmField
        val helper: Helper = this

        /** The one progress dialog the screens show while a request runs. */
        @JvmField
        var progressDialog: LoadingDialog? = null

        /** Names the screens also use for the helper and its state. */
        @JvmField
        val instance: Helper = this

        @JvmField
        val INSTANCE: Helper = this

        @JvmStatic
        fun getProgressDialog(): LoadingDialog? = progressDialog

        @get:JvmName("isProgressShowingFlag")
        @set:JvmName("setProgressShowingFlag")
        var isProgressShowing: Boolean
            get() = progressShowing
            set(value) {
                progressShowing = value
            }

        @JvmStatic
        fun setProgressShowing(value: Boolean) {
            progressShowing = value
        }

        @JvmStatic
        fun showNoNetworkDialog(activity: Activity?) = showNoInternetAlert(activity)

        @JvmStatic
        fun showNetworkError(activity: Activity?) = showNoInternetAlert(activity)

        @JvmField
        var progressShowing = false

        /** Only one alert shows at a time: callers check and set this around their alert. */
        @JvmField
        var isAlertShowing = false

        @JvmField
        var isInputValid = false

        @JvmField
        var isProcessing = false

        const val LOCATION_REQUEST_CODE = 1002

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo
            return info != null && info.isConnected
        }

        @JvmStatic
        fun showNoInternetAlert(activity: Activity?) {
            alertDialog(activity, activity?.getString(R.string.no_internet_connection) ?: return)
        }

        @JvmStatic
        fun showNotImplementedAlert(activity: Activity?) {
            alertDialog(activity, activity?.getString(R.string.not_supported_msg) ?: return)
        }

        /** An alert with the message and an OK button; the listener, if any, gets the OK tap. */
        @JvmStatic
        @JvmOverloads
        fun alertDialog(activity: Activity?, message: String, listener: DialogInterface.OnClickListener? = null) {
            showAlert(activity, message, R.string.ok, 0, listener)
        }

        /**
         * An alert with the message, a positive button (its text and listener) and, when
         * cancelButtonText is not 0, a cancel button that only closes it.
         */
        @JvmStatic
        @JvmOverloads
        fun showAlert(
            context: Activity?,
            message: String,
            positiveButtonText: Int = R.string.ok,
            cancelButtonText: Int = 0,
            listener: DialogInterface.OnClickListener? = null
        ) {
            if (context == null || context.isFinishing) return
            val builder = AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveButtonText, listener)
            if (cancelButtonText != 0) {
                builder.setNegativeButton(cancelButtonText, null)
            }
            builder.show()
        }

        @JvmStatic
        fun showSuccessToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /** Shows the shared progress dialog, unless one is already showing. */
        fun showProgress(activity: Activity) {
            if (progressDialog?.isShowing != true) {
                progressDialog = DialogBuilder(1).build(activity)
                progressDialog!!.show()
            }
        }

        @JvmStatic
        fun dismissProgressDialog() {
            val dialog = progressDialog
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
            progressShowing = false
        }

        @JvmStatic
        fun hideKeyboard(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * The dial code ("+44") of a country code ("GB") from the country list in raw resources;
         * an empty string when the code is not listed.
         */
        @JvmStatic
        fun getDialCode(countryCode: String, context: Context): String {
            val json = context.resources.openRawResource(R.raw.country_data).bufferedReader().use { it.readText() }
            val countries = JSONObject(json).getJSONArray("country")
            for (i in 0 until countries.length()) {
                val country = countries.getJSONObject(i)
                if (country.optString("code").equals(countryCode.trim(), ignoreCase = true)) {
                    return country.optString("dial_code")
                }
            }
            return ""
        }

        @JvmStatic
        fun isNumeric(value: String): Boolean = value.isNotEmpty() && value.all { it.isDigit() }

        /** Asks for the fine-location permission; the answer comes to the activity's callback. */
        @JvmStatic
        fun requestLocation(activity: Activity?) {
            if (activity == null) return
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_REQUEST_CODE
            )
        }

        /** Disables the view for a second, so a double tap does not run its action twice. */
        @JvmStatic
        fun disableViewTemporarily(view: View) {
            view.isEnabled = false
            view.postDelayed({ view.isEnabled = true }, 1000)
        }

        /** Starts the destination download in its foreground service. */
        @JvmStatic
        fun startDownloadService(context: Context, destinationId: Int) {
            val serviceIntent = Intent().setClassName(
                context,
                "com.bririza.discovermaps.ui.destination.service.downloader.DownloadDestinationForegroundService"
            )
            serviceIntent.action = "ACTION_START_FOREGROUND_SERVICE"
            val bundle = Bundle()
            bundle.putInt("DESTINATION_ID", destinationId)
            serviceIntent.putExtra("DESTINATION_BUNDLE", bundle)
            context.startService(serviceIntent)
        }
    }
}
