/*
 * Routes LiveData emissions for a destination management screen to one UI or background action,
 * chosen by the integer kind fixed at construction. Most branches expect a OnceValue wrapper, act
 * only when its take() returns non-null, and then read and cast the payload from value to the type
 * that branch needs. The shared ManageDestinationFragment supplies the view model, both list
 * adapters and a lock, and branches 7, 10 and 11 hold that lock while they work. Branches 7 and 8
 * start a background thread and register new instances of this observer with kinds 10 and 11, so
 * those branches run only after one of the earlier ones has fired. Any kind outside 0 to 11 queues
 * an offline map download for a Destination.
 */
package app.ui.destination

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Destination
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.DownloadVideoPlayerActivity
import com.bririza.discovermaps.ui.WelcomeActivity
import com.bririza.discovermaps.ui.destination.model.DestinationModel
import com.bririza.discovermaps.ui.destination.model.DestinationModelWithCategoryType
import com.bririza.discovermaps.ui.destination.service.downloader.DownloadDestinationForegroundService
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition

import app.destination.download.DestinationBackgroundTask
import app.dispatch.RunnableDispatcher
import app.dialogs.OnceValue
import com.mapbox.mapboxsdk.plugins.offline.model.NotificationOptions as MapOptions
import com.mapbox.mapboxsdk.plugins.offline.model.OfflineDownloadOptions
import com.mapbox.mapboxsdk.plugins.offline.offline.OfflinePlugin as OfflineManager
import com.mapbox.mapboxsdk.plugins.offline.utils.OfflineUtils as OfflineMetadata
import app.util2.UiHelper
import geo.DistanceUtils

import kotlin.concurrent.withLock

/**
 * One instance serves a single kind. The value type is Any? because each kind casts it
 * differently, so an instance registered on a LiveData whose payload does not match its kind fails
 * with a ClassCastException in onChanged.
 */
