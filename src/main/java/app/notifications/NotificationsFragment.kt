/*
 * Fragment listing the user's notifications in a RecyclerView, with pull-to-refresh on both the
 * list layout and its empty-state layout. Loading, marking read, fetching a place and deleting
 * each run on Dispatchers.IO through AsyncLauncher, and their results go to observers bound to the
 * view lifecycle. Tapping a row through setRange marks it read, lowers the stored unread count and
 * routes by notification type to a details screen or to destination selection. A local broadcast
 * receiver, alive from onCreate to onDestroy, reloads the list when an update flagged as
 * successful arrives. selectedPosition and refreshRequested decide whether onResume resets the
 * adapter's highlighted row.
 */
package app.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback.SelectionCallback
import app.dialogs.ErrorDialogFragment
import kotlinx.coroutines.Dispatchers
import app.home.coroutines.AllNotificationsContinuation
import app.home.coroutines.DeleteNotificationContinuation
import app.home.coroutines.HomeViewModel
import app.home.coroutines.notificationReadCoroutine
import app.home.coroutines.PlaceDetailsLoadJob
import app.prefs.PrefsRegistry
import app.ui.destination.DestinationObserver
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Notification
import com.bririza.discovermaps.db.entity.Place
import com.bririza.discovermaps.ui.home.view.MainActivity
import com.bririza.discovermaps.ui.notification.model.NotificationsItem
import javax.inject.Inject
import notifications.NotificationsAdapter
import unnamed.DividerDecoration
import util.AsyncLauncher

class NotificationsFragment : ErrorDialogFragment(), View.OnClickListener, SelectionCallback {

	/* initialized members */

    companion object {
        @JvmField
        val instance: NotificationsFragment? = null
    }

    /**
     * Must be injected before viewModel is first read, since the activityViewModels delegate
     * builds it with this factory.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onCreate; the host must be MainActivity or that cast throws.
     */
    internal lateinit var baseActivity: MainActivity
    /**
     * Set only through setEnabled; when true, onResume clears the adapter's highlight even if no
     * row was tapped.
     */
    internal var refreshRequested = false

    /* defined members */

    internal lateinit var notificationsAdapter: NotificationsAdapter
    /**
     * Registered in onCreate and unregistered in onDestroy, so it outlives each view and must
     * check for one before reloading.
     */
    private lateinit var broadcastReceiver: UpdateReceiver
	/**
	 * Scoped to the host activity, so every fragment using activityViewModels with this activity
	 * shares the same HomeViewModel instance.
	 */
	private val viewModel: HomeViewModel by activityViewModels { viewModelFactory }
	/**
	 * Index of the last tapped row, or -1 for none; onResume puts it back to -1 after clearing the
	 * highlight.
	 */
	private var selectedPosition = -1
	@JvmField
	var notificationItems: ArrayList<NotificationsItem> = ArrayList<NotificationsItem>()
	/**
	 * setRange and setMode index this list by adapter position, so it must stay in the same order
	 * as the adapter's rows.
	 */
	private val notifications get() = notificationItems

