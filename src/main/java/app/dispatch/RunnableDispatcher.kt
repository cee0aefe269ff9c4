package app.dispatch

import analytics.PlaceScannedInPrintedMapAnalytics
import events.NodeSelectionEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.google.android.exoplayer2.ExoPlaybackException
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Analytics
import com.bririza.discovermaps.network.constant.AnalyticsConstant
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.DestinationDownloadErrorCodeManager
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.armap.ARMapActivity
import com.bririza.discovermaps.ui.destination.model.DestinationModel
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import android.app.AlertDialog
import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import app.dialogs.LogoutTask
import app.dialogs.OnceValue
import app.ui.destination.DestinationSelectionFragment
import app.ui.destination.ManageDestinationFragment
import app.destination.task.DestinationDownloadTask
import app.destination.task.DestinationProgressRunnable
import app.error.codes.DestinationBuilderMap
import app.error.codes.ErrorCodeHolder
import executor.PriorityThreadFactory
import kotlin.jvm.internal.Ref
import app.modeldisplay.DismissListener
import app.modeldisplay.MapDetailFragment
import app.modeldisplay.SimpleDialogListener
import app.destination.download.DataSyncManager
import app.util2.MediaStorage
import app.util2.UiHelper
import app.viewmodel.AccountViewModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runnable that performs one of several posted actions; [caseId] selects the action,
 * [target] and [payload] are its two arguments.
 */
