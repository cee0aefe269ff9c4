/*
 * Applies the results of the profile view model's repository LiveData to ProfileFragment's views,
 * choosing the branch by the index the fragment passed in. Index 0 takes a user-details response,
 * stores the country and dial codes in PrefsRegistry.stateHolder, and repaints the same fields the
 * fragment filled from cache. Index 1 takes a token-refresh response and, on success, starts the
 * user-details load that feeds index 0. Any other index handles errors by logging out or
 * dismissing the dialog. Each instance serves one stream, so the cast in each branch depends on
 * the fragment pairing each index with the matching LiveData.
 */
package app.profile

import android.view.View
import androidx.lifecycle.Observer
import app.prefs.PrefsRegistry
import app.util2.UiHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bririza.discovermaps.R
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import kotlinx.android.synthetic.main.fragment_profile.*

class ProfileObserver(
    private val fragment: ProfileFragment,
    private val index: Int
) : Observer<Any> {

    // Each branch casts t to its stream's type, and a mismatched index and stream throws
    // ClassCastException.
    override fun onChanged(t: Any) {
        when (index) {
            0 -> (t as WebServiceResponse.GetUserResponse).let {
                // A response with null data leaves both the stored state and the views unchanged.
                if (t.data != null) {
                    // If the code is numeric once "+" is removed, it is stored as-is and prefixed
                    // with "+": "44" gives countryCode "44" and extCode "+44". Otherwise the dial
                    // code is looked up through getDialCode, and countryCode is stored without any
                    // "+".
                    if (UiHelper.helper.isNumeric(t.data.countryCode.replace("+", "").trim())) {
                        PrefsRegistry.stateHolder.countryCode = t.data.countryCode
                        PrefsRegistry.stateHolder.extCode = "+" + t.data.countryCode
                    } else {
                        PrefsRegistry.stateHolder.extCode = UiHelper.helper.getDialCode(
                            t.data.countryCode,
                            fragment.context!!
                        )
                        PrefsRegistry.stateHolder.countryCode = t.data.countryCode.replace("+", "")
                    }
                    fragment.txt_usr_name.text =
                        t.data.firstName + " " + t.data.lastName
                    fragment.txt_email_add.text =
                        t.data.email
                    // The prefix comes from extCode2, a different stateHolder property from the
                    // extCode written just above.
                    fragment.txt_phone_num.text =
                        PrefsRegistry.stateHolder.extCode2.trim() + " " + t.data.phone
                    fragment.txt_pwd.text = "password123"
                    // A null port number shows as empty text.
                    fragment.txt_port_of_entry.text =
                        if (t.data.portNo != null) t.data.portNo!! else ""
                    fragment.txt_country.text =
                        if (t.data.country.isEmpty())
                            "United States" else t.data.country
                    fragment.txt_language.text =
                        if (t.data.language == "en" ||
                            t.data.language.isEmpty()
                        )
                            "English" else t.data.language

                    // The local photo wins here as in the fragment; otherwise the server image
                    // loads only when it is non-empty.
                    val localPhoto = PrefsRegistry.stateHolder.localPhotoPath
                    if (localPhoto.isNullOrEmpty()) {
                        if (!t.data.image.isNullOrEmpty())
                            fragment.context!!.let { it1 ->
                                Glide.with(it1)
                                    .load(t.data.image)
                                    .apply(
                                        RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.placeholder_profile)
                                    ).into(fragment.img_profile)
                            }
                    } else {
                        Glide.with(fragment)
                            .load(PrefsRegistry.stateHolder.localPhotoPath)
                            .apply(
                                RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.placeholder_profile_min)
                            ).into(fragment.img_profile)
                    }

                    // Gender 1 shows "Male" and every other value shows "Female".
                    fragment.txt_gender.text =
                        if (t.data.gender == 1) "Male" else "Female"
                    if (t.data.dateOfBirth != null)
                        fragment.txt_dob.text =
                            t.data.dateOfBirth as String

                    if (PrefsRegistry.stateHolder.isFbLogin) {
                        fragment.img_edit_pwd.visibility = View.GONE
                        fragment.pwd_title.visibility =
                            View.GONE
                        fragment.txt_pwd.visibility =
                            View.GONE
                    }
                }
            }
            // A false status does not reload and only dismisses the dialog inherited from
            // ErrorDialogFragment.
            1 -> {
                if ((t as WebServiceResponse.GetRefreshTokenResponse).status) {
                    fragment.profileVieModel.loadUserDetails()
                } else {
                    fragment.dismissDialog()
                }
            }
            else -> {
                // Logout happens only for a session-expired code on the user-details task; every
                // other error just dismisses the dialog.
                if (((t as ErrorCodeManager).taskId == WebConstant.WebServiceTaskId.GET_USER_DETAILS.taskId)
                ) {
                    if (t.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status) {
                        fragment.profileVieModel.logout()
                    } else {
                        fragment.dismissDialog()
                    }
                } else
                    fragment.dismissDialog()
            }
        }

    }


}