	/*
	create
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		baseActivity = activity as MainActivity
		// Only intents carrying this action and the default category reach the receiver; context!!
		// holds because the fragment is attached during onCreate.
		val intentFilter = IntentFilter()
		intentFilter.addAction("com.bririza.discovermaps.UPDATE_NOTIFICATION")
		intentFilter.addCategory(Intent.CATEGORY_DEFAULT)
		broadcastReceiver = UpdateReceiver()
		LocalBroadcastManager.getInstance(context!!).registerReceiver(broadcastReceiver, intentFilter)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Runs after super.onDestroy while the fragment is still attached, so context!! still
		// resolves.
		LocalBroadcastManager.getInstance(context!!).unregisterReceiver(broadcastReceiver)
	}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
	}

    override fun onDestroyView() {
        super.onDestroyView()
	}

	override fun onResume() {
		super.onResume()
		// Reloads on every resume; then, if a row was tapped before leaving or a refresh was
		// requested, passes -1 to drop the highlight. Example: tapping row 3 sets selectedPosition
		// to 3, and returning here resets it to -1.
		loadNotifications()
		if (selectedPosition != -1 || refreshRequested) {
			getNotificationsAdapter().notifyPositionChanged(-1)
			getNotificationsAdapter().itemsChanged = true
			selectedPosition = -1
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
		requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerDecoration(context!!, 0, 0))
		// The adapter starts with the current selectedPosition and receives this fragment as its
		// SelectionCallback.
		notificationsAdapter = NotificationsAdapter(context!!, this as SelectionCallback, selectedPosition)
		requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = (getNotificationsAdapter() as RecyclerView.Adapter<*>?)
		loadNotifications()
		// Each layout gets its own listener, passed 0 for the list layout and 1 for the
		// empty-state layout.
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(NotificationsRefreshListener(this, 0))
		requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_empty).setOnRefreshListener(NotificationsRefreshListener(this, 1))
	}

	override fun clearViews() {
	}

	/*
	click events
	 */
	override fun setRange(position: Int, notificationId: Int) {
		// -1 stands for no row, so nothing is marked or opened.
		if (position == -1) {
			return
		}
		// Only an unread row (userRead 0) lowers the stored count, sends a local update and saves
		// the read state; the update carries success false, so this fragment's own receiver does
		// not reload on it.
		if (notifications.get(position).notification != null && notifications.get(position).notification!!.userRead == 0) {
			PrefsRegistry.settings.setNotifMessageCount(PrefsRegistry.settings.notifMessageCount - 1)
			val context = this.context!!
			val responseIntent = Intent()
			responseIntent.action = "com.bririza.discovermaps.UPDATE_NOTIFICATION"
			responseIntent.addCategory(Intent.CATEGORY_DEFAULT)
			responseIntent.putExtra("com.bririza.discovermaps.success", false)
			// A failed broadcast is ignored so the read state is still saved below.
			try {
				LocalBroadcastManager.getInstance(context).sendBroadcast(responseIntent)
			} catch (e: Exception) {
			}
			AsyncLauncher.launch<Boolean>(
				Dispatchers.IO,
				block = { notificationReadCoroutine(this, viewModel, notificationId) }
			).observe(viewLifecycleOwner, NotificationsObserver(this, 1))
		}
		// The row is marked read locally at once, so a second tap before the next load skips the
		// count decrement.
		selectedPosition = position
		notifications.get(position).notification?.userRead = 1
		getNotificationsAdapter().notifyPositionChanged(position)
		getNotificationsAdapter().itemsChanged = false
		// Routes by type: 1 opens nothing and 2 always opens destination selection; 3 to 7 open
		// their target only when the notification's destinationId equals currentDestinationId2,
		// otherwise destination selection. Example: type 4, matching destination, actionId 12
		// opens TourDetailsFragment with tourID 12. The row must carry a notification and a type,
		// and types 3 to 7 need destinationId and actionId, or !! throws.
		when (notifications.get(position).notification!!.notificationTypeId!!) {
			// this type opens nothing
			1 -> {
			}
			2 -> openManageDestination()
			// Types 3 and 6 both treat actionId as a place id and load it through
			// openActionDetails.
			3 -> if (notifications.get(position).notification!!.destinationId!! == PrefsRegistry.stateHolder.currentDestinationId2) {
				openActionDetails(notifications.get(position).notification!!.actionId!!)
			} else {
				openManageDestination()
			}
			6 -> if (notifications.get(position).notification!!.destinationId!! == PrefsRegistry.stateHolder.currentDestinationId2) {
				openActionDetails(notifications.get(position).notification!!.actionId!!)
			} else {
				openManageDestination()
			}
			4 -> if (notifications.get(position).notification!!.destinationId!! == PrefsRegistry.stateHolder.currentDestinationId2) {
				val tourId = notifications.get(position).notification!!.actionId!!
				var bundle: Bundle? = Bundle()
				bundle!!.putInt("tourID", tourId)
				// The safe call skips navigation when the fragment is no longer attached to an
				// activity.
				val activity = this.activity as MainActivity?
				activity?.openFragment("TourDetailsFragment", bundle)
			} else {
				openManageDestination()
			}
			5 -> if (notifications.get(position).notification!!.destinationId!! == PrefsRegistry.stateHolder.currentDestinationId2) {
				val offerId = notifications.get(position).notification!!.actionId!!
				var bundle: Bundle? = Bundle()
				bundle!!.putInt("offerID", offerId)
				val activity = this.activity as MainActivity?
				activity?.openFragment("OfferDetailsFragment", bundle)
			} else {
				openManageDestination()
			}
			7 -> if (notifications.get(position).notification!!.destinationId!! == PrefsRegistry.stateHolder.currentDestinationId2) {
				val adsId = notifications.get(position).notification!!.actionId!!
				var bundle: Bundle? = Bundle()
				bundle!!.putInt("adsId", adsId)
				val activity = this.activity as MainActivity?
				activity?.openFragment("AdsDetailsFragment", bundle)
			} else {
				openManageDestination()
			}
			else -> ""
		}
	}

