/*
 * Runs the home screen: a Mapbox map whose clustered GeoJSON source holds place pins, a
 * nearby-places bottom sheet, and frame_container, where other screens are swapped in by tag.
 * onCreate wires up the map, the sheet, the toolbar, LiveData observers on the view model and
 * database, location fixes and a logout broadcast. It then opens the first screen from the
 * launching intent's extras. Screens are built from FRAGMENTS in openFragment, and activeFragment
 * records the latest one, so back presses reach that screen or pop the stack. Opening a place goes
 * through openPlace, which parks the request in pendingPlaceOpen until mainViewModel.place has a
 * category.
 */
package com.bririza.discovermaps.ui.home.view

import ar.quarevex.ArScanFragment
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.home.BottomSheetArrowCallback
import app.home.ClearFlagRunnable
import app.home.CountObserver
import app.home.LocationListener
import app.home.MainActivityObserver
import app.home.MapClickHandler
import app.home.NavigationObserver
import app.home.ResultActionRunnable
import app.home.StyleLoadCallback
import app.home.ViewActionRunnable
import app.home.coroutines.HomeViewModel
import app.home.coroutines.UnreadNotificationsCountContinuation
import app.location.tasks.PlaceSection
import app.place.query.PlaceRepository
import app.prefs.PrefsRegistry
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Place
import com.bririza.discovermaps.network.WebServiceRequest
import callback.BackPressHandler
import app.backpress.BackPressCallback
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import events.ToolbarVisibilityEvent
import location.DistanceUtils
import media.SnapshotStyleHandler
import media.SnapshotterHolder
import nav.FragmentTransactions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home screen: the destination's map with its place pins, and the host of most screens, which
 * it shows by tag in frame_container with a back stack.
 */
class MainActivity : AppCompatActivity(), HasAndroidInjector, BackPressCallback {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var placeRepository: PlaceRepository

    /**
     * Created lazily on first read with viewModelFactory, so it must not be read before
     * viewModelFactory is set.
     */
    val mainViewModel: HomeViewModel by viewModels { viewModelFactory }

    lateinit var mapView: MapView
    /**
     * Assigned only inside the getMapAsync callback. showPlacesOnMap, moveCameraTo and
     * captureMapSnapshot throw if they are called before then, and onFragmentBack checks
     * isInitialized instead.
     */
    lateinit var mapboxMap: MapboxMap
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /** Tag of the screen last opened in frame_container. */
    lateinit var activeFragment: String

    @JvmField var alertDialog: AlertDialog? = null
    @JvmField var lastLocation: Location? = null

    /**
     * One instance serves the whole activity: StyleLoadCallback gets it when the style loads, and
     * showPlacesOnMap swaps its features. Pins within the cluster radius of 50 merge into clusters
     * up to zoom 14, and above that zoom each pin is drawn on its own.
     */
    private val geoJsonSource = GeoJsonSource(
        "SOURCE_ID_1",
        FeatureCollection.fromFeatures(ArrayList<Feature>()),
        GeoJsonOptions().withCluster(true).withClusterMaxZoom(14).withClusterRadius(50)
    )
    private val viewCache = HashMap<Int, View>()

