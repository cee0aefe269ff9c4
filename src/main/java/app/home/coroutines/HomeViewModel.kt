/*
 * Serves a home and place-details screen by reading Room tables through appDatabase, recording
 * user engagement as Analytics rows, and making two network calls whose subscriptions are tracked
 * in homeRepository. Most reads use the liveData builder on Dispatchers.IO, which runs when the
 * returned LiveData gets an active observer and emits once; any exception is swallowed, so a
 * failed read emits nothing. Analytics methods build an Analytics object, set its actionId and
 * insert it on an IO coroutine, some through the scope from AnalyticsHelper.trackEngagement and
 * some through viewModelScope. Several public mutable fields hold state shared between screens,
 * and scoreAdsByDistance mutates the ads it is given.
 */
package app.home.coroutines

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.modeldisplay.AnalyticsHelper
import app.prefs.PrefsRegistry
import geo.DistanceUtils
import app.util2.DateUtils
import app.util2.MediaStorage
import app.viewmodel.AccountViewModel
import app.viewmodel.ResponseConsumer
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.AdFeature
import com.bririza.discovermaps.db.entity.Ads
import com.bririza.discovermaps.db.entity.Analytics
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.db.entity.Place
import com.bririza.discovermaps.db.entity.WeekSchedules
import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.network.constant.AnalyticsConstant
import com.bririza.discovermaps.network.retrofit.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Random
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeViewModel(
    val homeRepository: AccountViewModel,
    val appDatabase: AppDatabase
): ViewModel()
{
    /**
     * Emits the DAO result for the given type; if the query throws, the observer receives no value
     * at all rather than an empty list.
     */
    fun getCategoryByType(type: Int) = liveData(Dispatchers.IO) {
        try {
            emit(appDatabase.categoryDao().getCategoryByType(type))
        } catch (e: Exception) {
            /* no op */
        }
    }

    fun getCategoryById(id: Int) = liveData(Dispatchers.IO) {
        try {
            emit(appDatabase.categoryDao().getCategoryById(id))
        } catch (e: Exception) {
            /* no op */
        }
    }

    /**
     * The parameter is named categoryId but is passed to a query named by destination ID.
     */
    fun getAllPlaces(categoryId: Int) = liveData(Dispatchers.IO) {
        try {
            emit(appDatabase.placeDao().getAllPlacesByDestinationID(categoryId))
        } catch (e: Exception) {
            /* no op */
        }
    }

    /**
     * Passes the whole id list and the destination id to one DAO call, so the filtering happens in
     * the query rather than here.
     */
    fun getAllPlacesByCategoryIds(categoryIds: List<Int>, destId: Int) = liveData(Dispatchers.IO) {
        try {
            emit(appDatabase.placeDao().getAllPlacesByCategoryIDs(categoryIds, destId))
        } catch (e: Exception) {
            /* no op */
        }
    }

    fun getWeekData(placeId: Int, day: String) = liveData(Dispatchers.IO) {
        try {
            val weekScheduleResponse =
                appDatabase.weekScheduleDao().getWeekScheduleByPlaceIdWeekDay(placeId, day)
            // A missing schedule becomes a default WeekSchedules, so observers always get a
            // non-null object when the query succeeds.
            if (weekScheduleResponse == null) {
                emit(WeekSchedules())
            }
            else {
                emit(weekScheduleResponse)
            }
        } catch (e: Exception) {
            /* no op */
        }
    }

    /**
     * Checks the avatars stored for the current id from PrefsRegistry.stateHolder and this place.
     */
    fun doesContainAvatarAudio(placeId: Int) = liveData(Dispatchers.IO) {
        try {
            val avatarsResponse =
                appDatabase.retailerAvatarDao()
                    .getRetailerAvatarsByPlaceId(PrefsRegistry.stateHolder.currentId(),
                        placeId)
            // isNullOrEmpty makes both a null and an empty result emit false; only a list with at
            // least one entry emits true.
            if (avatarsResponse.isNullOrEmpty()) {
                emit(false)
            }
            else {
                emit(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The stored link counts as present only when it is neither null nor the empty string.
     */
    fun doesContainThreeDModel(placeId: Int) = liveData(Dispatchers.IO) {
        try {
            val model3D =
                appDatabase.model3DDao()
                    .getModel3DLinkByPlaceId(placeId)
            if (model3D != null && model3D != "") {
                emit(true)
            }
            else {
                emit(false)
            }
        } catch (e: Exception) {
            /* no op */
        }
    }

    @JvmField
    var categories: MutableList<Category> = ArrayList()

    /**
     * The DAO returns an integer flag: exactly 1 emits true, and any other value, including 0,
     * emits false.
     */
    fun isPlaceOrRetailer(categoryId: Int): LiveData<Boolean> = liveData(Dispatchers.IO) {
        try {
            val isDiscoverable = appDatabase.categoryDao().getIsCategoryDiscoverable(categoryId)
            emit(isDiscoverable == 1)
        } catch (e: Exception) {
            /* no op */
        }
    }

    /**
     * Backing storage for selectedPlace; both names read and write the same object.
     */
    @JvmField
    var place: Place = Place()

    fun getPlaceById(placeId: Int) = liveData(Dispatchers.IO) {
        // Hands the LiveDataScope to PlaceByIdLoadJob, so the values observers receive are
        // whatever that job emits.
        PlaceByIdLoadJob(this@HomeViewModel, placeId).run(this)
    }

    fun insertPlaceAnalytic(analytics: Analytics) {
        // viewModelScope cancels this insert if the ViewModel is cleared before it runs.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                /* no op */
            }
        }
    }

    fun deleteAnalyticList() {
        viewModelScope.launch(Dispatchers.IO) {
            deleteAnalyticsList()
        }
    }

    fun deleteLocationAnalyticList() {
        viewModelScope.launch(Dispatchers.IO) {
            deleteLocationAnalyticsList()
        }
    }
    var places: MutableList<Place> = ArrayList()

    /* Updating count of ADS View count BELOW */
    fun updateViewCount(id: Int, count: Int) {
        try {
            // GlobalScope is not tied to this ViewModel, so the update keeps running after
            // onCleared; the surrounding try covers only the launch call, not the database work
            // inside it.
            GlobalScope.launch {
                appDatabase.adsDao().updateAdViewCount(id, count)
            }
        } catch (e: Exception) {
            /* no op */
        }
    }

    fun getPlaceImage(placeId: Int) = liveData(Dispatchers.IO) {
        try {
            emit(appDatabase.placeImageDao().getAllPlaceImageByPlaceId(placeId))
        } catch (e: Exception) {
            /* no op */
        }
    }

    /* Get the local file path of the place's latest avatar audio from room db */
    fun getPlaceAvatarAudio(context: Context, placeId: Int) = liveData(Dispatchers.IO) {
        try {
            val avatars =
                appDatabase.retailerAvatarDao()
                    .getRetailerAvatarsByPlaceId(PrefsRegistry.stateHolder.currentId(),
                        placeId)
            // An empty list emits nothing, so observers keep their previous value.
            if (!avatars.isEmpty()) {
                // The last element is treated as the latest avatar; its audio name and the current
                // id locate the local file.
                val avatar_audio = avatars[avatars.size - 1].avatarAudio
                val file =
                    MediaStorage.Companion.getPlaceAudioFile(context,
                        avatar_audio,
                        placeId,
                        PrefsRegistry.stateHolder.currentId())
                emit(file.absolutePath)
            }
        } catch (e: Exception) {
            /* no op */
        }
    }

    /**
     * The rating, review, share, swipe, more-tapped, direction, viewed-ad and narration methods
     * share one pattern. Each builds Analytics with the caller's actionId, passes it with a
     * constant to trackEngagement and inserts it on the returned scope.
     */
    fun ratingPlaceAnalytics(actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        /* Executable Analytics */
        AnalyticsHelper.trackEngagement(AnalyticsConstant.RATING_OF_PLACE, analytics, this)
            .launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                /* no op */
            }
        }
    }

    fun reviewPlaceAnalytics(actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        /* Executable Analytics */
        AnalyticsHelper.trackEngagement(AnalyticsConstant.REVIEW_OF_PLACE, analytics, this)
            .launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                /* no op */
            }
        }
    }

    fun sharePlaceAnalytics(actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        /* Executable Analytics */
        AnalyticsHelper.trackEngagement(AnalyticsConstant.SHARING_PLACE_OVER_SOCIAL_MEDIA,
            analytics,
            this)
            .launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                /* no op */
            }
        }
    }

    fun videoAdPlayedAnalytics(actionId: Int, placeId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        // Unlike most analytics methods here, this one sets engagementId and placeId itself and
        // launches on viewModelScope instead of going through trackEngagement.
        analytics.engagementId = AnalyticsConstant.VIDEO_OF_ADS_PLAYED.engagementId
        analytics.placeId = placeId
        /* Executable Analytics */
        viewModelScope.launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                /* no op */
            }
        }
    }

    fun swipePlaceCarouselAnalytics(actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        /* Executable Analytics */
        AnalyticsHelper.trackEngagement(AnalyticsConstant.SWIPED_PLACE_CAROUSEL,
            analytics,
            this)
            .launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                // This is the only analytics insert here that prints the stack trace on failure;
                // the others discard the exception silently.
                e.printStackTrace()
            }
        }
    }

    fun moreTappedPlaceDetailsAnalytics(actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        /* Executable Analytics */
        AnalyticsHelper.trackEngagement(AnalyticsConstant.MORE_TAPPED_FOR_PLACE_DETAILS,
            analytics,
            this)
            .launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                /* no op */
            }
        }
    }

    fun moreButtonTappedAnalytics(actionId: Int, placeId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        // Same direct pattern as videoAdPlayedAnalytics: engagementId comes from the constant's
        // field and the insert runs on viewModelScope.
        analytics.engagementId = AnalyticsConstant.MORE_BUTTON_TAPPED_FOR_ADS.engagementId
        analytics.placeId = placeId
        /* Executable Analytics */
        viewModelScope.launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                /* no op */
            }
        }
    }

    fun directionTappedAnalytics(actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        /* Executable Analytics */
        AnalyticsHelper.trackEngagement(AnalyticsConstant.DIRECTION_TO_PLACE_TAPPED,
            analytics,
            this)
            .launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                /* no op */
            }
        }
    }

    fun viewedNormalAnalytics(actionId: Int, placeId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        // placeId is set before trackEngagement is called, so it is already on the object
        // trackEngagement receives.
        analytics.placeId = placeId
        /* Executable Analytics */
        AnalyticsHelper.trackEngagement(AnalyticsConstant.VIEWED_NORMAL_ADS, analytics, this)
            .launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                /* no op */
            }
        }
    }

    fun viewedBoostedAnalytics(actionId: Int, placeId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        analytics.placeId = placeId
        /* Executable Analytics */
        AnalyticsHelper.trackEngagement(AnalyticsConstant.VIEWED_BOOSTED_ADS,
            analytics,
            this)
            .launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                /* no op */
            }
        }
    }

    fun narrationsPlayedAnalytics(actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        /* Executable Analytics */
        AnalyticsHelper.trackEngagement(AnalyticsConstant.NARRATIONS_PLAYED, analytics, this)
            .launch(Dispatchers.IO) {
            try {
                appDatabase.analyticsDao().insertAnalytics(analytics)
            } catch (e: Exception) {
                /* no op */
            }
        }
    }

    override fun onCleared() {
        // updateDeviceToken2 and refreshToken add their subscriptions to this container; clearing
        // it here releases them when the ViewModel is destroyed.
        homeRepository.disposables.clear()
    }

    /**
     * Delegates.notNull makes reading this property before the first assignment throw
     * IllegalStateException, so it must be set before any read.
     */
    var oAddAnalyticsRequest: WebServiceRequest.AddAnalyticsRequest by Delegates.notNull()

    var oAddLocationAnalyticsRequest: WebServiceRequest.AddLocationAnalyticsRequest by Delegates.notNull()

    private val signalLiveData = MutableLiveData<Any>()

    @JvmField
    var placeIds: MutableList<Int> = ArrayList()

    /**
     * Update device token on server
     */
    fun updateDeviceToken2(request: WebServiceRequest.DeviceTokenRequest) {
        // The request runs on the IO scheduler and its result is delivered on the main thread. In
        // RxJava's subscribe, the first ResponseConsumer (code 0) handles the result and the
        // second (code 1) handles errors.
        val disposable = RetrofitClient.instance
            .updateDeviceToken(request.DeviceToken,
                request.DeviceType,
                request.VendorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseConsumer(homeRepository, 0),
                ResponseConsumer(homeRepository, 1))
        // Registering the disposable lets onCleared release the subscription if the ViewModel goes
        // away mid-request.
        homeRepository.disposables.add(disposable)
    }

    @JvmField
    var nearbyPlaces: MutableList<Place> = ArrayList()

    /** The places a search in the digital map matched (EditorActionListener fills it). */
    @JvmField
    val filteredPlaces = ArrayList<Place>()
    /**
     * Same pattern as updateDeviceToken2; codes 2 and 3 tell the result and error consumers apart
     * from the device-token ones.
     */
    fun refreshToken() {
        val disposable = RetrofitClient.instance.callRefreshToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseConsumer(homeRepository, 2),
                ResponseConsumer(homeRepository, 3))
        homeRepository.disposables.add(disposable)
    }

    // Marks nearby and boosted ads, then scores each ad for display ordering
    fun scoreAdsByDistance(adsList: MutableList<Ads>,
                           userLatitude: Double,
                           userLongitude: Double): MutableList<Ads> {
        // First pass: marks each ad nearby and reads its booster state. latitude and longitude are
        // force-unwrapped outside the try, so an ad without coordinates throws and ends the whole
        // method.
        for (ad in adsList) {
            // An ad counts as nearby when the distance is below 501.0, compared in whatever unit
            // DistanceUtils.distance returns.
            ad.isNearby = DistanceUtils.distance(userLatitude,
                userLongitude,
                ad.latitude!!.toDouble(),
                ad.longitude!!.toDouble()) < 501.0f

            try {
                // Looks up the ad's feature record for today's date; an exception here is caught
                // per ad, so the loop moves on to the next ad.
                val adFeature: AdFeature? =
                    appDatabase.adFeatureDao()
                        .getAdFeatureById(ad.advertisementId, DateUtils.currentDate())
                if (adFeature != null) {
                    // A boosterId above 0 marks the booster active. featured copies the raw
                    // boosterId, which the scoring pass uses as a weight. Ads with no feature
                    // record keep their existing featured value.
                    ad.isBoosterActive = (adFeature.boosterId!! > 0)
                    ad.featured = adFeature.boosterId

                }
            } catch (e: Exception) {
                /* no op */
            }
        }

        // A new unseeded Random is made per call, so penalties differ between calls.
        val random: Random = java.util.Random()
        // Second pass: computes a score per ad. The list is not sorted here; callers order by
        // ad.score.
        for (ad in adsList) {
            // calculating score based on distance
            var score = 0.0
                if (ad.isNearby) {// Considering ad nearby under 500 meter
                    // Nearby ads get (featured / 5.0 + 1) * 11. For example, featured 5 gives (1 +
                    // 1) * 11 = 22, and featured 0 gives 11.
                    score += 1 * (ad.featured!! / 5.0 + 1) * 11
                }
                else {
                    if (ad.featured == null || ad.featured != 0) {
                        // A non-nearby ad with a nonzero featured gets the same formula with
                        // weight 1, so featured 5 gives 2. That is far below a nearby ad.
                        score += 1 * (ad.featured!! / 5.0 + 1) * 1
                    }
                    else
                    {    // Decreasing the weight in calculation
                        // If ad is not nearby and not active
                        score -= random.nextInt(999)
                    }
                }

            // View count is subtracted last. For example, a nearby ad with featured 0 and
            // viewCount 3 scores 11 - 3 = 8.
            ad.score = score - ad.viewCount
        }

        // Returns the same list instance that was passed in, with its elements mutated in place.
        return adsList
    }

    /** The place whose details screen is open (MapOverView and the notifications set it). */
    var selectedPlace: Place
        get() = place
        set(value) {
            place = value
        }

    fun getPlaceVideo(placeId: Int) = liveData(Dispatchers.IO) {
        // The continuation is invoked with the LiveDataScope, so it decides what the returned
        // LiveData emits.
        GetPlaceVideoContinuation(this@HomeViewModel, placeId)(this)
    }

    fun weeklySchedules(placeId: Int) = liveData(Dispatchers.IO) {
        // Passes both the LiveDataScope and this ViewModel, giving the helper access to
        // appDatabase and the emitter.
        weekSchedulesCoroutine(this, this@HomeViewModel, placeId)
    }

    /** Places with their booster ids, by distance then booster (PlaceFilterBoosterLoadJob). */
    fun loadPlaceList(places: List<Place>) = liveData(Dispatchers.IO) {
        // The job receives the caller's list and this ViewModel; the emitted result comes from the
        // job.
        PlaceFilterBoosterLoadJob(places, this@HomeViewModel).run(this)
    }

    /**
     * Generic form of the analytics methods: the caller supplies the AnalyticsConstant, and the
     * insert is delegated to placeCategoryAnalyticsCoroutine.
     */
    fun insertAnalytics(constant: AnalyticsConstant, actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        AnalyticsHelper.trackEngagement(constant, analytics, this)
            .launch(Dispatchers.IO) { placeCategoryAnalyticsCoroutine(this@HomeViewModel, analytics) }
    }

    fun callPlaceAnalytics(actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        // The insert happens in callButtonPlaceAnalytics, defined elsewhere, on the scope returned
        // by trackEngagement.
        AnalyticsHelper.trackEngagement(AnalyticsConstant.CALL_BUTTON_TAPPED_FOR_PLACES, analytics, this)
            .launch(Dispatchers.IO) { callButtonPlaceAnalytics(analytics) }
    }

    fun webSiteLinkAnalytics(actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        AnalyticsHelper.trackEngagement(AnalyticsConstant.WEBSITE_LINK_OF_A_PLACE_TAPPED, analytics, this)
            .launch(Dispatchers.IO) { websiteLinkAnalyticsCoroutine(this@HomeViewModel, analytics) }
    }

    fun logDonateTapped(actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        // The continuation is created and invoked inside the launched coroutine, so its work runs
        // on Dispatchers.IO.
        AnalyticsHelper.trackEngagement(AnalyticsConstant.DONATE_BUTTON_TAPPED_FOR_DISCOVER_PLACE, analytics, this)
            .launch(Dispatchers.IO) { DonateAnalyticsContinuation(this@HomeViewModel, analytics)() }
    }

    fun logAdDisplayed(actionId: Int, placeId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        // Sets engagementId and placeId directly and skips trackEngagement, as the other
        // ad-carousel events in this class do.
        analytics.engagementId = AnalyticsConstant.ADS_DISPLAYED_IN_CAROUSEL.engagementId
        analytics.placeId = placeId
        viewModelScope.launch(Dispatchers.IO) { adsCarouselAnalyticsCoroutine(this@HomeViewModel, analytics) }
    }

    fun checkedInAnalytics(actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        // The insert happens in checkedInPlaceAnalytics on the scope returned by trackEngagement.
        AnalyticsHelper.trackEngagement(AnalyticsConstant.CHECKED_IN_ANY_PLACE, analytics, this)
            .launch(Dispatchers.IO) { checkedInPlaceAnalytics(analytics) }
    }

    fun trackAnimationInteractionAnalytics(actionId: Int) {
        val analytics = Analytics()
        analytics.actionId = actionId
        // The insert happens in dAnimationInteractionAnalytics on the scope returned by
        // trackEngagement.
        AnalyticsHelper.trackEngagement(AnalyticsConstant.D_ANIMATION_INTERACTION, analytics, this)
            .launch(Dispatchers.IO) { dAnimationInteractionAnalytics(analytics) }
    }

    /** Posts the place's downloaded 3D model files (the model first) to homeRepository.uploadedFiles. */
    fun fetchModelFiles(context: Context, placeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val files = ArrayList<java.io.File>()
                // Builds one File per stored model row from its localModel3D path, in the order
                // the DAO returns them; the files are not checked for existence.
                for (model in appDatabase.model3DDao().getModel3DByPlaceId(placeId)) {
                    files.add(java.io.File(model.localModel3D))
                }
                // postValue is used because this runs on an IO thread, where setting a LiveData
                // value directly is not allowed. Wrapping the list in OnceValue hands the list to
                // observers wrapped, not bare. If the DAO call throws, nothing is posted.
                homeRepository.uploadedFiles.postValue(app.dialogs.OnceValue<List<java.io.File>>(files))
            } catch (e: Exception) {
                /* no op */
            }
        }
    }

    /** The local file of the place's avatar video (or the destination's), for MapDetail. */
    fun getAvatarVideo(context: Context, placeId: Int) = liveData(Dispatchers.IO) {
        // Passes the id, the context and the LiveDataScope to the continuation, which decides
        // which file path is emitted.
        DestinationAvatarVideoContinuation(this@HomeViewModel, placeId, context, this)()
    }
}
