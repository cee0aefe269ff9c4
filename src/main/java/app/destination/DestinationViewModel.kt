/*
 * Holds the destination search filter and sends download, category refresh and analytics work to a
 * DataSyncManager and AppDatabase. Screens observe networkState, availableDestinations and
 * downloadedDestinations, and each value is wrapped in OnceValue. filterDestinations hides nothing
 * from the lists: it sets each model's hasSearchKey and then posts both lists. Downloads go
 * through RunnableDispatcher, either on a new thread or on the shared background executor.
 * Analytics rows are written on the IO dispatcher inside viewModelScope.
 */
package app.destination

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.Analytics
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.network.constant.AnalyticsConstant
import com.bririza.discovermaps.ui.destination.model.DestinationModel
import app.dialogs.OnceValue
import app.dispatch.RunnableDispatcher
import app.destination.download.CategorySearchFunction
import app.destination.download.DataSyncManager
import executor.ThreadPools
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.doAsyncResult
import app.prefs.PrefsRegistry

class DestinationViewModel(
    val destinationRepository: DataSyncManager,
    val appDatabase: AppDatabase
) : ViewModel() {
    /**
     * Points to the same object as destinationRepository and is exposed as a plain Java field.
     */
    @JvmField val dataSyncManager: DataSyncManager = destinationRepository
    @JvmField var isRestarting = false
    private var active: Boolean

    init {
        active = true
    }

    val networkState = MutableLiveData<OnceValue<Boolean>>()

    val downloadedDestinations = MutableLiveData<OnceValue<ArrayList<DestinationModel>>>()

    val availableDestinations = MutableLiveData<OnceValue<ArrayList<DestinationModel>>>()

    val availableList = ArrayList<DestinationModel>()
    val downloadedList = ArrayList<DestinationModel>()
    /**
     * Makes filterDestinations calls run one at a time, so two filters cannot write hasSearchKey
     * on the same models at once.
     */
    private val lock = ReentrantLock()

    override fun onCleared() {
        // When active is false, this cancels any running download task and drops its reference,
        // then empties the file cache and the repository's disposables.
        if (!active) {
            destinationRepository.downloadTask?.let {
                it.cancel(true)
                destinationRepository.downloadTask = null
            }

            val fileDownloadRepository = destinationRepository.fileRepository

            fileDownloadRepository.cache.clear()
            destinationRepository.disposables.clear()

            Log.i(DestinationViewModel::class.simpleName, "DestinationViewModel destroyed!")
        }
    }

    fun filterDestinations(
        availableList: ArrayList<DestinationModel>, downloaded: ArrayList<DestinationModel>,
        keyword: String
    ) {
        lock.lock()
        // The stored selection is a comma-separated list of ids, and split returns strings, so the
        // checks below compare categoryId.toString(). Example: "3,7" gives ["3","7"], which
        // matches categoryId 7 but not 37.
        val targetSet = PrefsRegistry.stateHolder.getSearchCategoryId().split(",").toCollection(ArrayList())
        try {
            if (PrefsRegistry.stateHolder.getSearchCategoryId().isEmpty()) {
                // We are in "All" Categories...
                if (keyword.isNotEmpty()) {
                    // showing filtered Maps from All Categories since keyword is applied...
                    availableList.forEach {
                        // Only the title and description are lowercased, so the keyword must
                        // already be lowercase to match. A null title or description throws; the
                        // catch below logs it, and then neither list is posted.
                        val title = it.title!!.lowercase(Locale.getDefault())
                        it.hasSearchKey = (title.contains(keyword)
                                || it.description!!.lowercase(Locale.getDefault())
                            .contains(keyword))
                    }

                    downloaded.forEach {
                        val title = it.title!!.lowercase(Locale.getDefault())
                        it.hasSearchKey = (title.contains(keyword)
                                || it.description!!.lowercase(Locale.getDefault())
                            .contains(keyword))
                    }
                } else {
                    // show all maps from all categories....
                    // Means remove all filters if any.
                    availableList.forEach {
                        // With no category and no keyword, every item is shown.
                        it.hasSearchKey = true
                    }
                    downloaded.forEach {
                        it.hasSearchKey = true
                    }
                }
            } else {
                // applying filters on maps.....
                if (keyword.isNotEmpty()) {
                    // Filter on both Category and Keyword....
                    availableList.forEach {
                        // Items outside the selected categories are hidden.
                        it.hasSearchKey = false
                        // Example: with selection "3,7" and keyword "park", a category 3 item
                        // titled "City Park" becomes true, while a category 5 "Park" item stays
                        // false.
                        if (targetSet.contains(it.categoryId.toString())) {
                            val title = it.title!!.lowercase(Locale.getDefault())
                            it.hasSearchKey = (title.contains(keyword)
                                    || it.description!!.lowercase(Locale.getDefault())
                                .contains(keyword))
                        }
                    }

                    downloaded.forEach {
                        it.hasSearchKey = false
                        if (targetSet.contains(it.categoryId.toString())) {
                            val title = it.title!!.lowercase(Locale.getDefault())
                            it.hasSearchKey = (title.contains(keyword)
                                    || it.description!!.lowercase(Locale.getDefault()).contains(keyword))
                        }
                    }
                } else {
                    // keyword is not present so apply filters on all maps ...
                    availableList.forEach {
                        // With categories but no keyword, membership alone decides visibility.
                        it.hasSearchKey = targetSet.contains(it.categoryId.toString())
                    }

                    downloaded.forEach {
                        it.hasSearchKey =
                            targetSet.contains(it.categoryId.toString())
                    }
                }
            }

            // The posted lists are the same models that were just changed, so observers read the
            // result from the flags. postValue delivers later on the main thread.
            availableDestinations.postValue(OnceValue(availableList))
            downloadedDestinations.postValue(OnceValue(downloaded))
        } catch (e: Exception) {
            Log.e(DestinationViewModel::class.simpleName, "Filtering destinations failed", e)
        } finally {
            // The lock is released even when filtering throws.
            lock.unlock()
        }
    }


    fun addDestinationDownloadedAnalytics(itemId: Int) {
        val engagementId = AnalyticsConstant.DESTINATION_DOWNLOADED.engagementId
        val analytics = Analytics().apply {
            actionId = itemId
            this.engagementId = engagementId
        }
        // This runs in viewModelScope, so the insert is cancelled if the view model is cleared
        // first.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun saveDestination(destinationModel: DestinationModel) {
        val saveDestinationDownload = RunnableDispatcher(destinationRepository, destinationModel)
        // Each call starts its own thread, unlike enqueueDownload, which uses the shared pool.
        Thread(saveDestinationDownload).start()
    }

    fun refreshDestinations() {
        // get() blocks the calling thread until the category search finishes; only then are the
        // categories posted.
        destinationRepository.categories.postValue(OnceValue(destinationRepository.doAsyncResult(null, CategorySearchFunction(destinationRepository)).get() as List<Category>))
    }

    fun enqueueDownload(headerId: String?) {
        // A null headerId throws before anything is queued. If backgroundExecutor is null, the
        // safe call skips the download.
        ThreadPools.backgroundExecutor?.execute(RunnableDispatcher(destinationRepository, headerId!!))
    }

    fun setLoading(loadingState: Boolean) {
        // The loading flag goes out through the repository's LiveData, not through a field of this
        // view model.
        destinationRepository.downloadStateLiveData.postValue(OnceValue(loadingState))
    }

    fun getDownloadProgress(destinationId: Int): LiveData<Int> {
        // The DAO's LiveData is returned unchanged, so observers follow that row's progress as it
        // is stored.
        return appDatabase.destinationDao().getDownloadProgressFromDestinationId(destinationId)
    }

    fun setNoInternet(noInternet: Boolean) {
        networkState.postValue(OnceValue(noInternet))
    }

    /**
     * Works the same as refreshDestinations, so it also blocks the caller until the search
     * returns.
     */
    fun onSearchFocused() = refreshDestinations()

    /** The destination finished downloading: the downloaded flag is set. */
    fun finishClearDestination(destinationId: Int) {
        PrefsRegistry.stateHolder.setDestinationDownloaded(true)
    }

    /** The download screen saw 100: the downloaded analytics row is added. */
    fun markDownloaded(destinationId: Int) = addDestinationDownloadedAnalytics(destinationId)
}
