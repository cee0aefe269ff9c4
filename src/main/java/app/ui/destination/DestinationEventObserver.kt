/*
 * Routes LiveData events from the destination selection screen to the matching UI or repository
 * action, choosing the branch by the eventType given at construction, so each instance handles
 * exactly one stream. Most branches unwrap a OnceValue and act only when take() yields non-null,
 * then read value.value for the payload. Several branches change the fragment's two adapters and
 * view model lists under fragment.lock. Branches 9 and 10 register further instances of this
 * observer (types 15 and 13) on repository id streams, so background task results flow back into
 * the lists. Branches 1 to 3 form a token refresh-and-retry loop through homeViewModel.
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
import app.dialogs.OnceValue
import app.destination.download.DestinationBackgroundTask
import geo.DistanceUtils
import app.prefs.PrefsRegistry
import app.util2.UiHelper
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Destination
import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.DownloadVideoPlayerActivity
import com.bririza.discovermaps.ui.WelcomeActivity
import com.bririza.discovermaps.ui.destination.model.DestinationModel
import com.bririza.discovermaps.ui.destination.model.DestinationModelWithCategoryType
import com.bririza.discovermaps.ui.destination.service.downloader.DownloadDestinationForegroundService
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition
import com.mapbox.mapboxsdk.plugins.offline.model.NotificationOptions
import com.mapbox.mapboxsdk.plugins.offline.model.OfflineDownloadOptions
import com.mapbox.mapboxsdk.plugins.offline.offline.OfflinePlugin
import com.mapbox.mapboxsdk.plugins.offline.utils.OfflineUtils

/**
 * The eventType must match the type of value the observed LiveData emits; on a mismatch the cast
 * in the chosen branch throws ClassCastException.
 */
