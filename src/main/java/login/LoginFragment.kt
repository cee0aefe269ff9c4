/*
 * Drives a login screen that plays a looping background video, asks for fine location and sends
 * each button tap to email login, Facebook login, password reset, guest mode or registration.
 * Email login results come back as LiveData observed through ResponseHandler. Facebook results
 * come back through onActivityResult, which passes every request code except 1001 to
 * callbackManager. The ExoPlayer is built in onViewCreated, paused and resumed with the fragment,
 * and released in onDestroy. The fragment is registered on the default EventBus from onCreate to
 * onDestroy, and any ResultEvent finishes the host activity.
 */
package login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.work.NetworkType

import com.facebook.login.LoginManager
import com.google.android.exoplayer2.ui.PlayerView as SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.bririza.discovermaps.R
import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.ui.WelcomeActivity
import com.bririza.discovermaps.ui.custom.CustomEditTextView
import com.bririza.discovermaps.ui.destination.service.downloader.DownloadWorker
import com.bririza.discovermaps.ui.forgot_pwd.view.ForgotPasswordActivity
import com.bririza.discovermaps.ui.home.view.MainActivity
import com.bririza.discovermaps.ui.register.view.RegisterActivity

import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import app.dispatch2.NetworkUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dialogs.ErrorDialogFragment
import org.greenrobot.eventbus.EventBus
import events.ResultEvent
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.util.Util
import location.DistanceUtils
import app.prefs.PrefsRegistry
import app.model.ProfileFragmentViewModel
import screen.ScreenCallbacks
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import app.util2.FieldValidator
import app.util2.UiHelper
import login2.LoginViewModel
import androidx.work.Constraints
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.io.File
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles clicks for all five tappable views itself and also acts as ScreenCallbacks, so
 * showKeyboard can be called by whoever holds that callback.
 */
class LoginFragment : ErrorDialogFragment(), View.OnClickListener,ScreenCallbacks{

     lateinit var mLoginViewModel: LoginViewModel
     /**
      * Must be assigned before onViewCreated runs, because the LoginViewModel is built from this
      * factory there and a lateinit read would otherwise throw.
      */
     lateinit var viewModelFactory: ViewModelProvider.Factory
     lateinit var fusedLocationClient: FusedLocationProviderClient
     /**
      * Set to a 0.0/0.0 placeholder in onViewCreated when null, so the register button's non-null
      * reads of latitude and longitude have a value even before a real fix arrives.
      */
     @JvmField var lastLocation: Location?=null
     @JvmField var email:String=""
     @JvmField var socialLoginId=""
     @JvmField var firstName=""
     @JvmField var profileImage=""
     @JvmField var lastName=""
     @JvmField var player: SimpleExoPlayer? = null
     /**
      * Cleared to null together with the player in onDestroy; onViewCreated reads it with a
      * non-null assertion only while building a new player.
      */
     private var trackSelector: DefaultTrackSelector? = DefaultTrackSelector()
     /**
      * Created in onViewCreated, so an activity result arriving before that point would hit an
      * uninitialised lateinit in onActivityResult.
      */
     lateinit var callbackManager: CallbackManager
     var cacheFile: File?=null


