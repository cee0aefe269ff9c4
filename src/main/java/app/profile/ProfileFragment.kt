/*
 * Displays the signed-in user's profile, first from values cached in PrefsRegistry.stateHolder and
 * then from server data. When the view is created it fills the text and image views and attaches
 * three ProfileObserver instances to the view model's repository LiveData. If a network transport
 * is present it asks the view model to refresh the token, and the observer for that result then
 * calls loadUserDetails, whose response repaints the same views. EventBus delivers new profile
 * image paths and profile-update notices, so registering in onCreate must be paired with
 * unregistering in onDestroy. Back presses first close the change-password child container and
 * only then reach the host activity.
 */
package app.profile

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.dialogs.ErrorDialogFragment
import app.dispatch2.NetworkUtils
import app.events.ProfileUpdatedEvent
import app.repository.ProfileImageEvent
import app.location.tasks.PlaceholderUtils
import app.model.ProfileFragmentViewModel
import nav.FragmentTransactions
import app.prefs.PrefsRegistry
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bririza.discovermaps.R
import callback.BackPressHandler
import app.backpress.BackPressCallback
import com.bririza.discovermaps.ui.home.view.MainActivity
import kotlinx.android.synthetic.main.fragment_profile.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ProfileFragment - Shows the user's profile details; the edit icon opens the profile editor
 */