class DestinationEventObserver(
    private val fragment: DestinationSelectionFragment,
    private val eventType: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (eventType) {
            // A non-zero id starts a download; zero means no download can start now, so the user
            // is asked to wait.
            0 -> {
                (value as OnceValue<*>).take()?.let {
                    if ((value.value as Int) != 0) {
                        val id = (value.value as Int)
                        val activity = fragment.activity!!
                        // Three steps run in order: the foreground service gets the id inside a
                        // nested bundle, the video player opens for the same id, and the progress
                        // rows for that id are observed for as long as the fragment's view lives.
                        val serviceIntent = Intent(activity, DownloadDestinationForegroundService::class.java)
                        serviceIntent.action = "ACTION_START_FOREGROUND_SERVICE"
                        serviceIntent.putExtra("DESTINATION_BUNDLE", Bundle().apply { putInt("DESTINATION_ID", id) })
                        activity.startService(serviceIntent)
                        val intent = Intent(fragment.mContext, DownloadVideoPlayerActivity::class.java)
                        intent.putExtra("dest_id", id)
                        fragment.startActivity(intent)
                        fragment.destinationViewModel.appDatabase.destinationDao()
                            .getDownloadProgressFromDestinationId(id)
                            .observe(fragment.viewLifecycleOwner, DestinationObserver(fragment, id))
                    } else {
                        val activity: Activity = fragment.activity!!
                        val message = fragment.resources.getString(R.string.pls_wait_for_downloads_tocomplete)
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, null)
                        builder.setMessage(message)
                        val dialog = builder.create()
                        dialog.show()
                        // The progress indicator is hidden here because no download was started.
                        UiHelper.setProgressShowing(false)
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                value as WebServiceResponse.successMessageResponse
                // The dialog closes whether or not registration succeeded; only a true status
                // records the token as registered.
                fragment.dismissDialog()
                if (value.status) {
                    PrefsRegistry.stateHolder.setDeviceTokenRegistered(true)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                value as WebServiceResponse.GetRefreshTokenResponse
                if (value.status) {
                    // With a fresh token the device token update is sent again; its errors come
                    // back through branch 3, so another expiry there calls refreshToken again.
                    fragment.homeViewModel.updateDeviceToken2(
                        WebServiceRequest.DeviceTokenRequest(
                            PrefsRegistry.settings.getFcmToken(),
                            "1",
                            PrefsRegistry.settings.getDeviceId()!!
                        )
                    )
                } else {
                    // A failed refresh marks the token unregistered and shows a session-expired
                    // error tagged with the refresh task id. Setting refreshTokenResult to null
                    // clears the stored response.
                    PrefsRegistry.stateHolder.setDeviceTokenRegistered(false)
                    fragment.dismissDialog()
                    val response = ErrorCodeManager()
                    response.errorCode = WebConstant.Status.CODE_SESSION_EXPIRED.status
                    response.taskId = WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId
                    fragment.showError(response)
                    fragment.homeViewModel.homeRepository.refreshTokenResult.setValue(null)
                }
            }
            3 -> {
                value as ErrorCodeManager
                // Only session expiry is handled: an expired update triggers a token refresh, and
                // an expired refresh is shown to the user. Any other task id or error code is
                // ignored.
                if (value.taskId == WebConstant.WebServiceTaskId.UPDATE_DEVICE_TOKEN.taskId &&
                    value.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status
                ) {
                    fragment.homeViewModel.refreshToken()
                } else if (value.taskId == WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId &&
                    value.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status
                ) {
                    fragment.dismissDialog()
                    fragment.showError(value)
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                value as OnceValue<Boolean?>
                // The refresh spinner stops on every emission, even one already taken or false;
                // only a fresh true value enqueues the download.
                fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                if (value.take() != null && value.value == true) {
                    fragment.destinationViewModel.enqueueDownload("DestinationSelectionFragment")
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (value as OnceValue<List<DestinationModelWithCategoryType>?>).take()?.let {
                    val vm = fragment.destinationViewModel
                    val list = value.value as List<DestinationModelWithCategoryType>
                    // Both lists are rebuilt from scratch on each fresh emission, so entries from
                    // the previous load do not carry over.
                    vm.downloadedList.clear()
                    vm.availableList.clear()

                    for (iterator in list) {
                        // The value is half of DistanceUtils.distance between the NE and SW
                        // corners plus 1609 times destinationDistance; for example, a corner
                        // distance of 2000 and a destinationDistance of 3 give 1000 + 4827 = 5827.
                        // Any exception, such as a coordinate string that does not parse, yields
                        // 0.
                        val distance: Float = try {
                            (DistanceUtils.distance(
                                iterator.nElatitude.toDouble(),
                                iterator.nElongitude.toDouble(),
                                iterator.sWlatitude.toDouble(),
                                iterator.sWlongitude.toDouble()
                            ) / 2) + (1609 * iterator.destinationDistance)
                        } catch (e: Exception) {
                            0.0f
                        }
                        // Entries with isDownloaded false go to downloadedList and keep their
                        // stored progress and progressing flag; entries with isDownloaded true go
                        // to availableList with progress fixed at 100 and progressing set to
                        // false.
                        if (!iterator.isDownloaded!!) {
                            val destinationModel = DestinationModel(
                                iterator.destinationId,
                                iterator.title,
                                iterator.description,
                                iterator.categoryId,
                                iterator.category_Type,
                                iterator.backgroundImage,
                                iterator.imageReference,
                                iterator.backgroundImageLocal,
                                iterator.imageReferenceLocal,
                                iterator.isDownloaded,
                                iterator.downLoadProgress!!,
                                iterator.isProgressing!!,
                                false,
                                true,
                                distance,
                                iterator.travelAdvisory
                            )
                            vm.downloadedList.add(destinationModel)
                        } else {
                            val destinationModel2 = DestinationModel(
                                iterator.destinationId,
                                iterator.title,
                                iterator.description,
                                iterator.categoryId,
                                iterator.category_Type,
                                iterator.backgroundImage,
                                iterator.imageReference,
                                iterator.backgroundImageLocal,
                                iterator.imageReferenceLocal,
                                iterator.isDownloaded,
                                100,
                                false,
                                false,
                                true,
                                distance,
                                iterator.travelAdvisory
                            )
                            vm.availableList.add(destinationModel2)
                        }
                    }

                    // networkState is set before the adapters are filled.
                    vm.networkState.setValue(OnceValue(true))

                    // Both adapters take their new list, an empty one too. distinctBy keeps the
                    // first entry for each destinationId.
                    fragment.downloadedAdapter!!.setItems(ArrayList(vm.availableList.distinctBy { it1 -> it1.destinationId }))
                    fragment.availableAdapter!!.setItems(ArrayList(vm.downloadedList.distinctBy { it1 -> it1.destinationId }))
                    // Visibility is computed from the full lists, not from the de-duplicated
                    // copies the adapters received.
                    fragment.updateListVisibility(vm.downloadedList, vm.availableList)
                }
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (value as OnceValue<List<Any>?>).take()?.let {
                    val list = it as List<Any>
                    fragment.showSearchCategories(fragment.activity!!, list)
                }
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                (value as OnceValue<ErrorCodeManager?>).take()?.let {
                    // Loading is switched on at once, while the error is shown 4000 ms later
                    // through a Handler bound to the current thread's Looper; if creating the
                    // Handler throws, the error is shown immediately instead.
                    fragment.destinationViewModel.setLoading(true)
                    val delayedError = Runnable {
                        fragment.showError(value.value as ErrorCodeManager)
                    }
                    try {
                        Handler().postDelayed(delayedError, 4000)
                    } catch (e: Exception) {
                        val error = value.value as ErrorCodeManager
                        fragment.showError(error)
                    }
                }
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                (value as WebServiceResponse.GetDestinationResponse).let { response ->
                    response.data?.let {
                        // A response that carries data starts the fetch; a null data field only
                        // switches loading on.
                        fragment.destinationViewModel.destinationRepository.startDestinationFetch(response)
                    } ?: fragment.destinationViewModel.setLoading(true)
                }
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                (value as OnceValue<Boolean?>).take()?.let {
                    if (value.value == true) {
                        // The lock is held while the task thread starts and the observer is
                        // registered, not while the task runs. Each fresh true emission registers
                        // another type-15 observer on destinationIds. Exceptions are swallowed and
                        // the lock is always released.
                        fragment.lock.lock()
                        try {
                            val runnable = DestinationBackgroundTask(
                                fragment.destinationViewModel.destinationRepository,
                                3
                            )
                            Thread(runnable).start()
                            fragment.destinationViewModel.destinationRepository.destinationIds
                                .observe(fragment.viewLifecycleOwner, DestinationEventObserver(fragment, 15))
                        } catch (_: Exception) {
                        } finally {
                            fragment.lock.unlock()
                        }
                    }
                }
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                (value as OnceValue<Boolean?>).take()?.let {
                    if (value.value == true) {
                        // Unlike branch 9, this runs without the lock; a type-13 observer on
                        // destinationIds2 moves finished ids into the downloaded adapter.
                        val runnable = DestinationBackgroundTask(
                            fragment.destinationViewModel.destinationRepository,
                            1
                        )
                        Thread(runnable).start()
                        fragment.destinationViewModel.destinationRepository.destinationIds2
                            .observe(fragment.viewLifecycleOwner, DestinationEventObserver(fragment, 13))
                    }
                }
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                (value as OnceValue<ArrayList<DestinationModel>?>).take()?.let {
                    // The search result replaces only the available list, and visibility is
                    // computed from it together with the downloaded adapter's current items.
                    // Branch 12 does the same for the downloaded list.
                    fragment.availableAdapter!!.setItems(value.value as ArrayList<DestinationModel>)
                    fragment.updateSearchVisibility(
                        value.value as List<DestinationModel>,
                        fragment.downloadedAdapter!!.items
                    )
                }
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                (value as OnceValue<ArrayList<DestinationModel>?>).take()?.let {
                    fragment.downloadedAdapter!!.setItems(value.value as ArrayList<DestinationModel>)
                    fragment.updateSearchVisibility(
                        fragment.availableAdapter!!.items,
                        value.value as List<DestinationModel>
                    )
                }
            }
            13 -> {
                (value as OnceValue<*>).take()?.let {
                    fragment.lock.lock()
                    try {
                        // Indices are collected first and the items are copied afterwards, so the
                        // available list is not changed while it is being walked. One toast is
                        // shown for each moved item.
                        val listToRemove = mutableListOf<Int>()
                        fragment.availableAdapter!!.items.forEachIndexed { index, destinationModel ->
                            if ((value.value as Iterable<*>).contains(destinationModel.destinationId)) {
                                listToRemove.add(index)
                            }
                        }
                        listToRemove.forEach { i ->
                            fragment.downloadedAdapter!!.addItem(fragment.availableAdapter!!.items[i])
                            showSuccessToast(
                                fragment.context!!,
                                fragment.getString(R.string.destination_download_success)
                            )
                        }
                        // Every item now in the downloaded adapter is removed from the available
                        // one, then both visibilities are recomputed. Any exception ends the step
                        // silently, and the lock is still released.
                        fragment.downloadedAdapter!!.items.forEach {
                            fragment.availableAdapter!!.removeItem(it)
                        }
                        fragment.updateListVisibility(
                            fragment.availableAdapter!!.items,
                            fragment.downloadedAdapter!!.items
                        )
                    } catch (_: Exception) {
                    } finally {
                        fragment.lock.unlock()
                    }
                }
            }
            14 -> {
                // The value must be a Destination; any other type throws here.
                generateOfflineMap(value as Destination, fragment)
            }
            else -> {
                // Handles type 15 and any other unmatched type: every available item whose
                // destinationId is in the emitted list has its download progress reset, under the
                // lock.
                @Suppress("UNCHECKED_CAST")
                (value as OnceValue<List<Any>?>).take()?.let {
                    fragment.lock.lock()
                    try {
                        fragment.availableAdapter!!.items.forEachIndexed { index, destinationModel ->
                            if (
                                (value.value as Iterable<*>).contains(
                                    destinationModel.destinationId
                                )
                            ) {
                                fragment.availableAdapter!!.resetDownloadProgress(index)
                            }
                        }
                    } catch (_: Exception) {
                    } finally {
                        fragment.lock.unlock()
                    }
                }
            }
        }
    }

    // Shows the custom success toast at the top of the screen.
    private fun showSuccessToast(context: Context, message: String) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.custom_success_toast_view, null)
        val toast = Toast(context)
        toast.view = view
        view.findViewById<TextView>(R.id.tv_success_message).text = message
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.TOP, 0, 0)
        toast.show()
    }

    // Starts an offline tile download covering the destination's bounding box.
    private fun generateOfflineMap(destination: Destination, fragment: DestinationSelectionFragment) {
        // If any of the four corners is missing, no download starts and nothing is reported.
        if (destination.nElatitude != null && destination.nElongitude != null &&
            destination.sWlatitude != null && destination.sWlongitude != null
        ) {
            val list = ArrayList<LatLng>()
            list.add(LatLng(destination.nElatitude!!.toDouble(), destination.nElongitude!!.toDouble()))
            list.add(LatLng(destination.sWlatitude!!.toDouble(), destination.sWlongitude!!.toDouble()))
            // The two corners give the region's bounds; tiles are requested for zoom 10 to 20 at
            // the screen's pixel density.
            val bounds = LatLngBounds.Builder().includes(list).build()
            val density = fragment.resources.displayMetrics.density
            val definition = OfflineTilePyramidRegionDefinition(
                "mapbox://styles/mapbox/streets-v11",
                bounds, 10.0, 20.0, density
            )
            val notificationOptions = NotificationOptions.builder(fragment.context!!)
                .smallIconRes(R.drawable.mapbox_logo_icon)
                .returnActivity(WelcomeActivity::class.java.name)
                .build()
            // The destination id, as a string, becomes the region's metadata, and the download
            // notification names WelcomeActivity as its return activity.
            OfflinePlugin.getInstance(fragment.context!!).startDownload(
                OfflineDownloadOptions.builder()
                    .definition(definition)
                    .metadata(OfflineUtils.convertRegionName(destination.destinationId.toString()))
                    .notificationOptions(notificationOptions)
                    .build()
            )
        }
    }
}