class DestinationResultObserver(
    private val fragment: ManageDestinationFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Every branch reaches into the fragment's view, activity or adapters, so each relies on
        // the fragment being attached and its adapters being non-null when the value arrives.
        when (kind) {
            // Kind 0 stops the pull-to-refresh spinner whatever the payload is. It enqueues a
            // download only when take() is non-null and the wrapped Boolean is true.
            0 -> {

                val b: ManageDestinationFragment = fragment
                val isSyncEvent = value as OnceValue<Boolean?>
                (b.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)).isRefreshing = false
                if (isSyncEvent.take() != null && (isSyncEvent.value)!!) {
                    b.destinationViewModel.enqueueDownload("ManageDestinationFragment")
                }
            }

            // Kind 1 rebuilds both view-model lists from a fresh list of
            // DestinationModelWithCategoryType. When take() is null it returns early and leaves
            // the lists and adapters as they were.
            1 -> {

                val b: ManageDestinationFragment = fragment
                val isSyncEvent = value as OnceValue<*>
                isSyncEvent.take() ?: return
                    val destinationViewModel = b.destinationViewModel
                    val localList = isSyncEvent.value as List<DestinationModelWithCategoryType>
                    // Clearing first keeps entries from an earlier emission from lingering, and an
                    // empty input list leaves both lists empty.
                    destinationViewModel.downloadedList.clear()
                    destinationViewModel.availableList.clear()

                    for (destination in localList) {
                        // The distance stays 0 when any corner value fails to convert or
                        // DistanceUtils throws, because the catch is empty.
                        var midPointDistance = 0f
                        try {
                            val cornerDistance = DistanceUtils.distance(
                                destination.nElatitude.toDouble(),
                                destination.nElongitude.toDouble(),
                                destination.sWlatitude.toDouble(),
                                destination.sWlongitude.toDouble()
                            )
                            val halfDistance = cornerDistance / 2f
                            // destinationDistance is scaled by 1609 and half the corner-to-corner
                            // distance is added. For destinationDistance 2 and a corner distance
                            // of 1000, this gives 2 * 1609 + 500 = 3718.
                            midPointDistance = destination.destinationDistance * 1609 + halfDistance
                        } catch (ignored: Exception) {
                        }

                        // isDownloaded, downLoadProgress and isProgressing must be non-null here,
                        // or the !! throws and stops the rebuild partway through the loop. Entries
                        // with isDownloaded false go to downloadedList with their stored progress.
                        if (!destination.isDownloaded!!) {
                            destinationViewModel.downloadedList.add(
                                DestinationModel(
                                    destinationId = destination.destinationId,
                                    title = destination.title,
                                    description = destination.description,
                                    categoryId = destination.categoryId,
                                    categoryType = destination.category_Type,
                                    backgroundImage = destination.backgroundImage,
                                    imageReference = destination.imageReference,
                                    backgroundImageLocal = destination.backgroundImageLocal,
                                    imageReferenceLocal = destination.imageReferenceLocal,
                                    isDownloaded = destination.isDownloaded,
                                    downloadProgress = destination.downLoadProgress!!,
                                    isUpdateProgress = destination.isProgressing!!,
                                    distanceFromLoc = midPointDistance,
                                    travelAdvisory = destination.travelAdvisory
                                )
                            )
                        } else {
                            // Entries with isDownloaded true go to availableList with progress
                            // pinned at 100 and the progress-update flag off.
                            destinationViewModel.availableList.add(
                                DestinationModel(
                                    destinationId = destination.destinationId,
                                    title = destination.title,
                                    description = destination.description,
                                    categoryId = destination.categoryId,
                                    categoryType = destination.category_Type,
                                    backgroundImage = destination.backgroundImage,
                                    imageReference = destination.imageReference,
                                    backgroundImageLocal = destination.backgroundImageLocal,
                                    imageReferenceLocal = destination.imageReferenceLocal,
                                    isDownloaded = destination.isDownloaded,
                                    downloadProgress = 100,
                                    isUpdateProgress = false,
                                    distanceFromLoc = midPointDistance,
                                    travelAdvisory = destination.travelAdvisory
                                )
                            )
                        }
                    }

                    // Posts a fresh one-shot true to the network state before either adapter is
                    // refreshed.
                    destinationViewModel.networkState.setValue(OnceValue(true))
                    // Both adapters take their new list, an empty one too. distinctBy keeps the
                    // first entry for each destinationId.
                    b.downloadedAdapter!!.setItems(
                        ArrayList(b.destinationViewModel.availableList.distinctBy { it.destinationId })
                    )

                    b.availableAdapter!!.setItems(
                        ArrayList(b.destinationViewModel.downloadedList.distinctBy { it.destinationId })
                    )

                    // updateListVisibility gets the raw view-model lists, which can still hold
                    // duplicate ids that distinctBy dropped from the adapters.
                    b.updateListVisibility(
                        b.destinationViewModel.downloadedList,
                        b.destinationViewModel.availableList
                    )
            }

            // Kind 2 passes the category list, which may be null, to showCategories along with the
            // fragment's activity.
            2 -> {

                val b: ManageDestinationFragment = fragment
                val isSyncEvent = value as OnceValue<*>
                if (isSyncEvent.take() != null) {
                    val categories = isSyncEvent.value as List<*>?
                    val activity = b.activity!!
                    b.showCategories(activity, categories as List<Category>?)
                }
            }

            3 -> {

                val b: ManageDestinationFragment = fragment
                val isSyncEvent = value as OnceValue<*>
                if (isSyncEvent.take() != null) {
                    // A non-zero number is taken as the id of the destination to download. Zero
                    // instead shows a dialog asking the user to wait for running downloads.
                    if ((isSyncEvent.value as Number).toInt() != 0) {
                        val destinationId = (isSyncEvent.value as Number).toInt()

                        val context: Context = b.activity!!
                        // The service gets the id inside a nested bundle under DESTINATION_BUNDLE
                        // rather than as a top-level extra, while the video activity gets it
                        // directly as dest_id.
                        val serviceIntent = Intent(context, DownloadDestinationForegroundService::class.java)
                        serviceIntent.setAction("ACTION_START_FOREGROUND_SERVICE")
                        val bundle = Bundle()
                        bundle.putInt("DESTINATION_ID", destinationId)
                        serviceIntent.putExtra("DESTINATION_BUNDLE", bundle)
                        context.startService(serviceIntent)

                        b.startActivity(Intent(b.context, DownloadVideoPlayerActivity::class.java).apply {
                            putExtra("dest_id", destinationId)
                        })

                        // Watches the stored download progress for this id for as long as the
                        // fragment's view lives, through a DestinationObserver bound to the same
                        // id.
                        b.destinationViewModel
                            .appDatabase.destinationDao().getDownloadProgressFromDestinationId(destinationId)
                            .observe(b.viewLifecycleOwner, DestinationObserver(b, destinationId))
                    } else {
                        val activity: Activity = b.activity!!
                        val message = b.getResources()
                            .getString(R.string.pls_wait_for_downloads_tocomplete)
                        val builder = AlertDialog.Builder(
                            activity
                        )
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, null)
                        builder.setMessage(message)
                        builder.create().show()

                        // Resets the shared UiHelper.progressShowing flag, but only on this path;
                        // the download path leaves the flag as it is.
                        UiHelper.progressShowing = false
                    }
                }
            }

            // Kind 4 turns loading on and hands the error to a RunnableDispatcher after 4000 ms.
            // Handler() binds to the calling thread's Looper and throws if that thread has none,
            // and the catch then shows the error at once.
            4 -> {

                val b: ManageDestinationFragment = fragment
                val isSyncEvent = value as OnceValue<ErrorCodeManager?>
                if (isSyncEvent.take() != null) {
                    b.destinationViewModel.setLoading(true)

                    try {
                        Handler().postDelayed(
                            RunnableDispatcher(b, isSyncEvent), 4000L
                        )
                    } catch (ignored: Exception) {
                        b.showError(isSyncEvent.value as ErrorCodeManager)
                    }
                }
            }

            // Kind 5 loads search results for available destinations into availableAdapter, then
            // passes them to applySearchResults with the current downloaded items. The payload
            // must really be an ArrayList, not just a MutableList, or the cast fails.
            5 -> {

                val b: ManageDestinationFragment = fragment
                val isSyncEvent = value as OnceValue<MutableList<DestinationModel>>
                if (isSyncEvent.take() != null) {
                    b.availableAdapter!!.setItems(
                        isSyncEvent.value as ArrayList<DestinationModel>
                    )
                    b.applySearchResults(
                        (isSyncEvent.value as List<DestinationModel>),
                        b.downloadedAdapter!!.items
                    )
                }
            }

            // Kind 6 mirrors kind 5 for the downloaded side and keeps the available adapter's
            // items as they are.
            6 -> {

                val b = fragment
                val isSyncEvent = value as OnceValue<MutableList<DestinationModel>>
                if (isSyncEvent.take() != null) {
                    b.downloadedAdapter!!.setItems(
                        isSyncEvent.value as ArrayList<DestinationModel>
                    )
                    b.applySearchResults(
                        b.availableAdapter!!.items, (isSyncEvent.value as List<DestinationModel>)
                    )
                }
            }

            // Kind 7 acts only on a true flag. Under the fragment lock it runs a
            // DestinationBackgroundTask with argument 3 on a new thread and registers a kind 10
            // observer on destinationIds. Each true event adds one more observer, and any
            // exception inside the block is swallowed.
            7 -> {

                val b: ManageDestinationFragment = fragment
                val isSyncEvent = value as OnceValue<Boolean?>
                isSyncEvent.take() ?: return
                if (!(isSyncEvent.value)!!) return

                b.lock.withLock {
                    try {
                        val thread = Thread(
                            DestinationBackgroundTask(
                                b.destinationViewModel.destinationRepository,
                                3
                            )
                        )
                        // The thread starts before the observer is attached. The observer is bound
                        // to the view lifecycle, so LiveData drops it when the view is destroyed.
                        thread.start()
                        b.destinationViewModel.destinationRepository.destinationIds.observe(
                            b.viewLifecycleOwner,
                            DestinationResultObserver(
                                b,
                                10
                            )
                        )
                    } catch (ignored: Exception) {
                    }
                }
            }

            // Kind 8 follows the pattern of kind 7 with task argument 1, destinationIds2 and a
            // kind 11 observer, but it does not take the lock.
            8 -> {

                val b: ManageDestinationFragment = fragment
                val isSyncEvent = value as OnceValue<Boolean?>
                if (isSyncEvent.take() != null && (isSyncEvent.value)!!) {
                    val thread = Thread(
                        DestinationBackgroundTask(b.destinationViewModel.destinationRepository, 1)
                    )
                    thread.start()
                    b.destinationViewModel.destinationRepository.destinationIds2.observe(
                        b.viewLifecycleOwner,
                        DestinationResultObserver(b, 11)
                    )
                }

            }
            // Kind 9 receives a raw response rather than a OnceValue. A non-null response starts
            // the destination fetch, while null only turns loading on.
            9 -> {

                val b: ManageDestinationFragment = fragment
                val response = value as WebServiceResponse.GetDestinationResponse?
                if (response != null) {
                    b.destinationViewModel.destinationRepository.startDestinationFetch(response)
                } else {
                    b.destinationViewModel.setLoading(true)
                }

            }
            // Kind 10 resets download progress for each available item whose id appears in the
            // emitted list. The index counts positions in availableAdapter.items, so ids [7] over
            // items with ids 3, 7 and 9 reset index 1.
            10 -> {

                val b: ManageDestinationFragment = fragment
                val isSyncEvent = value as OnceValue<MutableList<Int?>?>
                if (isSyncEvent.take() != null) {
                    b.lock.withLock {
                        try {
                            var index = 0
                            for (model in b.availableAdapter!!.items) {
                                if ((isSyncEvent.value as Iterable<Int?>).contains(model.destinationId)) {
                                    b.availableAdapter!!.resetDownloadProgress(index)
                                }
                                ++index
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }

            // Kind 11 moves finished downloads from the available adapter to the downloaded one,
            // all while holding the lock.
            11 -> {

                val b: ManageDestinationFragment = fragment
                val isSyncEvent = value as OnceValue<MutableList<Int>?>
                if (isSyncEvent.take() != null) {
                    b.lock.withLock {
                        try {
                            // Positions are collected in a first pass and nothing is removed until
                            // all items have been copied, so the collected indexes stay valid
                            // during the copy.
                            val destinationIndexesToDownLoad = ArrayList<Int>()
                            for ((num, itm) in b.availableAdapter!!.items
                                .withIndex()) {
                                val destinationIds = isSyncEvent.value as Iterable<Int?>
                                if (destinationIds.contains(itm.destinationId)) {
                                    destinationIndexesToDownLoad.add(num)
                                }
                            }

                            // Each moved item gets its own top-of-screen success toast, so three
                            // ids finishing together show three toasts.
                            for (aInt in destinationIndexesToDownLoad) {
                                b.downloadedAdapter!!.addItem(
                                    b.availableAdapter!!.items[aInt]
                                )
                                // show a success message
                                val context = b.context!!
                                val message = b.getString(R.string.destination_download_success)
                                val layout =
                                    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                                        .inflate(R.layout.custom_success_toast_view, null)
                                val toast = Toast(context)
                                toast.view = layout

                                val textView = layout.findViewById<TextView>(R.id.tv_success_message)
                                textView.text = message

                                toast.duration = Toast.LENGTH_SHORT
                                toast.setGravity(Gravity.TOP, 0, 0)
                                toast.show()
                            }
                            // Calls removeItem on availableAdapter for every item in the
                            // downloaded adapter, including ones added earlier, not only those
                            // moved in this pass.
                            for (itmToBeRemoved in b.downloadedAdapter!!.items) {
                                b.availableAdapter!!.removeItem(itmToBeRemoved)
                            }
                            // update views
                            b.updateListVisibility(
                                b.availableAdapter!!.items,
                                b.downloadedAdapter!!.items
                            )
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }

            else -> {

                // Any other kind treats the value as a Destination. A null value throws at the !!
                // below, and a missing corner coordinate ends the branch with no download queued.
                val b = fragment
                val destination = value as Destination?

                if (destination!!.nElatitude == null || destination.nElongitude == null ||
                    destination.sWlatitude == null || destination.sWlongitude == null
                ) {
                    return
                }

                // North-east and south-west corners of the destination
                val bounds: LatLngBounds = LatLngBounds.Builder()
                    .include(
                        LatLng(
                            destination.nElatitude!!.toDouble(),
                            destination.nElongitude!!.toDouble()
                        )
                    )
                    .include(
                        LatLng(
                            destination.sWlatitude!!.toDouble(),
                            destination.sWlongitude!!.toDouble()
                        )
                    )
                    .build()
                // Screen density is passed to the region definition as the tile pixel ratio.
                val pixelRatio =
                    b.getResources().getDisplayMetrics().density
                // The region covers the destination's corner bounds from zoom 10 to zoom 20 in the
                // streets style.
                val definition = OfflineTilePyramidRegionDefinition(
                    "mapbox://styles/mapbox/streets-v11",
                    bounds,
                    10.0,
                    20.0,
                    pixelRatio
                )
                // Notification options set the small icon and name WelcomeActivity as the activity
                // to return to.
                val optionsBuilder = MapOptions.builder(b.context!!)
                optionsBuilder.smallIconRes(R.drawable.mapbox_logo_icon)
                val activityName = WelcomeActivity::class.java.getName()
                optionsBuilder.returnActivity(activityName)
                val options: MapOptions = optionsBuilder.build()

                // Queue an offline map download for the destination's bounds
                val offlineManager = OfflineManager.getInstance(b.context!!)
                val requestBuilder =
                    OfflineDownloadOptions.builder()
                requestBuilder.definition(definition)
                // The region's metadata is built from the destination id as a string.
                requestBuilder.metadata(
                    OfflineMetadata.convertRegionName(
                        destination.destinationId.toString()
                    )
                )
                requestBuilder.notificationOptions(options)
                offlineManager.startDownload(requestBuilder.build())
            }
        }
    }
}