class ProfileFragment : ErrorDialogFragment(), View.OnClickListener,
    BackPressHandler {
    /** Assigned by the app's Dagger graph (DaggerAppComponent). */
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Assigned in onViewCreated, and ProfileObserver later reads it to call loadUserDetails and
     * logout, so nothing may use it before the view exists.
     */
    lateinit var profileVieModel: ProfileFragmentViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.fragment_profile, container, false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, which is the fragment's lifetime rather
        // than the lifetime of its view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned while the fragment's ViewModelStore lives.
        profileVieModel =
            ViewModelProvider(this)
                .get(ProfileFragmentViewModel()::class.java)
        // All four images share this fragment as their listener, and onClick tells them apart by
        // view id.
        img_edt_prof.setOnClickListener(this)
        img_back_arrow.setOnClickListener(this)
        img_profile.setOnClickListener(this)
        img_edit_pwd.setOnClickListener(this)
        val stateHolder = PrefsRegistry.stateHolder
        // The name is first name, a space, then last name, so "Ana" and "Ruiz" give "Ana Ruiz".
        txt_usr_name.text =
            stateHolder.firstName2 + " " + stateHolder.lastName2
        txt_email_add.text = stateHolder.email2
        val eCode = stateHolder.extCode2
        val pNo = stateHolder.phoneNumber2
        if (stateHolder.portNumber2 != null)
            txt_port_of_entry.text =
                stateHolder.portNumber2
        else
            txt_port_of_entry.text =
                ""
        txt_port_of_entry.text = stateHolder.portNumber2
        var modeOfEntry = stateHolder.modeOfEntry2
        // Mode code 1 shows the air label and 2 shows the sea label; any other value, including
        // null, blanks the field.
        when {
            modeOfEntry == 1 -> {
                txt_mode_of_entry.text =
                    getString(R.string.air_label)
            }
            modeOfEntry == 2 -> {
                txt_mode_of_entry.text =
                    getString(R.string.sea_label)
            }
            else -> {
                txt_mode_of_entry.text =
                    ""
            }
        }


        // The extension code is trimmed before the space is added, so " +44" and "7700" become
        // "+44 7700".
        txt_phone_num.text =
            eCode.trim() + " " + stateHolder.phoneNumber2
        txt_pwd.text = "password123"
        // An empty stored country falls back to "United States". A language of "en" or empty shows
        // "English"; any other value is shown as stored.
        txt_country.text =
            if (stateHolder.country2.isEmpty())
                "United States" else stateHolder.country2
        txt_language.text =
            if (stateHolder.language2 == "en" ||
                stateHolder.language2.isEmpty()
            )
                "English" else stateHolder.language2

        // A locally saved photo path takes priority. Otherwise Facebook logins load fbPhotoPath,
        // and other users load photoPath2 only when it is non-empty; if it is empty the image view
        // is left unchanged.
        val localPhoto = PrefsRegistry.stateHolder.localPhotoPath
        if (localPhoto.isNullOrEmpty()) {
            if (stateHolder.isFbLogin) {
                context!!.let {
                    Glide.with(it)
                        .load(stateHolder.fbPhotoPath)
                        .apply(
                            RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.placeholder_profile)
                        ).into(img_profile)
                }
            } else {
                if (stateHolder.photoPath2.isNotEmpty()) {
                    context!!.let {
                        Glide.with(it)
                            .load(stateHolder.photoPath2)
                            .apply(
                                RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.placeholder_profile)
                            ).into(img_profile)
                    }
                }
            }
        } else {
            // Glide.with(this) ties the request to the fragment's lifecycle, and the local photo
            // uses the smaller placeholder.
            Glide.with(this)
                .load(
                    PrefsRegistry.stateHolder
                        .localPhotoPath
                )
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.placeholder_profile_min)
                ).into(img_profile)
        }


        txt_gender.text =
            if (stateHolder.isMale)
                "Male" else "Female"
        // The date of birth is written only when present; otherwise txt_dob keeps whatever the
        // layout set.
        if (stateHolder.dob2 != null)
            txt_dob.text =
                stateHolder.dob2
        // For Facebook logins the password row and its edit icon are hidden, which also removes
        // the only click route to the change-password screen.
        if (PrefsRegistry.stateHolder.isFbLogin) {
            img_edit_pwd.visibility = View.GONE
            pwd_title.visibility = View.GONE
            txt_pwd.visibility = View.GONE
        }

        // The second argument tells each ProfileObserver which payload to expect: 0 for user
        // details, 1 for token refresh, 2 for errors. Because the observers are bound to
        // viewLifecycleOwner, they stop when the view is destroyed.
        profileVieModel.repository.userResult.observe(
            viewLifecycleOwner,
            ProfileObserver(this, 0)
        )
        profileVieModel.repository.refreshTokenResult.observe(viewLifecycleOwner,
            ProfileObserver(this, 1)
        )
        profileVieModel.repository.errorLiveData.observe(viewLifecycleOwner,
            ProfileObserver(this, 2)
        )


        // On API 29 and above, the active network counts as online only if it has Wi-Fi, cellular
        // or Ethernet transport. Older versions need activeNetworkInfo to be non-null and
        // NetworkUtils.isConnected to pass.
        val internet: Boolean
        val connectivityManager =
            activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network: Network? =
                connectivityManager.activeNetwork
            val capabilities =
                connectivityManager.getNetworkCapabilities(network)
            internet = when {
                capabilities == null -> false
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            internet = connectivityManager.activeNetworkInfo != null && NetworkUtils.isConnected(
                connectivityManager
            )
        }
        if (internet) {
            // Without a connection nothing is requested and the cached values stay on screen. With
            // one, the refresh result reaches observer index 1, which loads user details on
            // success.
            profileVieModel.refreshToken()
        }


    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back_arrow -> {
                onBackPressed()
            }
            R.id.img_edit_pwd -> {
                // The container is shown before the replace, because onBackPressed uses its
                // visibility to decide whether the child screen is open.
                child_fragment_holder.visibility = View.VISIBLE
                FragmentTransactions.replaceChildFragment(
                    this,
                    "ChangePasswordFragment",
                    ChangePasswordFragment(),
                    R.id.child_fragment_holder
                )
            }
            // Opening the editor is handed to the host activity, so this fragment must sit in
            // MainActivity or the cast throws.
            R.id.img_edt_prof -> {
                (activity as MainActivity).openFragment("ProfileEditFragment")
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Closes the change-password screen if it is open, otherwise passes the back press to the host activity
     */
    override fun onBackPressed() {
        // The visibility of the child container is the only signal checked to decide that the
        // change-password screen is open.
        if (child_fragment_holder.visibility == View.VISIBLE) {
            hideChangePasswordFragment()
        } else {
            (activity as BackPressCallback).onFragmentBack(
                "ProfileFragment"
            )
        }
    }

    /**
     * POSTING runs the handler on the poster's thread, and Glide's into needs the main thread, so
     * this event must be posted from it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onResultReceived(result: ProfileImageEvent) {
        // An empty path is ignored. Otherwise the current request is cleared before the new image
        // loads with the smaller placeholder.
        if (result.imagePath.isNotEmpty()) {
            context!!.let {
                Glide.with(it).clear(img_profile)
                PlaceholderUtils.applyPlaceholder(
                    R.drawable.placeholder_profile_min,
                    Glide.with(this)
                        .load(result.imagePath)
                ).into(img_profile)
            }
        }
    }


    /** A saved profile (ProfileUpdateObserver) is read again, so the screen under the editor shows it. */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onProfileUpdated(result: ProfileUpdatedEvent) {
        // The reload's response arrives through observer index 0, which repaints every field.
        profileVieModel.loadUserDetails()
    }

    /**
     * Hides the change-password container and hands its fragment, if any, to the transaction helper
     */
    fun hideChangePasswordFragment() {
        // Hiding the container first makes the next back press go to the activity. The child
        // fragment stays in childFragmentManager and is passed to attachChildFragment.
        child_fragment_holder.visibility = View.GONE
        childFragmentManager.findFragmentByTag("ChangePasswordFragment")
            ?.let { FragmentTransactions.attachChildFragment(this, it) }
    }
}
