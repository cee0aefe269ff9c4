/*
 * Builds the account settings menu and routes each menu tap to a screen, an activity or the logout
 * flow. onViewCreated pairs each string in arr_accounts_options with the icon at the same index,
 * hides two entries for guest users and hands the list to AccountsAdapter. onClick picks an action
 * by comparing the tapped view's tag with string resources. Logging out runs from onClick through
 * showLogoutDialog into either a local reset or profileViewModel.logout(). The three
 * ResponseObservers then report the result back to logout(), dismissDialog() or showError().
 * profileViewModel is assigned in onCreateView, so it must exist before onViewCreated attaches
 * those observers.
 */
package app.profile

import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.PositionListener
import app.dialogs.ErrorDialogFragment
import listeners.AccountsItemListener
import app.model.ProfileFragmentViewModel
import app.ports.AccountsAdapter
import app.prefs.PrefsRegistry
import unnamed.DividerDecoration
import app.util2.ConfirmationClickListener
import app.util2.UiHelper
import android.content.Context
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.WebViewActivity
import com.bririza.discovermaps.ui.home.view.MainActivity
import com.bririza.discovermaps.ui.login.view.LoginActivity
import com.bririza.discovermaps.ui.profile.model.AccountsItem

class AccountsFragment : ErrorDialogFragment(), View.OnClickListener ,AccountsItemListener {

    /**
     * Public rather than private because ResponseObserver calls logout() on it when a
     * refresh-token response succeeds.
     */
    lateinit var profileViewModel :ProfileFragmentViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // other fragments such as AddPhotoFragment.
        profileViewModel = ViewModelProvider(this).get(ProfileFragmentViewModel::class.java)

        return inflater.inflate(R.layout.fragment_accounts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val accountsItemList = java.util.ArrayList<AccountsItem>()

        // The options are matched to listImageIcon by index, so this array must list its entries
        // in the same order as the icons below and hold no more than 11 of them.
        val listOptions = resources.getStringArray(R.array.arr_accounts_options)
        val listImageIcon = java.util.ArrayList<Int>()

        listImageIcon.add(R.drawable.icn_profile)
        listImageIcon.add(R.drawable.icn_destinations)
        listImageIcon.add(R.drawable.icn_health_travel)
        listImageIcon.add(R.drawable.icn_print)
        listImageIcon.add(R.drawable.icn_help)
        listImageIcon.add(R.drawable.icn_faq)
        listImageIcon.add(R.drawable.icn_message)
        listImageIcon.add(R.drawable.icn_contact)
        listImageIcon.add(R.drawable.icn_about)
        listImageIcon.add(R.drawable.privacy)
        listImageIcon.add(R.drawable.icn_logout)

        for (i in listOptions.indices) {
            // For a guest user, the entries whose icon is icn_profile or icn_message are dropped.
            // Every other user sees all entries.
            val isVisbleOption = if(PrefsRegistry.stateHolder.isGuestUser2()) {
                val imgId = listImageIcon[i]
                if(imgId == R.drawable.icn_profile
                    || listImageIcon[i] == R.drawable.icn_message)   {
                    false
                }
                else true
            }
            else  {
                true
            }

            if(!isVisbleOption)   {
                continue
            }

            val accountsItem = AccountsItem()
            // The id keeps the original array index even when earlier entries are skipped. For a
            // guest, index 0 (profile) is dropped, so the first item shown has id 1.
            accountsItem.id = i
            accountsItem.caption = listOptions[i]
            val bmp = BitmapFactory.decodeResource(resources, listImageIcon[i])
            accountsItem.imgsrc = bmp
            accountsItemList.add(accountsItem)
        }


         val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // The adapter gets this fragment as its AccountsItemListener, so item events come back to
        // onItemSelected and onItemAction.
        val adapter =  AccountsAdapter(accountsItemList,requireContext(),this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerDecoration(requireContext(), 0, 0))


       //logoutLiveData observer
        profileViewModel.repository.logoutResult.observe(viewLifecycleOwner, ResponseObserver(this, 0))

        profileViewModel.repository.refreshTokenResult.observe(viewLifecycleOwner, ResponseObserver(this, 1))

        profileViewModel.repository.errorLiveData.observe(viewLifecycleOwner, ResponseObserver(this, 2))


    }

    /**
     * The position is ignored. Every selection opens the profile screen, and nothing happens if
     * the host is not a MainActivity.
     */
    override fun onItemSelected(position: Int) {
        (activity as MainActivity?)?.apply {
            openFragment("ProfileFragment")


        }
    }

