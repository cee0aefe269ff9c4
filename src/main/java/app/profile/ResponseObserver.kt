/*
 * Turns LiveData updates from the profile repository into UI actions on AccountsFragment, choosing
 * the handling by the type code it was built with. Type 0 handles the logout response, type 1 the
 * refresh-token response, and any other type an ErrorCodeManager error. Each branch casts the
 * value to its expected type, so a mismatched value throws ClassCastException. The branches share
 * one rule: the progress dialog opened by showLogoutDialog is dismissed once the flow ends. The
 * one exception is a successful refresh, which keeps the dialog open while logout is retried.
 */
package app.profile

import androidx.lifecycle.Observer
import app.prefs.PrefsRegistry
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager

class ResponseObserver(private val fragment: AccountsFragment, private val type: Int) : Observer<Any?>{
    override fun onChanged(value: Any?) {
        when(type)
        {
            0->{
                val responseBase = value as WebServiceResponse.successMessageResponse
                fragment.dismissDialog()
                // When status is false the dialog closes but the user stays signed in, and nothing
                // else is shown.
                if (responseBase.status)
                {
                    PrefsRegistry.stateHolder.resetToDefaults()
                    fragment.logout()

                }
            }
            1->{ val responseBase = value as WebServiceResponse.GetRefreshTokenResponse
                if (responseBase.status)
                {

                    // A refreshed token retries the logout request, and its result comes back
                    // through the type 0 observer.
                    fragment.profileViewModel.logout()
                }
                else
                {
                    fragment.dismissDialog()
                    fragment.showApiSuccessMessage(fragment.requireContext(), responseBase.message)


                }

            }
            else->{
                val errorCodeManager : ErrorCodeManager = value as ErrorCodeManager

                // An expired session during logout already means the server has no session, so the
                // local state is cleared and the user is sent to login as if logout had succeeded.
                if (errorCodeManager.taskId == WebConstant.WebServiceTaskId.LOGOUT.taskId && errorCodeManager.errorCode==WebConstant.Status.CODE_SESSION_EXPIRED.status)
                {//if session expired occurs while doing logout operation, then reset the stored user state and start login activity

                    PrefsRegistry.stateHolder.resetToDefaults()
                    fragment.logout()

                }
                else
                {
                    if (errorCodeManager.taskId == WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId && errorCodeManager.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status)
                    {
                    }

                    // Every other error, including an expired session during token refresh, closes
                    // the progress dialog and is shown through the fragment's error handling.
                    fragment.dismissDialog()
                    fragment.showError(errorCodeManager)
                }
            }
        }

    }

}