    override fun androidInjector() = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields are set before fragments
        // restored by super.onCreate can ask this activity's androidInjector for them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mapView = MapView(this)
        findViewById<FrameLayout>(R.id.map_container).addView(mapView)
        // The MapView is made in code, added to map_container, and given the saved state before
        // any other lifecycle call is forwarded to it.
        mapView.onCreate(savedInstanceState)
        // The map arrives asynchronously. The places are only observed once mapboxMap is assigned,
        // and the destination id is read at that moment.
        mapView.getMapAsync { map ->
            mapboxMap = map
            map.setStyle(Style.MAPBOX_STREETS, StyleLoadCallback(this, geoJsonSource))
            map.addOnMapClickListener(MapClickHandler(this))
            mainViewModel.getAllPlaces(PrefsRegistry.stateHolder.getDestinationId())
                .observe(this, MainActivityObserver(this, 9))
        }

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.nearby_bottom_sheet))
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetArrowCallback(this))
        // The sheet starts hidden, and btnNearby opens it half-way.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        findViewCached(R.id.btnNearby).setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            runOnUiThread(ViewActionRunnable(this, 0))
        }
        findViewCached(R.id.arrowImageView).setOnClickListener {
            runOnUiThread(ViewActionRunnable(this, 1))
        }
        // The toolbar: the Home tabs, the AR map (AR or scan icon) and the profile.
        findViewById<View>(R.id.ivHome).setOnClickListener { openFragment("HomeFragment") }
        findViewById<View>(R.id.img_tour_icon).setOnClickListener { openArMap() }
        findViewById<View>(R.id.ivProfile).setOnClickListener { openProfile() }

        // Analytics are uploaded when online (MainActivityObserver 1 and 2), the unread badge
        // follows the notifications table, and the device token is sent once per session.
        mainViewModel.appDatabase.analyticsDao()
            .getAnalyticsDBChange(PrefsRegistry.stateHolder.lastAnalyticsTimestamp)
            .observe(this, MainActivityObserver(this, 1))
        mainViewModel.appDatabase.locationAnalyticsDao()
            .getLocationAnalyticsDBChange(PrefsRegistry.stateHolder.lastLocationAnalyticsTimestamp)
            .observe(this, MainActivityObserver(this, 2))
        // One LiveData with two observers, so each count reaches both. The count is queried on
        // Dispatchers.IO when the first observer becomes active.
        val unreadCount = liveData(Dispatchers.IO) { UnreadNotificationsCountContinuation(mainViewModel, this).invoke() }
        unreadCount.observe(this, MainActivityObserver(this, 3))
        unreadCount.observe(this, CountObserver.INSTANCE)
        mainViewModel.homeRepository.successResult.observe(this, MainActivityObserver(this, 5))
        mainViewModel.homeRepository.refreshTokenResult.observe(this, MainActivityObserver(this, 6))
        mainViewModel.homeRepository.updateTokenError.observe(this, MainActivityObserver(this, 7))
        // The device token is sent only for a signed-in user whose token was not yet updated. That
        // path needs a device id, because the !! throws on null. It also leaves progress_bar
        // visible as far as this method goes. Every other path hides it at once.
        if (PrefsRegistry.stateHolder.isLoggedIn && !PrefsRegistry.stateHolder.updatedDeviceToken) {
            mainViewModel.updateDeviceToken2(
                WebServiceRequest.DeviceTokenRequest(
                    PrefsRegistry.settings.getFcmToken(),
                    "1",
                    PrefsRegistry.settings.getDeviceId()!!
                )
            )
        } else {
            hideLoading()
        }

        // This one listener gets both the result of the DistanceUtils request and the fused
        // provider's last known location. Later fixes use new listeners from locationUpdates.
        val locationListener = LocationListener(this, 0)
        DistanceUtils(this).requestLocation(locationListener)
        LocationServices.getFusedLocationProviderClient(this).lastLocation
            .addOnSuccessListener(locationListener)
        // This does nothing without fine location permission. It runs again from
        // onRequestPermissionsResult once request 1002 is answered.
        startLocationService()
        // The receiver is registered for the whole life of the activity, including while it is
        // stopped, and is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(logoutReceiver, IntentFilter("com.bririza.discovermaps.LOGOUT_PUSH").apply { addCategory(Intent.CATEGORY_DEFAULT) })

        // This gives the lateinit a value before any branch runs. Every branch below then replaces
        // it through openFragment.
        activeFragment = "DigitalViewFragment"
        // 0 stands for "no place". A selected_place_id of 42 opens the home map and then observes
        // place 42. A missing extra just opens the home map.
        val selectedPlaceId = intent.getIntExtra("selected_place_id", 0)
        when {
            // load_profile wins over a selected place, and then the place id is ignored.
            intent.getBooleanExtra("load_profile", false) -> openProfile()
            selectedPlaceId != 0 -> {
                openFragment("DigitalViewFragment")
                mainViewModel.getPlaceById(selectedPlaceId).observe(this, MainActivityObserver(this, 0))
            }
            else -> openFragment("DigitalViewFragment")
        }
        // This is checked apart from the branch above, so nearby data can be applied whichever
        // screen opened.
        if (intent.getBooleanExtra("location_found", false)) {
            fetchNearbyData()
        }
    }

    @JvmOverloads
    fun openFragment(tag: String, bundle: Bundle? = null) {
        // FRAGMENTS.getValue throws NoSuchElementException for a tag it lacks. "Contact" and
        // "MessageFragment" both build message.MessageFragment, but activeFragment keeps the tag
        // the caller used.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, FRAGMENTS.getValue(tag))
        fragment.arguments = bundle
        // This is set before the transaction, so a back press that follows looks up the new
        // screen's tag.
        activeFragment = tag
        // The home map is the first screen: opening it again goes back to a fresh one, not a second one on top.
        if (tag == "DigitalViewFragment") supportFragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The pop above, with POP_BACK_STACK_INCLUSIVE, removes the latest entry named
        // DigitalViewFragment and every entry above it. If no such entry exists, nothing is popped
        // before this replace.
        FragmentTransactions.replaceFragment(this, tag, fragment, R.id.frame_container)
    }

    /** The account menu, told whether unread notifications wait (its notifications row shows it). */
    fun openProfile() = openFragment("ProfileMainFragment",
        Bundle().apply { putBoolean("hasNotification", PrefsRegistry.settings.getUnreadCount() > 0) })

    /** Opens the screen for tag, as openFragment does (the screens' name for it). */
    fun navigateTo(tag: String) = openFragment(tag)

    /**
     * The cast is unchecked: a bundle that is neither a Bundle nor null fails with
     * ClassCastException once it is cast.
     */
    fun <T> navigateTo(tag: String, bundle: T) = openFragment(tag, bundle as Bundle?)

    fun replaceFragment(tag: String, bundle: Bundle?) = openFragment(tag, bundle)

    /** Re-reads the unread notifications count for the badge after one was read. */
    fun onNotificationsUpdated() {
        // Each call runs a fresh count query on Dispatchers.IO and observes it with the same mode
        // 3 as in onCreate.
        liveData(Dispatchers.IO) { UnreadNotificationsCountContinuation(mainViewModel, this).invoke() }
            .observe(this, MainActivityObserver(this, 3))
    }

    /** Later fixes reach lastLocation (the places list's distance sort) as the first one does. */
    private val locationUpdates = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A new listener is made for each fix and given the fix's lastLocation.
            LocationListener(this@MainActivity, 0).onSuccess(result.lastLocation)
        }
    }

    /**
     * Starts UpdateLocationService (nearby alerts, location analytics) and the fixes for lastLocation
     * once fine location is granted: here and when LocationListener's request (code 1002) is answered.
     */
    fun startLocationService() {
        // Without fine location this returns having done nothing and asks for no permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            ContextCompat.startForegroundService(this,
                Intent().setClassName(this, "com.bririza.discovermaps.location.UpdateLocationService"))
            // LocationRequest.create() uses default interval and priority. Callbacks run on the
            // main looper, and onDestroy removes them.
            LocationServices.getFusedLocationProviderClient(this)
                .requestLocationUpdates(LocationRequest.create(), locationUpdates, Looper.getMainLooper())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This runs whether or not the permission was granted. startLocationService checks the
        // permission itself, so a denial starts nothing.
        if (requestCode == 1002) {
            startLocationService()
        }
    }

    /** A silent push (AlivFCMService, silent=1) signs the user out, as LogoutTask kind 0 does. */
    private val logoutReceiver = object : BroadcastReceiver() {
        // This clears both preference stores and marks the user signed out before LoginActivity
        // starts. finish then removes this screen, so Back does not return to it.
        override fun onReceive(context: Context, intent: Intent) {
            PrefsRegistry.stateHolder.resetToDefaults()
            PrefsRegistry.settings.clear()
            PrefsRegistry.stateHolder.setLoggedIn(false)
            startActivity(Intent().setClassName(this@MainActivity, "com.bririza.discovermaps.ui.login.view.LoginActivity"))
            finish()
        }
    }

    /** Opens ARMapActivity with the destination's models and the retailer QR codes it scans for. */
    fun openArMap() {
        // The destination id is read once, on the main thread, before the database work starts.
        val destinationId = PrefsRegistry.stateHolder.getDestinationId()
        // The queries run on Dispatchers.IO, and startActivity switches back to Main.
        // lifecycleScope cancels the job if the activity is destroyed first, and then nothing
        // starts.
        lifecycleScope.launch(Dispatchers.IO) {
            // The results are copied into ArrayLists because putParcelableArrayListExtra takes
            // only an ArrayList.
            val models = ArrayList(placeRepository.loadPlacesForDestination(destinationId))
            val qrCodes = ArrayList(mainViewModel.appDatabase.retailerQRCodeDao().getRetailerQRCodeByDestinationID(destinationId))
            // the printed map's image, whose cells the AR screen looks for
            val mapImage = mainViewModel.appDatabase.destinationDao().getDestinationById(destinationId)?.imageReferenceLocal
            withContext(Dispatchers.Main) {
                startActivity(Intent().setClassName(this@MainActivity, "com.bririza.discovermaps.ui.armap.ARMapActivity")
                    .putParcelableArrayListExtra("MODELS_DATA", models)
                    .putParcelableArrayListExtra("QR_IMAGES_DATA", qrCodes)
                    .putExtra(ArScanFragment.IMAGE_REFERENCE_PATH, mapImage))
            }
        }
    }

    /** The previous screen comes back; on the last one a second back within 2 s closes the app. */
    override fun onFragmentBack(fragmentTag: String?) {
        val count = supportFragmentManager.backStackEntryCount
        if (count > 1) {
            supportFragmentManager.popBackStack()
            // popBackStack is asynchronous, so the screen that will be on top is read from index
            // count - 2. With [DigitalView, Home, Profile], Profile is popped and activeFragment
            // becomes Home. Each entry must have a name, because the !! throws on null.
            activeFragment = supportFragmentManager.getBackStackEntryAt(count - 2).name!!
            if (activeFragment == "DigitalViewFragment" && this::mapboxMap.isInitialized) {
                mapboxMap.uiSettings.setAllGesturesEnabled(true)
            }
        } else if (backPressCount > 0) {
            finish()
        } else {
            // The first back press on the last screen only counts. RESET_FLAG clears the count
            // after 2000 ms, so only a second press inside that time finishes the activity.
            backPressCount++
            Handler(Looper.getMainLooper()).postDelayed(ClearFlagRunnable.RESET_FLAG, 2000L)
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(activeFragment)
        // The active screen handles back itself only when it is visible and implements
        // BackPressHandler. Otherwise the stack logic in onFragmentBack applies.
        if (fragment != null && fragment.isVisible && fragment is BackPressHandler) {
            fragment.onBackPressed()
        } else {
            onFragmentBack(activeFragment)
        }
    }

    /**
     * Each id is looked up once, and later calls return the stored view.
     */
    fun findViewCached(id: Int): View = viewCache.getOrPut(id) { findViewById(id) }

    /** Shows the given places as pins; a pin carries the place id that a tap opens. */
    fun showPlacesOnMap(places: List<Place>) {
        val features = ArrayList<Feature>()
        for (place in places) {
            // A place whose latitude or longitude is missing or does not parse as a number gets no
            // pin. For example, latitude "abc" skips that place.
            val latitude = place.latitude?.toDoubleOrNull() ?: continue
            val longitude = place.longitude?.toDoubleOrNull() ?: continue
            val feature = Feature.fromGeometry(Point.fromLngLat(longitude, latitude))
            feature.addNumberProperty("place_id", place.placeId)
            // The first category with a matching id styles the pin, and a colour X becomes "IC_X".
            // A place with no matching category keeps only its place_id.
            val category = mainViewModel.categories.firstOrNull { it.categoryId == place.categoryId }
            if (category != null) {
                feature.addNumberProperty("is_discover", category.isDiscover)
                feature.addStringProperty("map_icon_color", "IC_" + category.mapPinColour)
            }
            features.add(feature)
        }
        // This replaces every earlier pin, and an empty list clears the map.
        geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(features))
        // The destination's offline tiles start at zoom 10: a map not yet there is fitted to the pins.
        if (features.size > 1 && mapboxMap.cameraPosition.zoom < 10) {
            // This is reached only with at least two pins and a zoom below 10, since
            // LatLngBounds.Builder needs two points. For example, three pins at zoom 8 are fitted
            // with 50 px padding, and at zoom 12 the camera stays.
            val bounds = LatLngBounds.Builder()
            features.forEach { val point = it.geometry() as Point; bounds.include(LatLng(point.latitude(), point.longitude())) }
            // Posting to the map view defers the move until after the view's pending layout work.
            mapView.post { mapboxMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50)) }
        }
    }

    /** Shows the places of these categories of the current destination, or all of them. */
    fun loadPlacesForCategories(categoryIds: List<Int>) {
        val destinationId = PrefsRegistry.stateHolder.getDestinationId()
        // An empty list stands for every place of the destination and uses its own observer mode
        // (10 instead of 4).
        if (categoryIds.isEmpty()) {
            mainViewModel.getAllPlaces(destinationId).observe(this, MainActivityObserver(this, 10))
        } else {
            mainViewModel.getAllPlacesByCategoryIds(categoryIds, destinationId)
                .observe(this, MainActivityObserver(this, 4))
        }
    }

    fun moveCameraTo(latLng: LatLng) {
        // This zooms in one level from the current zoom while centring, so 12 becomes 13 with
        // animation.
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapboxMap.cameraPosition.zoom + 1))
    }

    /**
     * Takes a picture of the map for the place screen, then opens the screen of
     * mainViewModel.place: a place (MapOverView or MapDetail) or a retailer.
     */
    fun captureMapSnapshot() {
        val holder = SnapshotterHolder(this, mapboxMap, object : SnapshotterHolder.SnapshotCallback {
            override fun onSuccess(uri: Uri) {
                // On success the snapshot's URI is passed as a string under bitmap_image with kind
                // 0.
                openPlace(Bundle().apply { putString("bitmap_image", uri.toString()) }, 0)
            }

            override fun onFailure() {
                // On failure the screen still opens, with an empty bundle and kind 1, the same as
                // openSelectedPlace.
                openPlace(Bundle(), 1)
            }
        })
        // The snapshot uses the map view's current size and the visible bounds at the moment of
        // the call.
        mapboxMap.getStyle(
            SnapshotStyleHandler(holder, mapView.width, mapView.height,
                mapboxMap.projection.visibleRegion.latLngBounds)
        )
    }

    /** Opens the screen of mainViewModel.place. */
    fun openSelectedPlace() {
        openPlace(Bundle(), 1)
    }

    /** An open asked for while the tapped pin's place was still loading (MainActivityObserver 8). */
    private var pendingPlaceOpen: Runnable? = null

    fun onPlaceLoaded() {
        // This runs the queued open once and then clears it. With nothing queued it does nothing.
        pendingPlaceOpen?.run()
        pendingPlaceOpen = null
    }

    private fun openPlace(bundle: Bundle, kind: Int) {
        // A null categoryId means the place is not loaded yet. The bundle and kind are captured
        // for later, and a newer request replaces an older one that is still waiting.
        if (mainViewModel.place.categoryId == null) {
            pendingPlaceOpen = Runnable { openPlace(bundle, kind) }
            return
        }
        // The observer gets the place-or-retailer answer together with this call's bundle and
        // kind.
        mainViewModel.isPlaceOrRetailer(mainViewModel.place.categoryId!!)
            .observe(this, NavigationObserver(this, bundle, kind))
    }

    /** Shows the nearby places of the section in the nearby sheet. */
    fun showNearbyPlaces(placeSection: PlaceSection) {
        // The list is rebuilt with the section's places first and its nearby places after them.
        // Duplicates across the two are kept.
        mainViewModel.nearbyPlaces.clear()
        mainViewModel.nearbyPlaces.addAll(placeSection.places)
        mainViewModel.nearbyPlaces.addAll(placeSection.nearbyPlaces)
    }

    /** Applies the nearby places the location service stored last. */
    fun fetchNearbyData() {
        val content = PrefsRegistry.settings.notifContent
        // With nothing stored, this returns before the data-fetched flag is set.
        if (content.isNullOrEmpty()) {
            return
        }
        PrefsRegistry.stateHolder.setDataFetched(true)
        val placeSection = Gson().fromJson(content, PlaceSection::class.java)
        // A hidden section gives mode 3. A visible one gives mode 0 when the activity was launched
        // with location_found, and mode 2 otherwise.
        val mode = if (!placeSection.visible) 3 else if (intent.getBooleanExtra("location_found", false)) 0 else 2
        runOnUiThread(ResultActionRunnable(this, placeSection, mode))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNearbyPlaces(placeSection: PlaceSection) {
        // Bus events never use mode 0: a visible section gives 2 and a hidden one 3. On the main
        // thread runOnUiThread runs at once.
        runOnUiThread(ResultActionRunnable(this, placeSection, if (placeSection.visible) 2 else 3))
    }

    /** The home map shows the toolbar while its view exists (DigitalViewFragment). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolbarVisibility(event: ToolbarVisibilityEvent) {
        // GONE rather than INVISIBLE, so the hidden toolbar takes up no space.
        findViewById<View>(R.id.main_toolbar).visibility = if (event.isVisible) View.VISIBLE else View.GONE
    }

    fun hideCountBadge() {
        findViewById<View>(R.id.tvCount).visibility = View.GONE
    }

    fun hideLoading() {
        findViewById<View>(R.id.progress_bar).visibility = View.GONE
    }

    override fun onStart() {
        // Registered first: the home map's view, made while the fragments start, posts ToolbarVisibilityEvent.
        EventBus.getDefault().register(this)
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        // This pairs with the register in onStart, so events posted while the activity is stopped
        // do not reach it.
        EventBus.getDefault().unregister(this)
        mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroy() {
        // The open dialog is dismissed so its window does not outlive the activity.
        alertDialog?.dismiss()
        // This stops the fixes started in startLocationService, then drops the logout receiver,
        // and only then destroys the map view.
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationUpdates)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver)
        mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        /** Back presses on the last screen; ClearFlagRunnable.RESET_FLAG sets it back to 0. */
        @JvmField
        var backPressCount = 0

        /** The screens this activity hosts, by the tag callers open them with. */
        private val FRAGMENTS = mapOf(
            "DigitalViewFragment" to "app.rennodor.DigitalViewFragment",
            "RetailLocationFragment" to "app.rennodor.RetailLocationFragment",
            "MapOverViewFragment" to "app.modeldisplay.MapOverviewFragment",
            "MapDetailFragment" to "app.modeldisplay.MapDetailFragment",
            "ModelDisplayFragment" to "app.modeldisplay.ModelDisplayFragment",
            "HomeFragment" to "app.home.HomeFragment",
            "TourDetailsFragment" to "app.tour2.TourDetailsFragment",
            "OfferDetailsFragment" to "app.offer.list.OfferDetailsFragment",
            "AdsDetailsFragment" to "ads.AdDetailsFragment",
            "ProfileMainFragment" to "app.profile.ProfileMainFragment",
            "ProfileFragment" to "app.profile.ProfileFragment",
            "ProfileEditFragment" to "app.profile.ProfileEditFragment",
            "ManageDestinationFragment" to "app.ui.destination.ManageDestinationFragment",
            "DestinationSelectionFragment" to "app.ui.destination.DestinationSelectionFragment",
            "PrintFragment" to "app.ui.destination.PrintDestinationFragment",
            "Contact" to "message.MessageFragment",
            "MessageFragment" to "message.MessageFragment",
            "Aboutfragment" to "app.about.AboutFragment",
            "HelpFragment" to "app.help.HelpFragment",
            "FaqFragment" to "app.faq2.FaqFragment"
        )
    }
}
