/*
 * Runs one sync step for a single destination, chosen by an integer task code. Codes 0, 9, 11, 12
 * and the fallback branch request ads, offers, tours, retailer QR codes and FAQ data from the
 * manager's file repository. Code 1 uploads read or deleted notification flags, and code 5 fetches
 * the first missing file. Codes 2, 3 and 10 post the same error holder on the default EventBus.
 * Every network step subscribes FileDownloadHandler or NotificationStatusConsumer instances, each
 * with its own numeric code, and adds the Disposable to the manager's disposables. Codes 0, 1
 * (when notification sync is on), 9, 11, 12 and the fallback take the manager's lock, and code 4
 * starts a chain: after a second it runs code 8, which hands code 7 to the background executor to
 * save the builder's sync dates.
 */
package app.destination.download

import android.os.Handler
import app.error.codes.DestinationDownloadErrorCodeHolder
import app.error.codes.DestinationBuilderMap
import app.prefs.PrefsRegistry
import com.bririza.discovermaps.db.entity.Destination
import com.bririza.discovermaps.network.WebServiceRequest.NotificationStatusRequest
import com.bririza.discovermaps.network.WebServiceRequest.UpdateNotificationRequest
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.DestinationDownloadErrorCodeManager
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import executor.ThreadPools
import io.reactivex.internal.functions.Functions
import notification.NotificationStatusConsumer
import org.greenrobot.eventbus.EventBus

// Runs one step of a destination download, chosen by taskType
class DestinationDownloadTask3 constructor(val presenter: DataSyncManager, val destinationBuilder: DestinationObservableBuilder, val taskType: Int) : Runnable {

    /**
     * Takes the builder and the manager in the opposite order and forwards them to the primary
     * constructor, so callers may pass either order and run() behaves the same.
     */
    constructor(destinationBuilder: DestinationObservableBuilder, presenter: DataSyncManager, taskType: Int) : this(presenter, destinationBuilder, taskType)