  /**
   * Sends the stored FCM token and device id to the server, but only when both are non-empty and a
   * network is up; otherwise it does nothing and retries nothing.
   */
  fun syncDeviceToken() {

      val token = PrefsRegistry.settings.fcmToken
      val deviceId = PrefsRegistry.settings.deviceId

      if (!token.isNullOrEmpty() && !deviceId.isNullOrEmpty()) {

       val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

       var isNetworkAvailable = false

       // From Android Q on, a network counts as available only if its capabilities report Wi-Fi,
       // Ethernet or cellular transport; when there is no active network, capabilities are null
       // and the flag stays false.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities != null) {
         isNetworkAvailable = (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
             networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
             networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }
       } else {
        // Before Q, the older activeNetworkInfo must be non-null and NetworkUtils must also report
        // the connection as up.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        isNetworkAvailable = activeNetworkInfo != null && NetworkUtils.isConnected(connectivityManager)
       }

       if (isNetworkAvailable) {
        mLoginViewModel.deviceTokenUpdate(WebServiceRequest.DeviceTokenRequest(token, "1", deviceId))
       }
      }
    }

 /**
  * With location services on, it fetches the last location if fine location is granted and asks
  * for the permission if not; with them off, it passes the request to DistanceUtils.
  */
 fun checkLocationPermission(){
  val distanceUtils=DistanceUtils(context!!)
  if (distanceUtils.isLocationEnabled) {
   if (ContextCompat.checkSelfPermission(context!!,Manifest.permission.ACCESS_FINE_LOCATION)==PackageManager.PERMISSION_GRANTED)
    requestLastLocation()
    else
     requestLocationPermission()
  }else{
   distanceUtils.requestLocation(LoginLocationListener(this, 2))
  }
 }

 private fun requestLocationPermission() {
  val hostActivity = activity!!
  // Asks only when the permission is still missing; the answer arrives in
  // onRequestPermissionsResult under LOCATION_PERMISSION_REQUEST_CODE.
  if (ContextCompat.checkSelfPermission(hostActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
   ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, Manifest.permission.ACCESS_FINE_LOCATION)
   ActivityCompat.requestPermissions(hostActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
  }
 }


 /**
  * Schedules DownloadWorker to repeat every PERIODIC_SYNC_TIME_INTERVAL hours, run only with a
  * network and enough storage; it is a no-op when the fragment has no context. Because enqueue is
  * not unique, two calls schedule two periodic jobs.
  */
 fun schedulePeriodicSync() {
   this.context?.let {
    val constraints = Constraints.Builder()
     .setRequiredNetworkType(NetworkType.CONNECTED)
     .setRequiresStorageNotLow(true)
     .build()
    val periodicWorkRequest = PeriodicWorkRequest.Builder(
     DownloadWorker::class.java,
     WebConstant.PERIODIC_SYNC_TIME_INTERVAL, // Interval
     TimeUnit.HOURS,
     WebConstant.PERIODIC_SYNC_TIME_INTERVAL, // Flex interval
     TimeUnit.HOURS
    )
     .setConstraints(constraints)
     .build()
    WorkManager.getInstance(it).enqueue(periodicWorkRequest)
   }

  }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
     super.onActivityResult(requestCode, resultCode, data)
     // Code 1001 is handled as the location-settings result: only RESULT_OK leads on to a
     // permission check, and any other result code for 1001 is ignored.
     if (requestCode == 1001) {
      if (resultCode == Activity.RESULT_OK) {
       // LOCATION is now enabled
       if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        requestLastLocation()
       } else {
        requestLocationPermission()
       }
      }
     }else{
      // Every other request code is handed to the Facebook callback manager, which passes login
      // results to FacebookLoginCallback.
      callbackManager.onActivityResult(requestCode, resultCode, data)
     }
    }

 override fun onClick(v: View) {
   when(v.id){

    R.id.btn_login -> {
     if (UiHelper.isNetworkAvailable(activity!!)) {
      val emailField = requireView().findViewById<CustomEditTextView>(R.id.et_first_name)
      val passwordField = requireView().findViewById<CustomEditTextView>(R.id.edt_pwd)
      val hostActivity = activity!!
      val isValid: Boolean
      // Validation stops at the first failure: the email field is checked by FieldValidator, the
      // password is only required to be non-empty, and focus moves to the field that failed.
      if (FieldValidator.isValid(emailField, hostActivity)) {
       if (passwordField.text.toString().isNotEmpty()) {
        isValid = true
       } else {
        FieldValidator.showMessage(hostActivity, R.string.enter_password)
        passwordField.requestFocus()
        isValid = false
       }
      } else {
       emailField.requestFocus()
       isValid = false
      }
      if (isValid) {
       // The progress dialog is shown before the login call so it is already up while the request
       // runs; the returned LiveData is tied to the view lifecycle.
       showDialog()
       mLoginViewModel.userLogin(
        emailField.text.toString(),
        passwordField.text.toString())
        .observe(viewLifecycleOwner, ResponseHandler(this, 0))

      }
     }
     else{
      UiHelper.showNoInternetAlert(activity)
     }


   }

    R.id.ivFB -> {
     UiHelper.disableViewTemporarily(v)
     if (UiHelper.isNetworkAvailable(activity!!)) {
      // Logging out first clears any cached Facebook session, so the login flow starts fresh and
      // asks only for the email permission.
      LoginManager.getInstance().logOut()
      LoginManager.getInstance().logInWithReadPermissions(this, listOf("email"))
     }
     else{
      UiHelper.showNoInternetAlert(activity)
     }



    }

    R.id.img_forgot_password -> {
     val hostContext = context!!
     hostContext.startActivity(Intent(hostContext, ForgotPasswordActivity::class.java))
    }

    R.id.txt_cont_as_guest->{

     val guestView = requireView().findViewById<TextView>(R.id.txt_cont_as_guest)
     // The view is disabled for 1000 ms so quick repeat taps cannot start the next screen twice.
     guestView.isEnabled = false
     Handler().postDelayed({
      guestView.isEnabled = true
     }, 1000)
     PrefsRegistry.stateHolder.guestUser = true
     val hostContext = context!!
     // A guest who has already picked a map goes straight to MainActivity; otherwise
     // WelcomeActivity comes first, and in both cases the login activity is finished so Back does
     // not return to it.
     if (PrefsRegistry.stateHolder.isUserMapSelected){
      hostContext.startActivity(Intent(hostContext,MainActivity::class.java))
     }
     else{
      hostContext.startActivity(Intent(hostContext,WelcomeActivity::class.java))
     }
     activity!!.finish()

    }
    R.id.textView4 -> {
     val registerView = requireView().findViewById<TextView>(R.id.textView4)
     registerView.isEnabled = false
     Handler().postDelayed({
      registerView.isEnabled = true
     }, 1000)
     val bundle = Bundle()
     // Coordinates are 0.0 unless a real location has replaced the placeholder set in
     // onViewCreated.
     bundle.putDouble("place_latitude", lastLocation!!.latitude)
     bundle.putDouble("place_longitude", lastLocation!!.longitude)
     val hostContext = context!!
     hostContext.startActivity(Intent(hostContext, RegisterActivity::class.java).apply {
      putExtras(bundle)
     })
    }
   }
 }

 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  // Starting this screen clears the stored auth token and the app-launch flag.
  PrefsRegistry.stateHolder.token = ""
  PrefsRegistry.stateHolder.isAppLaunch=false
  // Registration is done in onCreate, paired with the unregister in onDestroy, so each fragment
  // instance registers only once; EventBus throws if the same subscriber registers twice.
  EventBus.getDefault().register(this)
 }

 override fun onDestroyView() {
  super.onDestroyView()
 }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
     when(requestCode) {
      LOCATION_PERMISSION_REQUEST_CODE -> {
       // The request can be cancelled, leaving the results empty
       if (grantResults.isEmpty()) return
       if ((grantResults[0] == PackageManager.PERMISSION_GRANTED))
        requestLastLocation()
       else {
        // No rationale to show: send the user to the app settings
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)) {
         val intent = Intent()
         intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
         val uri = Uri.fromParts("package", activity!!.packageName, null)
         intent.data = uri
         startActivity(intent)
        }
       }
      }

     }
    }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)

   if (lastLocation==null){
    try {
     val location=Location("")
     location.latitude = 0.0
     location.longitude = 0.0
      lastLocation=location
    }
    catch (ex:Exception){}
   }

  // The location client must exist before checkLocationPermission runs, because
  // requestLastLocation reads this lateinit field.
  fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
  // The disclosure dialog appears once: its flag is cleared right after showing, so closing the
  // dialog without pressing OK skips the location check and it is not shown again.
  if (PrefsRegistry.stateHolder.showProminentDisclosure) {
   val hostActivity = requireActivity()
   val message = getString(R.string.prominent_disclosure)
   val builder = AlertDialog.Builder(hostActivity)
   builder.setTitle(hostActivity.getString(R.string.app_name))
   builder.setPositiveButton(R.string.ok_label) { _, _ ->
    checkLocationPermission()
   }
   builder.setMessage(message)
   builder.create().show()
   UiHelper.isAlertShowing = false
   PrefsRegistry.stateHolder.showProminentDisclosure = false
  }else{
   checkLocationPermission()
  }


  // A new player is built only the first time or after onDestroy released it; a view recreated
  // with the player still alive just resumes playback.
  if (player == null) {
   val mediaDataSourceFactory = DefaultDataSourceFactory(context!!, Util.getUserAgent(context!!, getString(R.string.app_name)), null)
   val extractorsFactory = DefaultExtractorsFactory()
   val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
   // Plays a video bundled in assets, checking whether to keep loading every 1048576 bytes (1
   // MiB).
   val videoSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory, extractorsFactory)
    .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
    .setContinueLoadingCheckIntervalBytes(1048576)
    .createMediaSource(Uri.parse("asset:///alive_subway_login.mp4"))
   player = SimpleExoPlayer.Builder(context!!).setTrackSelector(trackSelector!!).build()
   requireView().findViewById<SimpleExoPlayerView>(R.id.splash_video)?.player = player
   player?.repeatMode = 1
   player?.prepare(videoSource,false,false)
   player?.videoScalingMode = 2
   requireView().findViewById<SimpleExoPlayerView>(R.id.splash_video).requestFocus()
   // Hides the playback controls so the video works as a plain background.
   requireView().findViewById<SimpleExoPlayerView>(R.id.splash_video).useController = false
   player?.seekTo(0)
   player?.playWhenReady = true
  } else {
   player?.playWhenReady = true

  }
  // Runs on every onViewCreated, so a reused player gets one more PlayerEventListener each time
  // the view is recreated.
  player?.addListener(PlayerEventListener(this))


  // Scoped to this fragment; it must be set before observeViewModel and before any click can reach
  // the login call.
  mLoginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
  val viewModelProvider = ViewModelProvider(this)
  val profileFragmentViewModel = viewModelProvider.get(ProfileFragmentViewModel()::class.java)

  requireView().findViewById<ImageView>(R.id.ivFB).setOnClickListener(this)
  requireView().findViewById<ImageView>(R.id.img_forgot_password).setOnClickListener(this)
  requireView().findViewById<Button>(R.id.btn_login).setOnClickListener(this)
  requireView().findViewById<TextView>(R.id.textView4).setOnClickListener(this)
  requireView().findViewById<TextView>(R.id.txt_cont_as_guest).setOnClickListener(this)
 observeViewModel()
  // The callback manager must exist before it is registered and before onActivityResult forwards
  // results to it.
  callbackManager = CallbackManagerImpl()
  // Set up the login callback for Facebook
 LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(this))

 }

 /**
  * Shows the soft keyboard for the focused view, only when the device reports no hardware
  * keyboard; with nothing focused it does nothing.
  */
 override fun showKeyboard() {
  val hostActivity = activity!!
  val view = hostActivity.currentFocus
  if (view != null) {
   val requestShowKeyboardFlag = 2
   val keyboardStatus = hostActivity.resources.configuration.keyboard
   // Show the soft keyboard only when there is no hardware keyboard
   if (keyboardStatus == Configuration.KEYBOARD_NOKEYS) {
    val imm = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, requestShowKeyboardFlag)
   }
  }
 }

 private fun observeViewModel() {
  // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is added
  // again on the next onViewCreated.
  mLoginViewModel.getLoginEvent().observe(viewLifecycleOwner, ResponseHandler(this, 1))
 }



 /**
  * Each caller checks fine-location permission first, so the lint warning is suppressed; only a
  * successful task reaches the listener, and the location it gets may still be null.
  */
 @SuppressLint("MissingPermission")
 fun requestLastLocation() {
   fusedLocationClient.lastLocation
    .addOnSuccessListener (LoginLocationListener(this, 0))
 }



 /**
  * Finishing the activity after starting WelcomeActivity takes the login screen off the back
  * stack.
  */
 fun navigateToWelcome() {

  val hostContext = context!!
  hostContext.startActivity(Intent(hostContext, WelcomeActivity::class.java))
  activity!!.finish()
 }



 override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

  return inflater.inflate(R.layout.fragment_login_new, container, false)
 }

 override fun onDestroy() {
  // Releases the player's decoders and drops both references, so a later onViewCreated would build
  // new ones.
  if (player != null) {
   player?.release()
   player = null
   trackSelector = null
  }
  EventBus.getDefault().unregister(this)
  super.onDestroy()
 }

 override fun onPause() {
  // Pausing only stops playback and keeps the player and its buffered media for onResume.
  if (player != null) {
   player?.playWhenReady = false
  }
  super.onPause()
 }



 /**
  * POSTING runs the handler on the posting thread; any ResultEvent finishes the host activity, and
  * the safe call does nothing once the fragment is detached.
  */
 @Subscribe(threadMode = ThreadMode.POSTING)
 fun onResultReceived(resultEvent: ResultEvent) {
  activity?.finish()
 }

 override fun onResume() {
  if (player != null) {
   player!!.playWhenReady = true
  }

  super.onResume()
 }

 companion object {
  const val INITIAL_VALUE = 0
  /**
   * Kept apart from 1001, which onActivityResult treats as the location-settings request.
   */
  private const val LOCATION_PERMISSION_REQUEST_CODE = 1002
 }


 }