class RunnableDispatcher private constructor(
    val caseId: Int,
    val target: Any,
    val payload: Any
) : Runnable {

    /**
     * Each constructor fixes the case number, so a constructor's argument types decide which
     * branch of run() executes; constructors with the same first type (10/11, 19/20/21, 25/26) are
     * told apart only by the second argument's type.
     */
    /* Constructors of the library roles (cases 0 to 14), left out with their cases below:
    constructor(callback: c0.f_2.e_2, typeface: Typeface) : this(0, callback, typeface)
    constructor(policy: FragmentStrictMode.Policy, violation: Violation) : this(1, policy, violation)
    constructor(fragmentName: String, violation: Violation) : this(2, fragmentName, violation)
    constructor(service: JobInfoSchedulerService, params: JobParameters) : this(3, service, params)
    constructor(listeners: CopyOnWriteArrayList<*>, event: i5.a_2.b_2) : this(4, listeners, event)
    constructor(handler: i5.n_2, message: i5.x_2) : this(5, handler, message)
    constructor(listener: com.google.android.exoplayer2.audio.a_2.a_3, event: i5.p_2) : this(6, listener, event)
    constructor(holder: x6.f_2, texture: SurfaceTexture) : this(7, holder, texture)
    constructor(callback: y6.k_2.b_2, renderer: y6.k_2) : this(8, callback, renderer)
    constructor(pending: z6.g_2.b_2, sink: z6.g_2.a_2) : this(9, pending, sink)
    constructor(listener: a7.k_2.a_2, surface: Surface) : this(10, listener, surface)
    constructor(listener: a7.k_2.a_2, event: i5.p_2) : this(11, listener, event)
    constructor(holder: u8.p_2<*>, value: t9.b_2<*>) : this(12, holder, value)
    constructor(holder: u8.n_2<*>, value: t9.b_2<*>) : this(13, holder, value)
    constructor(entry: Map.Entry<*, *>, event: q9.a_2<*>) : this(14, entry, event)
    library constructors end */
    constructor(event: NodeSelectionEvent, activity: ARMapActivity) : this(15, event, activity)
    constructor(task: DestinationDownloadTask, state: DestinationObservableBuilder) : this(16, task, state)
    constructor(manager: DestinationDownloadErrorCodeManager, task: DestinationDownloadTask) : this(17, manager, task)
    constructor(factory: PriorityThreadFactory, r: Runnable) : this(18, factory, r)
    constructor(manager: DataSyncManager, model: DestinationModel) : this(19, manager, model)
    constructor(manager: DataSyncManager, key: String) : this(20, manager, key)
    constructor(manager: DataSyncManager, insertedRef: Ref.IntRef) : this(21, manager, insertedRef)
    constructor(map: HashMap<String, Any>, state: DestinationObservableBuilder) : this(22, map, state)
    constructor(fragment: DestinationSelectionFragment, h: ErrorCodeHolder) : this(23, fragment, h)
    constructor(h: OnceValue<*>, fragment: DestinationSelectionFragment) : this(24, h, fragment)
    constructor(fragment: ManageDestinationFragment, h: ErrorCodeHolder) : this(25, fragment, h)
    constructor(fragment: ManageDestinationFragment, h: OnceValue<*>) : this(26, fragment, h)
    constructor(fragment: MapDetailFragment, message: String) : this(27, fragment, message)
    constructor(vm: AccountViewModel, files: ArrayList<*>) : this(28, vm, files)

    /**
     * The primary constructor is private, so target and payload always hold the types that the
     * chosen constructor pairs with caseId, and the casts below match that pairing.
     */
    override fun run() {
        when (caseId) {
            /* Library roles of this lambda group (Fragment strict mode, job scheduling, ExoPlayer
               internals): no app code builds them and no served library class fits, so they stay out.
            0 -> (target as c0.f_2.e_2).e(payload as Typeface)
            1 -> {
                val policy = target as FragmentStrictMode.Policy
                val violation = payload as Violation
                // Throws NullPointerException if the policy has no listener, so this case needs a
                // policy with a listener set.
                policy.listener!!.onViolation(violation)
            }
            2 -> {
                val fragmentName = target as String
                val violation = payload as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                // The violation is thrown out of run(), so it propagates on whatever thread
                // executes this Runnable.
                throw violation
            }
            // Passing false tells JobScheduler not to reschedule the job.
            3 -> (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            4 -> i5.m_2.d(target as CopyOnWriteArrayList<*>, payload as i5.a_2.b_2)
            5 -> {
                val handler = target as i5.n_2
                val message = payload as i5.x_2
                // Any ExoPlaybackException is logged and rethrown wrapped in a RuntimeException,
                // so the failure still leaves run() on the delivering thread.
                try {
                    handler.a(message)
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            6 -> (target as com.google.android.exoplayer2.audio.a_2.a_3).b.J(payload as i5.p_2)
            7 -> {
                val holder = target as x6.f_2
                val texture = payload as SurfaceTexture
                // The previous texture and surface are captured before being replaced and released
                // only after the listener has the new surface. This way the listener is never
                // handed a released surface, and both old objects are released even when no
                // listener is set.
                val old = holder.l
                val prev = holder.m
                holder.l = texture
                val surface = Surface(texture)
                holder.m = surface
                val listener = holder.n
                if (listener != null) {
                    (listener as i5.b0_2).M(surface)
                }
                old?.release()
                prev?.release()
            }
            8 -> (target as y6.k_2.b_2).b(payload as y6.k_2)
            9 -> {
                val pending = target as z6.g_2.b_2
                val sink = payload as z6.g_2.a_2
                if (!pending.c) {
                    sink.e(pending.b)
                }
            }
            10 -> (target as a7.k_2.a_2).b.C(payload as Surface)
            11 -> (target as a7.k_2.a_2).b.v(payload as i5.p_2)
            12 -> {
                val holder = target as u8.p_2<Any?>
                val value = payload as t9.b_2<Any?>
                // A second call finds holder.b no longer equal to u8.o_2.a and throws
                // IllegalStateException.
                if (holder.b !== u8.o_2.a) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // holder.a is cleared and holder.b is set together under the holder's lock;
                // waiter.f runs after the lock is released.
                val waiter = synchronized(holder) {
                    val pending = holder.a
                    holder.a = null
                    holder.b = value
                    pending
                }
                waiter.f(value)
            }
            13 -> {
                val holder = target as u8.n_2<Any?>
                val value = payload as t9.b_2<Any?>
                // Under the lock, a value is either queued in holder.a while holder.b is null or
                // resolved with get() and added to holder.b, so no value is dropped if holder.b is
                // being set concurrently.
                synchronized(holder) {
                    if (holder.b == null) {
                        holder.a.add(value)
                    } else {
                        holder.b.add(value.get())
                    }
                }
            }
            14 -> ((target as Map.Entry<*, *>).key as q9.b_2<Any?>).a(payload as q9.a_2<Any?>)
            library roles end */
            15 -> {
                val result = target as NodeSelectionEvent
                val activity = payload as ARMapActivity
                // A clear event sets pendingCount from the event position and opens the main
                // screen without touching the scene nodes.
                if (result.clear) {
                    activity.pendingCount = result.position
                    activity.openMainWithPlace()
                } else if (result.hasNode) {
                    activity.activeModelNode = result.node
                    (activity.findViewCached(R.id.icn_more) as ImageView).visibility = View.VISIBLE
                    activity.pendingCount = result.position
                    activity.sceneRoot()
                    // activeModelNode was set just above, so only the selected node stays attached
                    // and every other rendered node is removed from the scene.
                    val hiddenNodes = activity.renderedNodes.filter { it != activity.activeModelNode }
                    for (node in hiddenNodes) {
                        activity.sceneRoot().removeChild(node)
                    }
                    val markers = activity.markers
                    val place = if (markers == null) {
                        null
                    } else {
                        // Only the first marker whose placeId equals the event position is used;
                        // with no markers, no place is stored and no audio plays.
                        markers.filter { m -> m.placeId == activity.pendingCount }.firstOrNull()
                    }
                    if (place != null) {
                        activity.lastMarker = place
                        if (place.iconRenderable != null) {
                            (activity.findViewCached(R.id.history_ivbtn) as ImageView).visibility = View.VISIBLE
                        }
                        activity.playPlaceAudio(place)
                    }
                    // Any exception while building or launching the analytics report is caught
                    // here, so it cannot interrupt node selection.
                    try {
                        val vm = activity.getArViewModel()
                        val actionId = result.position
                        val analytics = Analytics()
                        analytics.actionId = actionId
                        analytics.engagementId = AnalyticsConstant.PLACE_SCANNED_IN_PRINTED_MAP.engagementId
                        // Report the scanned place in the background
                        vm.viewModelScope.launch(Dispatchers.IO) { PlaceScannedInPrintedMapAnalytics(vm, analytics)() }
                    } catch (e: Exception) {
                    }
                } else {
                    // Selection state is reset only if something was selected; the two icons are
                    // hidden only when selectedIndex is -1.
                    if (activity.activeModelNode != null || activity.lastMarker != null) {
                        activity.activeModelNode = null
                        activity.lastMarker = null
                        if (activity.selectedIndex == -1) {
                            (activity.findViewCached(R.id.icn_more) as ImageView).visibility = View.GONE
                            (activity.findViewCached(R.id.history_ivbtn) as ImageView).visibility = View.GONE
                        }
                        activity.pendingCount = 0
                        activity.stopPlaceAudio()
                    }
                    activity.sceneRoot()
                    // activeModelNode is always null at this point, so every rendered node is
                    // re-added to the scene.
                    val shownNodes = activity.renderedNodes.filter { it != activity.activeModelNode }
                    for (node in shownNodes) {
                        activity.sceneRoot().addChild(node)
                    }
                }
            }
            16 -> {
                // Continue a destination download with its next page, or report file progress
                val task = target as DestinationDownloadTask
                val state = payload as DestinationObservableBuilder
                // The task lock is held for the whole step and released in finally, even when a
                // step throws.
                task.lock.lock()
                try {
                    val progress = Ref.IntRef()
                    progress.element = state.destinationId!!
                    val index = state.ind!!
                    val total = state.totalPages!!
                    // Pages advance only when no files are listed as missing; otherwise the
                    // missing files are handled first.
                    if (state.filesNotPresentValues!!.isEmpty()) {
                        if (!state.hasErrorOccurred) {
                            if (total != 0) {
                                // Ceiling division. If the page size were 20, a total of 45 gives
                                // 45 / 20 = 2 plus one partial page, so lastPage is 3.
                                var lastPage = total / WebConstant.DESTINATION_DOWNLOAD_PAGE_SIZE
                                if (total % WebConstant.DESTINATION_DOWNLOAD_PAGE_SIZE != 0) {
                                    lastPage++
                                }
                                // More pages remain, so the next page is queued. After the last
                                // page, ind goes back to 1 and the state is handed to
                                // queueDestinationTask.
                                if (lastPage > index) {
                                    task.queueDownload(index + 1, progress.element)
                                } else {
                                    state.ind = 1
                                    task.repository.queueDestinationTask23(state, task.progressCallback)
                                }
                            } else {
                                // With a total of 0, no pages are queued; the callback gets the id
                                // offset by 1000, the downloaded archives for the id (their
                                // contents are extracted) are deleted when a context exists, and
                                // the task unregisters if idle.
                                task.progressCallback.setStyle(progress.element + 1000)
                                val ctx = task.context
                                if (ctx != null) {
                                    MediaStorage.Companion.deleteModelDirectory(ctx, progress.element)
                                }
                                task.unregisterIfIdle()
                            }
                        }
                    } else {
                        // While some but not all files are missing and no error occurred, progress
                        // is advanced in steps instead of downloading. With 10 files to handle and
                        // 4 missing, remaining is 6, so the target is base + 6 * delta.
                        if (state.filesNotPresentValues!!.size < state.totalFilesToBeHandled!! && !state.hasErrorOccurred) {
                            val base = task.repository.computeWeightedProgress(total, index, 1)
                            val delta = task.repository.calculateProgressStep(state.totalPages!!) / state.totalFilesToBeHandled!!
                            val remaining = state.totalFilesToBeHandled!! - state.filesNotPresentValues!!.size
                            val targetProgress = delta * remaining + base
                            task.repository.postProgress(progress.element, targetProgress, true)
                            // Handler() binds to the current thread's Looper, so this case must
                            // run on a thread that has one.
                            Handler().postDelayed(DestinationProgressRunnable(progress, task, targetProgress, state), 2000L)
                        } else {
                            task.downloadFile(state)
                        }
                    }
                } catch (e: Exception) {
                    e.message
                    task.unregisterIfIdle()
                } finally {
                    task.lock.unlock()
                }
            }
            17 -> {
                val manager = target as DestinationDownloadErrorCodeManager
                val task = payload as DestinationDownloadTask
                // The download is marked failed only for the details-download task id, while
                // onError is reported for every error.
                if (manager.errorCodeManager.taskId == WebConstant.WebServiceTaskId.GET_DESTINATION_DETAILS_DOWNLOAD.taskId) {
                    task.repository.markDownloadFailed(manager.mDestinationId)
                }
                task.progressCallback.onError(manager.errorCodeManager, manager.mDestinationId)
            }
            18 -> {
                val r = payload as Runnable
                try {
                    // A failure to raise the priority is ignored, so r still runs.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_FOREGROUND)
                } catch (e: Throwable) {
                }
                r.run()
            }
            19 -> {
                // Mark the destination as downloading when no other download is in progress
                val manager = target as DataSyncManager
                val model = payload as DestinationModel
                val insertedRef = Ref.IntRef()
                try {
                    var insertedId = 0
                    // A destination is marked as progressing only if no download is already in
                    // progress. Otherwise, or if any step throws, insertedRef stays 0.
                    if (manager.database.destinationDao().getAllDestinationWithDownloadInProgress().size < 1) {
                        val destinationById = manager.database.destinationDao().getDestinationById(model.destinationId)
                        destinationById!!.isProgressing = true
                        manager.database.destinationDao().updateDestination(destinationById)
                        manager.database.destinationDao().updateAllFailedDestination()
                        insertedId = destinationById.destinationId!!
                    }
                    insertedRef.element = insertedId
                } catch (e: Exception) {
                }
                // The result is handed to the main thread as case 21, which publishes the id.
                Handler(Looper.getMainLooper()).post(RunnableDispatcher(manager, insertedRef))
            }
            20 -> {
                val manager = target as DataSyncManager
                val key = payload as String
                val missing = manager.database.destinationDao().getAllDestinationsNotHavingCategory()
                // The query runs on the calling thread; only the result is posted to the main
                // looper.
                Handler(Looper.getMainLooper()).post {
                    if (key == "ManageDestinationFragment") manager.destinationModelsLiveData2.value = OnceValue(missing)
                    else manager.categoryDestinations.value = OnceValue(missing)
                }
            }
            21 -> {
                val manager = target as DataSyncManager
                val insertedRef = payload as Ref.IntRef
                // A value of 0 means no destination was marked as progressing.
                manager.progress.postValue(OnceValue(insertedRef.element))
            }
            22 -> {
                val map = target as HashMap<String, Any>
                val state = payload as DestinationObservableBuilder
                // The caller's map is modified in place and the same instance is passed on.
                map["destObj"] = state
                EventBus.getDefault().post(DestinationBuilderMap(map as HashMap<String, DestinationObservableBuilder>))
            }
            23 -> {
                val fragment = target as DestinationSelectionFragment
                val manager = (payload as ErrorCodeHolder).manager
                when (manager.errorCode) {
                    WebConstant.Status.ERROR_PROMO_CODE.status -> {
                        // activity!! throws if the fragment is not attached.
                        val activity = fragment.activity!!
                        val message = manager.message.toString()
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, fragment)
                        builder.setMessage(message)
                        val dialog = builder.create()
                        // Only one alert at a time: while UiHelper.isAlertShowing is true, the
                        // dialog is built but not shown.
                        if (!UiHelper.isAlertShowing) {
                            dialog.show()
                            UiHelper.isAlertShowing = true
                        }
                    }
                    WebConstant.Status.CODE_STATUS_FAIL.status -> {
                        val activity = fragment.activity!!
                        val message = manager.message.toString()
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, fragment)
                        builder.setMessage(message)
                        val dialog = builder.create()
                        if (!UiHelper.isAlertShowing) {
                            dialog.show()
                            UiHelper.isAlertShowing = true
                        }
                    }
                    WebConstant.Status.CODE_UNKNOWN_ERROR.status -> {
                        val activity = fragment.activity!!
                        val message = fragment.getString(R.string.message_something_wrong)
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, fragment)
                        builder.setMessage(message)
                        val dialog = builder.create()
                        if (!UiHelper.isAlertShowing) {
                            dialog.show()
                            UiHelper.isAlertShowing = true
                        }
                    }
                    WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.status -> {
                        val activity = fragment.activity!!
                        val message = fragment.getString(R.string.no_internet_connection)
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, fragment)
                        builder.setMessage(message)
                        val dialog = builder.create()
                        if (!UiHelper.isAlertShowing) {
                            dialog.show()
                            UiHelper.isAlertShowing = true
                        }
                    }
                    WebConstant.Status.CODE_SESSION_EXPIRED.status -> {
                        val sessionContext = fragment.context!!
                        val sessionMsg = fragment.getString(R.string.alert_session_expired)
                        val inflater = sessionContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val view = inflater.inflate(R.layout.custom_success_toast_view, null)
                        Toast(sessionContext).apply {
                            setView(view)
                            view.findViewById<TextView>(R.id.tv_success_message).text = sessionMsg
                            duration = Toast.LENGTH_SHORT
                            setGravity(Gravity.TOP, 0, 0)
                            show()
                        }
                        // The toast appears first and the logout runs 500 ms later on the current
                        // thread's Looper.
                        Handler().postDelayed(LogoutTask(fragment, 0), 500L)
                        return
                    }
                    else -> {
                        // A null or empty server message falls back to the generic error string.
                        if (manager.message.isNullOrEmpty()) {
                            val activity = fragment.activity!!
                            val message = fragment.getString(R.string.message_something_wrong)
                            val builder = AlertDialog.Builder(activity)
                            builder.setTitle(activity.getString(R.string.app_name))
                            builder.setPositiveButton(R.string.ok_label, fragment)
                            builder.setMessage(message)
                            val dialog = builder.create()
                            if (!UiHelper.isAlertShowing) {
                                dialog.show()
                                UiHelper.isAlertShowing = true
                            }
                        } else {
                            val activity = fragment.activity!!
                            val message = manager.message.toString()
                            val builder = AlertDialog.Builder(activity)
                            builder.setTitle(activity.getString(R.string.app_name))
                            builder.setPositiveButton(R.string.ok_label, fragment)
                            builder.setMessage(message)
                            val dialog = builder.create()
                            if (!UiHelper.isAlertShowing) {
                                dialog.show()
                                UiHelper.isAlertShowing = true
                            }
                        }
                    }
                }
            }
            24 -> {
                // Show the error unless the lists already have content; a session expiry is always shown
                val entry = target as OnceValue<*>
                val fragment = payload as DestinationSelectionFragment
                if ((entry.value as ErrorCodeManager).errorCode != WebConstant.Status.CODE_SESSION_EXPIRED.status) {
                    // Both adapters and their item lists must be set, otherwise the !! here or
                    // below throws NullPointerException.
                    val isDownloadEmpty = fragment.downloadableAdapter?.items?.isEmpty()
                    if (!isDownloadEmpty!!) {
                        return
                    }
                    val isDownloadedEmpty = fragment.downloadedAdapter?.items?.isEmpty()
                    if (!isDownloadedEmpty!!) {
                        return
                    }
                }
                fragment.showError(entry.value as ErrorCodeManager)
            }
            25 -> {
                val fragment = target as ManageDestinationFragment
                val holder = payload as ErrorCodeHolder
                fragment.showError(holder.manager)
            }
            26 -> {
                val fragment = target as ManageDestinationFragment
                val holder = payload as OnceValue<*>
                // The error is shown only when both lists are empty; unlike case 24, a session
                // expiry gets no exception to this rule.
                val dlEmpty = fragment.downloadableAdapter?.items?.isEmpty()
                if (dlEmpty!!) {
                    val doneEmpty = fragment.downloadedAdapter?.items?.isEmpty()
                    if (doneEmpty!!) {
                        fragment.showError(holder.value as ErrorCodeManager)
                    }
                }
            }
            27 -> {
                val fragment = target as MapDetailFragment
                val message = payload as String
                val builder = androidx.appcompat.app.AlertDialog.Builder(fragment.context!!)
                builder.setTitle(fragment.getString(R.string.error))
                builder.setMessage(message)
                builder.setPositiveButton(fragment.getString(R.string.retry), DismissListener.INSTANCE)
                builder.setNegativeButton(fragment.getString(R.string.cancel), SimpleDialogListener.DISMISS)
                builder.show()
            }
            else -> {
                val vm = target as AccountViewModel
                val files = payload as ArrayList<java.io.File>
                try {
                    // If publishing throws, it is tried once more with the same value; a second
                    // failure propagates out of run().
                    vm.uploadedFiles.postValue(OnceValue(files))
                } catch (ex: Exception) {
                    vm.uploadedFiles.postValue(OnceValue(files))
                }
            }
        }
    }
}
