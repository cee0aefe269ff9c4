/*
 * Shows a profile screen whose ViewPager2 holds an accounts page and a notifications page, or only
 * the notifications page when the account tab preference is off, with custom tab headers bound to
 * the pager by TabLayoutMediator. A local broadcast receiver lives from onCreate to onDestroy and
 * refreshes the notifications header's count badge from the stored message count. The
 * "hasNotification" argument, read in onCreate and onResume, makes onViewCreated select the second
 * tab once, then clears both the field and the argument. Back presses go to the host activity, and
 * pausing asks MainActivity to fetch nearby data when preferences say it has not been fetched.
 */
package app.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import callback.BackPressHandler
import app.backpress.BackPressCallback
import app.dialogs.ErrorDialogFragment
import app.home.coroutines.HomeViewModel
import app.notifications.NotificationsFragment
import app.prefs.PrefsRegistry
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.home.view.MainActivity
import javax.inject.Inject

class ProfileMainFragment : ErrorDialogFragment(), View.OnClickListener,
    BackPressHandler {
    /**
     * Must be injected before onCreate runs, because onCreate reads it and an unset lateinit
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both page fragments are created anew in every onViewCreated and handed to the pager adapter.
     */
    lateinit var notificationFragment: NotificationsFragment
    lateinit var accountsFragment: AccountsFragment
    /**
     * Tied to the fragment's lifetime, not its view: registered in onCreate, unregistered in
     * onDestroy.
     */
    private lateinit var broadcastReceiver: NotificationReceiver
    /**
     * Assigned in onViewCreated from the notifications header, so updateBadge can only run after
     * the view has been built.
     */
    private lateinit var badge: TextView

    /**
     * When true, onViewCreated selects the tab at index 1; with a single page getTabAt(1) returns
     * null and nothing is selected.
     */
    var hasNotification: Boolean = false

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewModelProvider(
            this@ProfileMainFragment,
            viewModelFactory
        )[HomeViewModel::class.java]
        // Matches only the update-notification action, and LocalBroadcastManager delivers only
        // broadcasts sent within this process.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.bririza.discovermaps.UPDATE_NOTIFICATION")
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT)
        broadcastReceiver = NotificationReceiver()
        LocalBroadcastManager.getInstance(context!!).registerReceiver(broadcastReceiver, intentFilter)
        // Needs an arguments bundle, since !! throws on null; a bundle without the key reads
        // false.
        hasNotification = arguments?.getBoolean("hasNotification")!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from unregistering, including a null context thrown by !!, is ignored.
        try {
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(broadcastReceiver)
        } catch (exp: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // A host that is not a MainActivity makes this cast throw, while a null activity skips the
        // fetch.
        if (PrefsRegistry.stateHolder.isDataFetched().not()) {
            (activity as MainActivity?)?.fetchNearbyData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity?)?.hideCountBadge()
        notificationFragment = NotificationsFragment()
        accountsFragment = AccountsFragment()
        // Two pages when the account tab is enabled, otherwise one; the adapter and the tab
        // mediator both check pageCount or the same preference to decide which page sits at
        // position 0.
        if (PrefsRegistry.stateHolder.isAccountTabEnabled()) {

            requireView().findViewById<ViewPager2>(R.id.view_pager).adapter =
                ProfilePagerAdapter(this, 2, accountsFragment, notificationFragment)
        } else {
            requireView().findViewById<ViewPager2>(R.id.view_pager).adapter =
                ProfilePagerAdapter(this, 1, accountsFragment, notificationFragment)
        }
        requireView().findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(pageChangeListener)
        // Both headers are inflated without a parent, so they take their layout parameters only
        // once TabLayout adds them as custom views.
        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customTabAccount: View =
            inflater.inflate(R.layout.custom_tab_layout, null, false)

        val inflater1 = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val headerViewTwo: View =
            inflater1.inflate(R.layout.custom_notification_tab_layout, null, false)

        //adding view to tab
        customTabAccount.findViewById<TextView>(R.id.tvTab).text = getString(R.string.accounts_label)
        // The accounts header begins in the active colour.
        val selectedTabTextView = customTabAccount.findViewById<TextView>(R.id.tvTab)
        selectedTabTextView.setTextColor(context!!.resources.getColor(R.color.tabActiveBlue))
        customTabAccount.findViewById<ImageView>(R.id.ivTab)
            .setImageDrawable(resources.getDrawable(R.drawable.tab_icon_account))
        headerViewTwo.findViewById<TextView>(R.id.tvTab1).text =
            getString(R.string.notification_label)
        headerViewTwo.findViewById<ImageView>(R.id.ivTab1)
            .setImageDrawable(resources.getDrawable(R.drawable.tab_icon_notifications))
        badge = headerViewTwo.findViewById(R.id.tvCount)

        // Position 0 with the account tab enabled gets the accounts header; every other case gets
        // the notifications header, e.g. one page with the tab disabled puts headerViewTwo at
        // position 0.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.profile_tab_layout),
            requireView().findViewById<ViewPager2>(R.id.view_pager)
        ) { tab, position ->
            tab.customView = if (position == 0 && PrefsRegistry.stateHolder.isAccountTabEnabled()) customTabAccount else headerViewTwo
        }.attach()
        requireView().findViewById<TabLayout>(R.id.profile_tab_layout).addOnTabSelectedListener(DownloadClickListener(this))
        if (hasNotification) {
            // Waiting 100 ms lets the mediator's tabs exist before selection, and view?. skips the
            // call if the view is gone by then.
            requireView().findViewById<ViewPager2>(R.id.view_pager).postDelayed({
                // open the notifications tab
                view?.findViewById<TabLayout>(R.id.profile_tab_layout)?.getTabAt(1)?.select()
            }, 100)
            PrefsRegistry.settings.setTapPushMessage(false)
            // Clearing the field and the argument means the later read in onResume, or a rebuilt
            // view, will not jump to the notifications tab again.
            hasNotification = false
            arguments?.putBoolean("hasNotification", false)
        }
        // Sets the badge's first state without waiting for a broadcast.
        updateBadge()
    }

    // Back navigation for this screen is handled by the host activity.
    override fun onBackPressed() {
        (activity as BackPressCallback).onFragmentBack("ProfileMainFragment")
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    /**
     * With pageCount 2, position 0 is the accounts page and position 1 the notifications page;
     * with pageCount 1, position 0 is notifications.
     */
    class ProfilePagerAdapter(
        fragment: Fragment,
        private val pageCount: Int,
        private val accountsFragment: AccountsFragment,
        private val notificationFragment: NotificationsFragment
    ) :
        // The pages live in this fragment's child fragment manager, so they leave with its view.
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return pageCount
        }

        override fun createFragment(position: Int): Fragment {
            // with a single page only the notifications tab is shown
            return if (pageCount == 2 && position == 0) accountsFragment else notificationFragment
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed only for layout parameters; the fragment manager attaches the
        // view.
        return inflater.inflate(R.layout.fragment_profile_main, container, false)
    }


    fun getBadge(): TextView {
        return badge
    }

    /**
     * A count of 3 shows "3" and makes the badge visible; zero or any negative count hides it with
     * GONE.
     */
    fun updateBadge() {
        if (PrefsRegistry.settings.getNotifMessageCount() > 0) {
            val notificationCount = PrefsRegistry.settings.getNotifMessageCount().toString()
            getBadge().text = notificationCount
            getBadge().visibility = View.VISIBLE
        } else {
            getBadge().visibility = View.GONE
        }
    }

    /**
     * An inner class, so onReceive can call the enclosing fragment's updateBadge; it checks the
     * action again before updating.
     */
    inner class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.bririza.discovermaps.UPDATE_NOTIFICATION") {
                updateBadge()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Reads the creation argument again; onViewCreated clears that argument together with
        // hasNotification once it has been used.
        hasNotification = arguments?.getBoolean("hasNotification")!!
        (activity as MainActivity?)?.hideCountBadge()
    }

    val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }
}
