/*
 * A foreground service that follows the device location and reports which places and destinations
 * are near it. On each fix, `checkNearbyPlaces` keeps the places within `searchRadius` and passes
 * them, nearest first, to `AttractionsOffersContinuation`. `checkNearbyDestinations` starts a
 * download for one destination whose download range the device has entered. `notifyNearby` splits
 * nearby places into those with offers and those without, posts a `PlaceSection` on EventBus and,
 * when the app is in the background, also shows a notification. The settings fields `notifMessage`
 * and `notifContent` hold the last announced result, so a repeat can be skipped.
 */
package com.bririza.discovermaps.location

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelProvider
import app.location.tasks.AllDestinationsContinuation
import app.location.tasks.AllPlacesContinuation
import events.AppForegroundEvent
import app.location.tasks.AttractionsOffersContinuation
import app.location.tasks.DatabaseHolder
import app.location.tasks.DestinationDownloadItem
import app.location.tasks.LocationAnalyticsContinuation
import app.location.tasks.LocationProvider
import app.location.tasks.LocationProvider.LocationListener
import app.location.tasks.NotificationAnalyticsContinuation
import app.location.tasks.NotificationHelper
import app.location.tasks.PlaceSection
import app.location.tasks.RetailAnalyticsContinuation
import app.prefs.PrefsRegistry
import com.bririza.discovermaps.R
import com.bririza.discovermaps.app.AlivApp
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.Analytics
import com.bririza.discovermaps.db.entity.Destination
import com.bririza.discovermaps.db.entity.OfferItem
import com.bririza.discovermaps.db.entity.Place
import com.bririza.discovermaps.network.constant.AnalyticsConstant
import com.bririza.discovermaps.ui.home.view.MainActivity
import com.google.android.gms.location.LocationRequest
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import geo.DistanceUtils.distance
import dagger.android.AndroidInjection
import app.util2.UiHelper
import events.DestinationSelectedEvent

class UpdateLocationService : Service(), LocationListener {

  /**
   * This is not injected; `onCreate` assigns it from the injected holder, so it cannot be read
   * before `onCreate` has run.
   */
  lateinit var appDatabase: AppDatabase

  @Inject lateinit var updateLocationRepository: DatabaseHolder

  /**
   * `checkNearbyPlaces` scans this on every fix, so while it is empty no place ever counts as
   * nearby.
   */
  var places = arrayListOf<Place>()

  var destinations = arrayListOf<Destination>()

  /**
   * Replaced with a new empty list each time a fix finds nearby places.
   */
  var offerItems: ArrayList<OfferItem>? = null