    fun showLogoutDialog(){
        val hostActivity = requireActivity()
        val positionListener : PositionListener = object : PositionListener {
            override fun onPositionChanged(position: Int) {}
            // A guest has no server session, so logout is done locally with no request. A
            // signed-in user gets a request and a progress dialog, and ResponseObserver finishes
            // the flow.
            override fun onPositionSelected(position: Int) {
                if(PrefsRegistry.stateHolder.isGuestUser2()) {

                    //guest user, so just logout and start login activity
                    PrefsRegistry.stateHolder.resetToDefaults()
                    logout()
                }
                else  {
                    profileViewModel.logout()
                    //show progress dialog
                    showDialog()
                }
            }
        }

        //ask for confirmation before logging out
        val builder = AlertDialog.Builder(hostActivity)
        builder.setTitle(hostActivity.getString(R.string.app_name))
        builder.setMessage(getString(R.string.logout_alert_msg))
        builder.setCancelable(true)
        // Both buttons share positionListener and differ only in the last argument, which
        // ConfirmationClickListener uses to tell them apart.
        builder.setPositiveButton(hostActivity.getString(R.string.ok_label), ConfirmationClickListener(positionListener, 0, 0))
        builder.setNegativeButton(hostActivity.getString(android.R.string.cancel), ConfirmationClickListener(positionListener, 0, 1))
        builder.create().show()
    }

    /**
     * A null message is shown as an empty string.
     */
    fun showApiSuccessMessage(context: Context, message: String?) = UiHelper.showSuccessToast(context, message.orEmpty())

    /**
     * Called both for guests and from ResponseObserver after the stored state has been reset. It
     * raises the map-cleared flag, then finishes the host activity so Back cannot return to the
     * signed-in screens.
     */
    fun logout(){
        PrefsRegistry.mapPrefs.isMapCleared = true
        //show success message
        showApiSuccessMessage(requireContext(),getString(R.string.logout_success_msg))
        requireActivity().apply {
            startActivity(Intent(requireActivity(),LoginActivity::class.java))
            finish()
        }
    }


    override fun onItemAction(position: Int) {
    }


    override fun clearViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // A null view gives the string "null", which matches none of the tags below and falls
        // through to the not-implemented alert.
        val tag = v?.tag.toString()

        if(tag == resources.getString(R.string.accounts_profile)) {
            (activity as MainActivity?)?.apply {
                openFragment("ProfileFragment")

            }
        }  else   if(tag == resources.getString(R.string.accounts_manage_destination)) {
            // The purpose string stored here tells ManageDestinationFragment which mode to open
            // in. The health advisory branch reuses the same fragment with a different purpose.
            // The non-null assertion throws if the host is not a MainActivity.
            val mainActivity = activity as MainActivity?
            PrefsRegistry.stateHolder.setDestinationScreenPurpose(resources.getString(R.string.accounts_manage_destination))
            mainActivity!!.apply {
                openFragment("ManageDestinationFragment")

            }
        }
        else if(tag == resources.getString(R.string.health_and_travel_advisory)){
            val mainActivity = activity as MainActivity?
            PrefsRegistry.stateHolder.setDestinationScreenPurpose(resources.getString(R.string.choose_ur_destination))
            mainActivity!!.apply {
                openFragment("ManageDestinationFragment")
            }
        }
        else   if(tag == requireContext().resources.getString(R.string.accounts_print_map)) {
            val mainActivity = activity as MainActivity?
            PrefsRegistry.stateHolder.setDestinationScreenPurpose(resources.getString(R.string.accounts_print_map))
            mainActivity!!.apply {
                openFragment("PrintFragment")

            }
        }
        else   if(tag == resources.getString(R.string.accounts_contact_aliv)) {

            (activity as MainActivity?)!!.apply {
                openFragment("Contact")

            }
        }
        else   if(tag == resources.getString(R.string.accounts_about)) {
            (activity as MainActivity?)!!.apply {
                openFragment("Aboutfragment")

            }
        }
        else   if(tag == resources.getString(R.string.accounts_privacy_policy)) {

            // WebViewActivity reads the page address and the screen title from the "webview_url"
            // and "title" extras.
            val intent = Intent(getActivity(), WebViewActivity::class.java)
            var bundle = Bundle()
            bundle.putString("webview_url","https://www.company.example/privacy-cookie-policy/")
            bundle.putString("title",resources.getString(R.string.accounts_privacy_policy))
            intent.putExtras(bundle)
            startActivity(intent)

        }
        else if(tag == resources.getString(R.string.accounts_msg_aliv)) {

            (activity as MainActivity?)!!.apply {
                openFragment("MessageFragment")

            }
        }
        else   if(tag == resources.getString(R.string.accounts_help)) {

            (activity as MainActivity?)!!.apply {
                openFragment("HelpFragment")

            }
        }
        else if(tag == resources.getString(R.string.accounts_faq)) {

            (activity as MainActivity?)!!.apply {
                openFragment("FaqFragment")

            }
        }
        else      if(tag == resources.getString(R.string.accounts_logout)) {

            // Only signed-in users need the network, because a guest's logout is purely local.
            if(!PrefsRegistry.stateHolder.isGuestUser2()) {

                //check connectivity
                if(!UiHelper.isNetworkAvailable(requireActivity())) {
                    UiHelper.showNoInternetAlert(activity)
                    return
                }
            }

            showLogoutDialog()
        } else {
            // Any tag that matches no known option ends here.
            UiHelper.showNotImplementedAlert(activity)
        }

    }
}