    override fun run() {
        // Any code not listed below, including negative values and 13 or higher, falls through to
        // the FAQ request in the else branch.
        when(taskType) {
            0 -> {
                var destinationDownloadService = presenter
                var destinationObservableBuilder = destinationBuilder
                try {
                    // The lock is taken before the builder is read. If getDestinationId() or
                    // getInd() returns null, the !! throws, the catch drops the exception and no
                    // request is made, and finally still releases the lock.
                    destinationDownloadService.lock.lock()
                    val fileRepository = destinationDownloadService.fileRepository
                    val destinationId = destinationObservableBuilder.getDestinationId()!!
                    val ind = destinationObservableBuilder.getInd()!!
                    // Requests one page of ads using the shared offer/tour page size, the
                    // builder's ind and its ads last-sync date. Success goes to
                    // FileDownloadHandler code 2 and errors to code 3.
                    val subscribe = fileRepository.requestAds(
                        destinationId,
                        ind,
                        WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS(),
                        destinationObservableBuilder.getAdsLastSyncDate()
                    )
                        .subscribe(
                            FileDownloadHandler(
                                destinationObservableBuilder,
                                destinationDownloadService,
                                2
                            ), FileDownloadHandler(
                                destinationDownloadService,
                                destinationObservableBuilder,
                                3
                            ), Functions.EMPTY_ACTION, Functions.emptyConsumer()
                        )
                    // Keeping the subscription in the manager's disposables ties its lifetime to
                    // that container rather than to this Runnable.
                    destinationDownloadService.disposables.add(subscribe)
                } catch (exception: java.lang.Exception) {

                } finally {
                    // The check covers the case where lock() itself failed. Calling unlock() on a
                    // ReentrantLock that this thread does not hold throws
                    // IllegalMonitorStateException.
                    if (destinationDownloadService?.lock?.isHeldByCurrentThread() as Boolean) {
                        destinationDownloadService.lock.unlock()
                    }
                }
            }

            1 -> {
                var destinationDownloadService = presenter
                var destinationObservableBuilder = destinationBuilder

                try {
                    // With notification sync off, no upload or lock happens. Control passes to
                    // DataSyncManager.startDownloadTask with code 2 and a null third argument.
                    if (PrefsRegistry.stateHolder.isNotificationSyncEnabled()) {
                        destinationDownloadService.lock.lock()
                        // A null result from the DAO is handled the same as an empty list.
                        val readAndDeletedNotification =
                            destinationDownloadService.database.notificationDao()
                                .getAllReadAndDeletedNotifications()
                        val readAndDeleted: List<NotificationStatusRequest> =
                            java.util.ArrayList<NotificationStatusRequest>()
                        if (readAndDeletedNotification != null) {
                            for (notification in readAndDeletedNotification) {
                                // notificationId is asserted non-null, so a row without one throws
                                // and abandons the whole upload. The finally block then releases
                                // the lock.
                                val notificationId = notification.notificationId!!
                                val userRead = notification.userRead
                                val userDelete = notification.userDelete
                                (readAndDeleted as java.util.ArrayList<NotificationStatusRequest>).add(
                                    NotificationStatusRequest(
                                        notificationId,
                                        userRead,
                                        userDelete
                                    )
                                )
                            }
                        }
                        // The upload only happens when at least one status was collected. With
                        // zero rows, the code goes straight to loadNotifications for this builder.
                        if (readAndDeleted.isNotEmpty()) {
                            val fileRepository = destinationDownloadService.fileRepository
                            // NotificationStatusConsumer receives the same list that was sent, for
                            // use on success. Failures go to FileDownloadHandler code 5.
                            destinationDownloadService.disposables.add(
                                fileRepository.api.updateNotification(
                                    UpdateNotificationRequest(
                                        readAndDeleted as ArrayList<NotificationStatusRequest>
                                    )
                                )
                                    .subscribe(
                                        NotificationStatusConsumer(
                                            destinationObservableBuilder,
                                            destinationDownloadService,
                                            readAndDeleted
                                        ),
                                        FileDownloadHandler(
                                            destinationDownloadService,
                                            destinationObservableBuilder,
                                            5
                                        ),
                                        Functions.EMPTY_ACTION,
                                        Functions.emptyConsumer()
                                    )
                            )
                        } else {
                            destinationDownloadService.loadNotifications(
                                destinationObservableBuilder
                            )
                        }
                    } else {
                        // This call is made from inside the try, so an exception it throws is also
                        // caught and dropped here.
                        DataSyncManager.startDownloadTask(
                            destinationDownloadService,
                            destinationObservableBuilder,
                            null,
                            2
                        )
                    }
                } catch (e: java.lang.Exception) {
                } finally {
                    if (destinationDownloadService?.lock?.isHeldByCurrentThread() as Boolean) {
                        destinationDownloadService.lock.unlock()
                    }
                }
            }

            2 -> {
                var taskPresenter = presenter
                var destinationObservableBuilder = destinationBuilder
                // Pairs the destination id with the manager's error code manager for EventBus
                // subscribers. There is no try here, so a null destination id throws out of run().
                EventBus.getDefault().post(
                    DestinationDownloadErrorCodeHolder(DestinationDownloadErrorCodeManager(
                        destinationObservableBuilder.getDestinationId()!!,
                        taskPresenter.errorCodeManager as ErrorCodeManager
                    ))
                )
            }

            3 -> {
                var taskPresenter = presenter
                var destinationObservableBuilder = destinationBuilder
                EventBus.getDefault().post(
                    DestinationDownloadErrorCodeHolder(DestinationDownloadErrorCodeManager(
                        destinationObservableBuilder.getDestinationId()!!,
                        taskPresenter.errorCodeManager as ErrorCodeManager
                    ))
                )
            }

            4 -> {
                var destinationObservableBuilder = destinationBuilder
                var destinationDownloadService = presenter
                val destinations = HashMap<String, DestinationObservableBuilder>()
                // Total pages is reset to 0 before publishing, so the posted builder already
                // carries the zeroed count.
                destinationObservableBuilder.setTotalPages(0)
                // The map carries exactly one entry, stored under the key destObj.
                destinations["destObj"] =
                    destinationObservableBuilder
                EventBus.getDefault().post(DestinationBuilderMap(destinations))
                // Handler() binds to the calling thread's Looper, so this branch needs a thread
                // that has one. After 1000 ms, task 8 runs on that thread and moves task 7's
                // database write onto the background executor.
                Handler().postDelayed(DestinationDownloadTask3(destinationDownloadService, destinationObservableBuilder, 8), 1000L)
            }

            5 -> {
                var destinationDownloadService = presenter
                var destinationObservableBuilder = destinationBuilder
                val fileRepository = destinationDownloadService.fileRepository
                // Only the first missing-file entry is requested. A null list passes null to
                // requestFile, and an empty list throws IndexOutOfBoundsException; this branch has
                // no catch.
                val filesNotPresentValues = destinationObservableBuilder.getFilesNotPresentValues()
                    ?.get(0)
                // A null Observable from requestFile makes the !! throw. Success goes to handler
                // code 16 and errors to code 17.
                val subscribe = fileRepository.requestFile(filesNotPresentValues)!!.subscribe(
                    FileDownloadHandler(
                        destinationDownloadService,
                        destinationObservableBuilder,
                        16
                    ),
                    FileDownloadHandler(
                        destinationObservableBuilder,
                        destinationDownloadService,
                        17
                    ),
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
                destinationDownloadService.disposables.add(subscribe)
            }

            6 -> {
                var destinationDownloadService = presenter
                var destinationObservableBuilder = destinationBuilder
                // Delegates the actual file downloads to the manager, passing null first, its own
                // context and database, and true as the last argument.
                destinationDownloadService.downloadFiles(null, destinationDownloadService.appContext, destinationObservableBuilder, destinationDownloadService.database, true)
            }

            7 -> {
                var destinationDownloadService = presenter
                var destinationObservableBuilder = destinationBuilder

                // When reached through task 8, this runs on the background executor. If no row
                // matches the destination id, nothing is written.
                val destination: Destination? = destinationDownloadService.database.destinationDao()
                    .getDestinationById(destinationObservableBuilder.getDestinationId())
                if (destination != null) {
                    // Each takeIf turns an empty or null date into null, so a blank
                    // placeListLastSyncDate clears the stored value. A non-empty date is copied as
                    // is.
                    destination.placesLastSyncDate = destinationObservableBuilder
                        .placeListLastSyncDate.takeIf { LastSyncDate -> !LastSyncDate.isNullOrEmpty() }

                    destination.offerListLastSyncDate = destinationObservableBuilder
                        .offerListLastSyncDate.takeIf { offerLastSyncDate -> !offerLastSyncDate.isNullOrEmpty() }

                    destination.tourListLastSyncDate = destinationObservableBuilder
                        .tourListLastSyncDate.takeIf { tourLastSyncDate -> !tourLastSyncDate.isNullOrEmpty() }

                    destination.qrCodeLastSyncDate = destinationObservableBuilder
                        .qrCodeLastSyncDate.takeIf { qrCodeLastSyncDate -> !qrCodeLastSyncDate.isNullOrEmpty() }
                    destination.adsLastSyncDate = destinationObservableBuilder
                        .adsLastSyncDate.takeIf { adsLastSyncDate -> !adsLastSyncDate.isNullOrEmpty() }
                    // All five dates are saved in a single update of the loaded entity.
                    destinationDownloadService.database.destinationDao()
                        .updateDestination(destination)
                }
            }

            8 -> {
                var destinationDownloadService = presenter
                var destinationObservableBuilder = destinationBuilder

                var backgroundExecutor = ThreadPools.backgroundExecutor
                // If the shared background executor has not been set, the persist step is dropped
                // without any error.
                if (backgroundExecutor != null) {
                    backgroundExecutor.execute(
                        DestinationDownloadTask3(destinationDownloadService, destinationObservableBuilder, 7)
                    )
                }
            }

            9 -> {
                var destinationDownloadService = presenter
                var destinationObservableBuilder = destinationBuilder

                try {
                    destinationDownloadService.lock.lock()
                    val destinationId: Int? = destinationObservableBuilder.getDestinationId()
                    // Offers are fetched unless this destination is the one currently being
                    // cleared. A null id also passes this check, but then throws at the !! below
                    // and is caught.
                    if (destinationId == null || destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
                        // Pages through offers by ind and the shared page size, starting from the
                        // offer list's last-sync date. Success goes to handler code 18 and errors
                        // to code 19.
                        val value = destinationDownloadService.fileRepository.api.getDownloadOffersLIst(
                            destinationObservableBuilder.getDestinationId()!!,
                            destinationObservableBuilder.getInd()!!,
                            WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS(),
                            destinationObservableBuilder.offerListLastSyncDate
                        )
                            .subscribe(
                                FileDownloadHandler(
                                    destinationObservableBuilder,
                                    destinationDownloadService,
                                    18
                                ), FileDownloadHandler(
                                    destinationObservableBuilder,
                                    destinationDownloadService,
                                    19
                                ), Functions.EMPTY_ACTION, Functions.emptyConsumer()
                            )
                        destinationDownloadService.disposables.add(value)
                    }
                } catch (e: Exception) {
                } finally {
                    if (destinationDownloadService?.lock?.isHeldByCurrentThread() as Boolean) {
                        destinationDownloadService?.lock?.unlock()
                    }

                }
            }

            10 -> {
                var taskPresenter = presenter
                var destinationObservableBuilder = destinationBuilder

                EventBus.getDefault().post(
                    DestinationDownloadErrorCodeHolder(
                        DestinationDownloadErrorCodeManager(
                            destinationObservableBuilder.getDestinationId()!!,
                            taskPresenter.errorCodeManager as ErrorCodeManager
                        )
                    )
                )
            }

            11 -> {
                var destinationDownloadService = presenter
                var destinationObservableBuilder = destinationBuilder

                val destinationId:Int? = destinationObservableBuilder.getDestinationId()
                // For the destination being cleared, the empty branch skips the request and posts
                // no error event.
                if (destinationId != null && destinationId == PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {

                } else {
                    try {
                        destinationDownloadService.lock.lock()
                        val categoryDao = destinationDownloadService.database.categoryDao()
                        val allCategoryNames = categoryDao.getAllCategoryNames()
                        // Category names go out as one comma-separated string, so [Museums, Parks]
                        // becomes Museums,Parks. With no categories, the parameter is empty.
                        val joinedCategoryNames: String = allCategoryNames.joinToString(",")

                        // Success goes to handler code 20 and errors to code 21.
                        val value = (destinationDownloadService.fileRepository.requestTours(
                            destinationObservableBuilder.getDestinationId()!!,
                            joinedCategoryNames,
                            destinationObservableBuilder.getInd()!!,
                            WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS(),
                            destinationObservableBuilder.getTourListLastSyncDate()
                        )).subscribe(
                            FileDownloadHandler(
                                destinationObservableBuilder,
                                destinationDownloadService,
                                20
                            ), FileDownloadHandler(
                                destinationDownloadService,
                                destinationObservableBuilder,
                                21
                            ), Functions.EMPTY_ACTION, Functions.emptyConsumer()
                        )
                        destinationDownloadService.disposables.add(value)
                    } catch (exception: Exception) {

                    } finally {
                        if (destinationDownloadService.lock.isHeldByCurrentThread()) {
                            destinationDownloadService.lock.unlock()
                        }
                    }
                }
            }

            12 -> {
                var destinationDownloadService = presenter
                var destinationObservableBuilder = destinationBuilder
                val destinationId: Int? = destinationObservableBuilder.getDestinationId()
                if (destinationId != null && destinationId == PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
                } else {
                    try {
                        destinationDownloadService.lock.lock()
                        // Passes the whole builder together with its QR-code last-sync date.
                        // Handler codes 22 and 23 cover success and error.
                        val value = destinationDownloadService.fileRepository.requestRetailerQRCode(
                            destinationObservableBuilder,
                            destinationObservableBuilder.qrCodeLastSyncDate
                        )
                            .subscribe(
                                FileDownloadHandler(
                                    destinationObservableBuilder,
                                    destinationDownloadService,
                                    22
                                ), FileDownloadHandler(
                                    destinationObservableBuilder,
                                    destinationDownloadService,
                                    23
                                ), Functions.EMPTY_ACTION, Functions.emptyConsumer()
                            )
                        destinationDownloadService.disposables.add(value)
                    } catch (e: Exception) {
                        // The message is read and discarded, so a failure here only means the QR
                        // request is skipped.
                        e.message
                    } finally {
                        if (destinationDownloadService.lock.isHeldByCurrentThread()) {
                            destinationDownloadService.lock.unlock()
                        }
                    }
                }
            }

            else -> {
                var destinationDownloadService = presenter
                var destinationObservableBuilder = destinationBuilder
                try {
                    destinationDownloadService.lock.lock()
                    val faqLastSyncDate: String?
                    if (PrefsRegistry.syncDates.getFaqLastSyncDate().isNotEmpty()) {
                        faqLastSyncDate = PrefsRegistry.syncDates.getFaqLastSyncDate()
                    } else {
                        faqLastSyncDate = null
                    }
                    // The request carries only the FAQ date and no destination id. Handler codes 0
                    // and 1 cover success and error.
                    val value = destinationDownloadService.fileRepository.api.getFaq(faqLastSyncDate).subscribe(
                        FileDownloadHandler(destinationObservableBuilder, destinationDownloadService, 0),
                        FileDownloadHandler(destinationDownloadService, destinationObservableBuilder, 1),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
                    destinationDownloadService.disposables.add(value)
                } catch (e: Exception) {
                    e.message
                } finally {
                    if (destinationDownloadService?.lock?.isHeldByCurrentThread() as Boolean) {
                        destinationDownloadService?.lock?.unlock()
                    }
                }
            }
        }
    }
}