  /**
   * The `startedDownload` flag on each item keeps a destination from being picked again on later
   * fixes.
   */
  var allDestinations = arrayListOf<DestinationDownloadItem>()

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  companion object {
    /**
     * Set to true in `onCreate` and to false on dismiss and in `onDestroy`; the EventBus handlers
     * do nothing while it is false.
     */
    var isRunning = false
    /**
     * Takes the nearby places and the offers found for them, removes from `notifPlaces` every
     * place that has an offer, and announces the result.
     */
    @JvmStatic
    suspend fun notifyNearby(
      context: UpdateLocationService,
      notifPlaces: ArrayList<Place>,
      araylistPlaces: ArrayList<OfferItem>
    ) {

      // Each nearby place with at least one offer is added once. For example, offers for places 3,
      // 3 and 7 with nearby places 3 and 5 give `finalPlaceList` [3], and `notifPlaces` then
      // becomes [5].
      val finalPlaceList = ArrayList<Place>()

      for (item in araylistPlaces) {
        for (place in notifPlaces) {
          if (place.placeId == item.placeId) {
            if (!finalPlaceList.contains(place)) finalPlaceList.add(place)
          }
        }
      }
      for (place in finalPlaceList) {
        notifPlaces.remove(place)
      }


      // With nothing nearby, the saved message and content are cleared, so the next non-empty
      // result is not treated as a repeat. Both branches post the same empty section; only the
      // background branch also cancels notifications.
      if (notifPlaces.isEmpty() && finalPlaceList.isEmpty()) {
        PrefsRegistry.settings.notifMessage = ""

        PrefsRegistry.settings.notifContent = ""
        if (AlivApp.isInForeground!!) {
          EventBus.getDefault()
            .post(
              PlaceSection(
                false,
                PrefsRegistry.stateHolder.getCurrentDestinationId2(),
                "",
                notifPlaces,
                finalPlaceList
              )
            )
        } else {
          EventBus.getDefault()
            .post(
              PlaceSection(
                false,
                PrefsRegistry.stateHolder.getCurrentDestinationId2(),
                "",
                notifPlaces,
                finalPlaceList
              )
            )

          NotificationHelper.cancelNotifications()
        }
        return
      } else {

        // Each part uses its list's count. With two plain places and one offer place, both parts
        // exist and are joined as "message1, message2" before `nearby_text` wraps them.
        val message1 =
          if (notifPlaces.isNotEmpty())
            context.getString(R.string.nearby_attr, notifPlaces.size)
          else ""
        val message2 =
          if (finalPlaceList.isNotEmpty()) context.getString(R.string.nearby_offer, finalPlaceList.size)
          else ""

        val tempMessage =
          if (message1 == "") {
            if (message2 == "") "" else message2
          } else {

            if (message2 != "") "$message1, $message2" else message1
          }

        val messageString = context.getString(R.string.nearby_text, tempMessage)
        val nearBy = PlaceSection(true, PrefsRegistry.stateHolder.getCurrentDestinationId2(), messageString, notifPlaces, finalPlaceList)

        // skip when the same content was already handled
        val gson = Gson()
        // The whole section, including the destination id and the message, is serialised to JSON.
        // An identical JSON to the last saved one returns before analytics or notification, so the
        // same nearby set is not announced twice.
        val present = gson.toJson(nearBy, PlaceSection::class.java)

        if(present.equals(PrefsRegistry.settings.notifContent)){
          return
        }

        // One analytics record is made per offer. Each runs on the IO dispatcher and finishes
        // before the next begins.
        for (item in araylistPlaces) {
          val analytics = Analytics()
          analytics.actionId = item.offerId
          analytics.engagementId =
            AnalyticsConstant.OFFER_LISTED_UNDER_NEARBY.getEngagementId()
          analytics.placeId = item.placeId
          withContext(Dispatchers.IO) {
            NotificationAnalyticsContinuation(
              context,
              analytics
            ).run()
          }
        }

        // Saved before notifying so that the next call can detect a repeat.
        PrefsRegistry.settings.notifMessage = messageString
        val json2 = gson.toJson(nearBy, PlaceSection::class.java)
        PrefsRegistry.settings.notifContent = json2

        if (!AlivApp.isInForeground!!) {
          // send broadcast
          EventBus.getDefault().post(nearBy)
          // The fixed id 1100 makes each new nearby notification replace the previous one. It
          // differs from the foreground id 201, so the two notifications never replace each other.
          val offerschangedId = context.notificationId

          val contentTitle = context.getString(R.string.app_name)
          val intent: Intent = Intent(context, MainActivity::class.java)
          intent.putExtra("location_found", true)

          intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP // To clear all activities on top of intent activity, and to reach intent activity.

          // Request code 1 with `FLAG_UPDATE_CURRENT` reuses one pending intent and updates its
          // extras each time.
          val pIntent =
            PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)!!
          val mBuilder = NotificationCompat.Builder(context, "2")
          mBuilder.setSmallIcon(R.mipmap.ic_launcher)
          mBuilder.setContentTitle(contentTitle)
          mBuilder.setContentText(messageString)
          mBuilder.setAutoCancel(true)
          val style = NotificationCompat.BigTextStyle()
          style.bigText(messageString)
          mBuilder.setStyle(style)
          mBuilder.setContentIntent(pIntent)
          mBuilder.setOnlyAlertOnce(true)
          mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

          val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

          // Channel "2" is created before `notify`, on API 26 and later, where a notification
          // needs an existing channel.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "Alive_Place_Obtained"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel("2", name, importance)
            val notificationManager =
              AlivApp.appContext!!.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(mChannel)
          }
          mNotificationManager.notify(offerschangedId, mBuilder.build())
        } else {
          // In the foreground only the EventBus post is made and no system notification is shown.
          EventBus.getDefault().post(nearBy)
        }
      }
    }
  }

  /**
   * Collects destinations whose centre lies within their own `downloadDistance` and whose download
   * has not started. Only the first match is handled per fix, and the rest wait for later fixes.
   */
  fun checkNearbyDestinations(latitude: Double, longitude: Double) {
    val movedOut = arrayListOf<DestinationDownloadItem>()
    allDestinations.forEach {
      val range = distance(latitude, longitude, it.centerLat, it.centerLog)
      val downloadRange = it.downloadDistance
      if ((range < downloadRange) && !it.startedDownload) movedOut.add(it)
    }

    movedOut.forEach {
      val message = "ALL NEARBY DESTINATIONS ${it.destinationId} ${it.downloadDistance}"
    }

    if (movedOut.isNotEmpty()) {
      // `movedOut` holds the same objects as `allDestinations`, so this lookup always finds an
      // index.
      val index = allDestinations.indexOfFirst { it.destinationId == movedOut[0].destinationId }
      // The flag is set before the network check, so a destination reached while offline is not
      // picked again on later fixes.
      allDestinations[index].startedDownload = true
      if (UiHelper.helper.isNetworkAvailable(AlivApp.appContext!!)) {
        val destinationId = movedOut[0].destinationId
        UiHelper.helper.startDownloadService(AlivApp.appContext!!, destinationId)

      }
    }
  }

  /**
   * With no place within `searchRadius`, the saved notification state is cleared and an empty
   * section with null lists is posted. Otherwise the sorted places go to a background task.
   */
  fun checkNearbyPlaces(latitude: Double, longitude: Double) {
    val nearbyPlaces =
      places.filter {
        distance(latitude, longitude, it.latitude!!.toDouble(), it.longitude!!.toDouble()) < searchRadius
      }
    val sortedPlaces: List<Place> =
      nearbyPlaces.sortedWith(
        DistanceComparator(latitude, longitude)
      )

    if (sortedPlaces.isNotEmpty()) {
      // A copy is handed to the coroutine, so it does not share the filtered list.
      val tempoffers = ArrayList(sortedPlaces)

      offerItems = ArrayList()
      offerItems!!.clear()
      GlobalScope.launch(Dispatchers.IO) {
        AttractionsOffersContinuation(tempoffers, this@UpdateLocationService).run()
      }
    } else {

      PrefsRegistry.settings.notifMessage = ""
      PrefsRegistry.settings.notifContent = ""
      if (AlivApp.isInForeground!!) {
        EventBus.getDefault()
          .post(
            PlaceSection(
              false,
              PrefsRegistry.stateHolder.getCurrentDestinationId2(),
              "",
              null,
              null
            )
          )
      } else {
        EventBus.getDefault()
          .post(
            PlaceSection(
              false,
              PrefsRegistry.stateHolder.getCurrentDestinationId2(),
              "",
              null,
              null
            )
          )
        NotificationHelper.cancelNotifications()
      }
    }
  }

    private val tag = "UpdateLocationService"

    /**
     * Compared directly with the value returned by `distance()` for each place.
     */
    private val searchRadius = 500
    val minDistance = 150

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    val notificationId = 1100


    var placeIds = arrayListOf<Int>()

    /**
     * Serialises calls that request location updates.
     */
    private val lock = Any()
    /**
     * Injection must run before `updateLocationRepository` is read. The two IO launches that
     * follow run concurrently, with no order between them.
     */
    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        isRunning = true
        appDatabase = updateLocationRepository.database

    // The current destination id selects which places `AllPlacesContinuation` loads.
    val straightLine = PrefsRegistry.stateHolder.getCurrentDestinationId2()

    GlobalScope.launch(Dispatchers.IO) {
      AllPlacesContinuation(
        this@UpdateLocationService,
        straightLine
      ).run()
    }

    try {
      GlobalScope.launch(Dispatchers.IO) { AllDestinationsContinuation(this@UpdateLocationService).run() }
    } catch (e: Exception) {

    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Create the NotificationChannel, but only on API 26+ because
      // the NotificationChannel class is new and not in the support library

      val importance = NotificationManager.IMPORTANCE_LOW
      // Channel "1" has low importance, for the persistent tracking notification.
      val channel = NotificationChannel("1", NotificationHelper.appName, importance)
      channel.setShowBadge(false)
      val notificationManager = AlivApp.appContext!!.getSystemService<NotificationManager>(NotificationManager::class.java)
      notificationManager?.createNotificationChannel(channel)
    }

    val pendingIntent = PendingIntent.getActivity(this, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
    val contentText = getString(R.string.location_tracking)

    // The Stop action sends this intent back to the service, and `onStartCommand` reads its
    // `dismiss_service` extra.
    val dismissService = Intent(this, UpdateLocationService::class.java)
    dismissService.putExtra("dismiss_service", true)
        // make the service foreground
        val notification =  NotificationCompat.Builder(AlivApp.appContext!!, "1").apply {
      setContentTitle(contentText)
      setLargeIcon(
        BitmapFactory.decodeResource(
          this@UpdateLocationService.getResources(),
          R.mipmap.ic_launcher
        )
      )
      setSmallIcon(R.drawable.ic_launcher_small)
      setSound(null)
      addAction(0, AlivApp.appContext!!.getString(R.string.stop), PendingIntent.getService(this@UpdateLocationService, 0, dismissService, PendingIntent.FLAG_UPDATE_CURRENT))
      setContentIntent(pendingIntent)
    }.build()

        // Foreground id 201 holds the tracking notification; `onDestroy` removes it with
        // `stopForeground(true)`.
        startForeground(201, notification)

        // Registered last and unregistered in `onDestroy`, so the handlers below only receive
        // events while the service is alive.
        EventBus.getDefault().register(this)

      }

  /**
   * Clears the saved notification state so that the new destination's first result is not skipped
   * as a repeat, then reloads places for that destination.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onDestinatinSelected(event: DestinationSelectedEvent) {
    if (isRunning) {
      PrefsRegistry.settings.notifMessage = ""
      PrefsRegistry.settings.notifContent = ""
      GlobalScope.launch(Dispatchers.IO) {
        AllPlacesContinuation(
          this@UpdateLocationService,
          event.destinationId
        ).run()
      }
    }
  }

    /**
     * Built when the service object is constructed, with the service acting as both context and
     * listener.
     */
    private val locationProvider = LocationProvider(this, this)


    /**
     * The same value is passed as both the Int interval and the Long interval argument.
     */
    private val updateInterval = 30000
    private val minDisplacement = 100.0f
    private val backgroundPriority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
    private val foregroundPriority = LocationRequest.PRIORITY_HIGH_ACCURACY

  /**
   * Drops the current updates and requests new ones: high accuracy while the app is in the
   * foreground and balanced power in the background.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onApplicationStateChanged(event: AppForegroundEvent) {
    if (isRunning) {
      locationProvider.removeLocationUpdates2()

    val priority = if(event.isForeground) foregroundPriority else backgroundPriority

      requestLocationUpdates(priority)
    }
  }

    /**
     * Updates are requested on every start command, including the dismiss one. The dismiss path
     * then clears `isRunning` and stops the service, and `onDestroy` removes the updates.
     * `START_NOT_STICKY` means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        requestLocationUpdates(foregroundPriority)
    try {
      if (intent?.getBooleanExtra("dismiss_service", false) == true) {
        isRunning = false
        stopService(Intent(this, UpdateLocationService::class.java))
      }
    } catch (e: Exception) {

    }

    return Service.START_NOT_STICKY
  }
    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        locationProvider.removeLocationUpdates2()
          stopForeground(true)
        EventBus.getDefault().unregister(this)
      }

  /**
   * An exception in the place check also skips the destination check, but it is swallowed so that
   * both analytics tasks still launch. The two tasks run concurrently on IO for each fix.
   */
  override fun onLocationChanged(location: Location?) {
    if (location == null) {
      return
    } else {
      try {
        checkNearbyPlaces(location.latitude, location.longitude)
        checkNearbyDestinations(location.latitude, location.longitude)
      } catch (e: Exception) { }



      val data = " 1: Latitude : ${location.latitude} : ${location.longitude}"
      GlobalScope.launch(Dispatchers.IO) {
        RetailAnalyticsContinuation(
          this@UpdateLocationService,
          location
        ).run()
      }
      GlobalScope.launch(Dispatchers.IO) {
        LocationAnalyticsContinuation(
          location,
          this@UpdateLocationService
        ).run()
      }
    }
  }

  override fun onLocationUnavailable() {
  }

    /**
     * Each request passes the interval, the minimum displacement and the given priority to
     * `locationProvider`.
     */
    private fun requestLocationUpdates(priority: Int) {
        synchronized(lock) {
            locationProvider.getContinuousLocationUpdate(updateInterval,
                minDisplacement, updateInterval.toLong(), priority)
        }
    }
  }