	private fun openManageDestination() {
		// The purpose text is stored before the screen opens so it is already set when
		// ManageDestinationFragment starts.
		PrefsRegistry.stateHolder.setDestinationScreenPurpose(resources.getString(R.string.choose_ur_destination))
		baseActivity.openFragment("ManageDestinationFragment")
	}

	private fun openActionDetails(actionId: Int) {
		// Loads the Place for actionId on IO; the result, which may be null, goes to
		// NotificationsObserver with mode 2.
		AsyncLauncher.launch<Place?>(
			Dispatchers.IO,
			block = { PlaceDetailsLoadJob(viewModel, actionId).run(this) }
		).observe(viewLifecycleOwner, NotificationsObserver(this, 2))
	}

	/*
    utils
	 */
	fun loadNotifications() {
		// Fetches all notifications on IO for NotificationsObserver with mode 0;
		// viewLifecycleOwner throws when there is no view, so callers must hold one.
		AsyncLauncher.launch<List<Notification>>(
			Dispatchers.IO,
			block = { AllNotificationsContinuation(viewModel, this)() }
		).observe(viewLifecycleOwner, NotificationsObserver(this, 0))
	}

	override fun setLoading(isLoading: Boolean) {
		// true shows the empty-state layout and hides the list, false does the reverse;
		// updateNotificationViews passes whether the adapter has no items left.
		if (isLoading) {
			requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).visibility = View.GONE
			requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_empty).visibility = View.VISIBLE
		} else {
			requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).visibility = View.VISIBLE
			requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_empty).visibility = View.GONE
		}
	}

	override fun setEnabled(enabled: Boolean) {
		// Only records the request; onResume acts on it.
		refreshRequested = enabled
	}

	fun getNotificationsAdapter(): NotificationsAdapter {
		return notificationsAdapter
	}


	override fun setMode(position: Int) {
		// Deletes the row's notification on IO and hands DestinationObserver the position too; a
		// row without a notification throws at !!.
		val notificationId = notifications.get(position).notification?.notificationId!!
		AsyncLauncher.launch<Boolean>(
			Dispatchers.IO,
			block = { DeleteNotificationContinuation(viewModel, notificationId, this)() }
		).observe(viewLifecycleOwner, DestinationObserver(this, position))
	}

	private inner class UpdateReceiver : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// Ignores any other action that might reach this receiver.
			if (intent.action != "com.bririza.discovermaps.UPDATE_NOTIFICATION") {
				return
			}
			var accept = false
			// Only success true triggers a reload; setRange sends false. Example: a true update
			// while the view exists reloads, the same update after onDestroyView is skipped.
			if (intent.getBooleanExtra("com.bririza.discovermaps.success", false)) {
				accept = true
			}
			// The view check keeps loadNotifications from touching viewLifecycleOwner when no view
			// exists.
			if (accept && view != null) {
				loadNotifications()
			}
		}
	}

	override fun onClick(v: View) {
	}

	fun getHomeViewModel() = viewModel

	/**
	 * Searches the view tree on every call with no caching, and throws through requireView when
	 * the view is gone.
	 */
	fun findCachedViewById(id: Int): View = requireView().findViewById(id)

	/** After a delete: the empty-state layout when no row is left. */
	fun updateNotificationViews() = setLoading(getNotificationsAdapter().items.isEmpty())

	override fun onHiddenChanged(hidden: Boolean) {
		super.onHiddenChanged(hidden)
	}
}
