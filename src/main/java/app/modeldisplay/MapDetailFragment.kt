/*
 * Shows the detail screen for one place: its name, rating, description, share and call actions,
 * directions, a narration player and, on devices with OpenGL ES 3.0 or later, a 3D model in a
 * SceneView. onCreateView picks one of two layouts, and hasSceneView then guards every SceneView
 * access in the other methods. onCreate takes the place from the activity-scoped view model and
 * wires login and share callbacks to one callback manager, which onActivityResult feeds.
 * onViewCreated binds views and starts the LiveData observers that load media and model files;
 * placeModel then adds the model and starts a short rotation from createAnimator. The lifecycle
 * methods pause, resume and release the narration player and the shared AudioPlayer in step with
 * the mute preference.
 */
package app.modeldisplay

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.SceneView
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.QuaternionEvaluator
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer
import com.google.ar.sceneform.ux.TransformationSystem
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Place
import com.bririza.discovermaps.ui.home.view.MainActivity

import app.backpress.BackPressCallback
import callback.BackPressHandler
import app.dialogs.ErrorDialogFragment
import app.dispatch.ToastFactory
import org.greenrobot.eventbus.EventBus
import events.RatingChangedEvent
import com.facebook.internal.CallbackManagerImpl
import app.home.coroutines.HomeViewModel
import com.facebook.FacebookCallback as CallbackListener
import com.facebook.CallbackManager as LoginCallbackManager
import com.facebook.AccessToken as LoginToken
import com.google.android.exoplayer2.SimpleExoPlayer as MediaPlayer2
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter as AudioBandwidthMeter
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory as AudioExtractorsFactory
import com.google.android.exoplayer2.trackselection.TrackSelection as AudioTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector as AudioTrackSelector
import com.google.android.exoplayer2.source.MediaSource as AudioMediaSource
import app.prefs.PrefsRegistry.mapPrefs as StateHolder
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import app.modeldisplay.LoginCallback as ChangePasswordFragment
import app.modeldisplay.RenderableImageHandler as TourListFragment
import app.modeldisplay.ListObserver as FragmentObserver
import app.util2.UiHelper
import media.AudioPlayer
import ar.quarevex.ToastUtils

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Used as the volume value, converted to a float, when the mute button is pressed.
 */
const val INITIAL_STATE = 0

/** The narration player's play state; setPlaying is its older name. */
private fun MediaPlayer2.setPlaying(playing: Boolean) {
    // When true, the player plays as soon as it is ready; when false, it pauses and keeps its
    // position.
    playWhenReady = playing
}

class MapDetailFragment: ErrorDialogFragment(), View.OnClickListener, BackPressHandler,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * Read by position: the first entry is the main model path and the optional second is the
     * history model path. placeModel and openModelDisplay read index 0, so the list must not be
     * empty when they run.
     */
    @JvmField var modelFilesList = ArrayList<String>()
    /**
     * Kept so the reset button can place the same model again; reset needs it to be non-null.
     */
    @JvmField var modelRenderable: ModelRenderable? = null
    var bitmapPath: String? = null
    var historyModelPath: String? = null
    /**
     * Set when narration reaches its end, so onResume leaves the player paused instead of starting
     * it again.
     */
    @JvmField var audioCompleted = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var baseActivity: MainActivity
    lateinit var mContext: Context

    lateinit var oPlace: Place

    /**
     * Scoped to the activity, so the fragment reads the same place and repository that the
     * activity's other screens use.
     */
    val viewModel: HomeViewModel by activityViewModels { viewModelFactory }

    /**
     * The node currently in the scene; reset removes it before placeModel builds a new one.
     */
    @JvmField var modelDragTransformableNode: Node? = null
    @JvmField var shareUri = ""

    lateinit var shareUrl: String

    /**
     * Decided once in onCreateView and checked before every SceneView call, since the fallback
     * layout has no sceneView.
     */
    var hasSceneView = false

    /**
     * Shared by the login manager and the share dialog; onActivityResult passes results into it so
     * their callbacks fire.
     */
    lateinit var callbackManager: LoginCallbackManager
    lateinit var shareDialog: ShareDialog

    @JvmField var audioPlayer: MediaPlayer2? = null
    val bandwidthMeter = AudioBandwidthMeter()
    val trackSelector = AudioTrackSelector()
    val extractorsFactory = AudioExtractorsFactory()
    @JvmField var mediaSource: AudioMediaSource? = null
    lateinit var videoPath: String
    lateinit var audioPath: String
    lateinit var mediaDataSourceFactory: com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
    var trackSelection: AudioTrackSelection? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // glEsVersion is a string such as "3.2" or "2.0"; it is parsed as a double, so "2.0"
        // selects the layout without a SceneView and "3.2" selects the full layout.
        val activityManager = activity!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val openGlVersionString = activityManager.deviceConfigurationInfo.glEsVersion
        if (openGlVersionString.toDouble() < 3.0) {
            getString(R.string.feature_opengl_req_msg)
            hasSceneView = false
        } else {
            hasSceneView = true
        }

        return inflater.inflate(if(hasSceneView) R.layout.map_detail_fragment else R.layout.map_detail_without_sceneview_fragment, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The tour icon belongs to the activity's layout, not this fragment's, so it is looked up
        // through baseActivity.
        val tourIcon = baseActivity.findViewById<ImageView>(R.id.img_tour_icon)
        tourIcon.setImageDrawable(mContext.getDrawable(R.drawable.icn_scan))


        updateMuteIcon()
        //adding click listeners
        requireView().findViewById<ImageView>(R.id.mute_btn).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.back_ivbtn).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.check_in_btn).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.call_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.directions_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.more_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.share_tv).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.ivMore).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.ivMore1).setOnClickListener(this)
        // The model and reset buttons only get listeners when a scene exists; otherwise both are
        // hidden, so their onClick branches never run.
        if (hasSceneView) {
            requireView().findViewById<ImageView>(R.id.model_ivbtn).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.reset_ivbtn).setOnClickListener(this)
            requireView().findViewById<ImageView>(R.id.model_ivbtn).setOnClickListener(this)
        } else {
            requireView().findViewById<ImageView>(R.id.model_ivbtn).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.reset_ivbtn).visibility = View.GONE
        }

        // The image path from the arguments goes to the handler that receives the built background
        // view renderable; the build runs asynchronously, so the handler may run after the rest of
        // this method.
        val bitmap = arguments?.getString("bitmap_image")
        ViewRenderable
            .builder()
            .setView(context, R.layout.layout_scene_bg)
            .build()
            .thenAccept(TourListFragment(bitmap, this))

        //set title
        requireView().findViewById<AppCompatTextView>(R.id.map_title_tv).text = oPlace.name


        //rating
        requireView().findViewById<RatingBar>(R.id.rating_bar).rating = oPlace.userRating!!

        //setting user experience text
        requireView().findViewById<TextView>(R.id.experience_text_tv).text = oPlace.shortDescription.takeIf { !it.isNullOrEmpty() } ?: oPlace.longDescription



        // The shared text is the localized share message followed by a link that ends in the place
        // id; placeId must be non-null here and in every analytics call below.
        val link = "${getString(R.string.share_text)}  https://admin.example/share-places/${oPlace.placeId!!}"
        shareUrl = link


        //get place images
        viewModel.getPlaceImage(oPlace.placeId!!).observe(viewLifecycleOwner, HomeObserver(this, 1))

        //get place videos
        viewModel.getPlaceVideo(oPlace.placeId!!).observe(viewLifecycleOwner, FragmentObserver.VIDEOS)

        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is attached again if the view is recreated.
        viewModel.doesContainAvatarAudio(oPlace.placeId!!).observe(viewLifecycleOwner, HomeObserver(this, 3))

        if (hasSceneView) {
            //observe the uploaded model files
            requireView().findViewById<ProgressBar>(R.id.skuProgressBar).visibility = View.VISIBLE
            // The progress bar shown above stays visible until placeModel hides it after the model
            // is added.
            viewModel.homeRepository.uploadedFiles.observe(
                viewLifecycleOwner,
                HomeObserver(this, 2)
            )
            val placeId = oPlace.placeId!!
            // Starts the fetch whose results reach uploadedFiles and so the observer registered
            // just above.
            viewModel.fetchModelFiles(activity!!, placeId)
        } else {
            // Posted to the main looper so the text is set after this method returns; the message
            // switches to the localized string when the version is below 3.0.
            Handler(Looper.getMainLooper()).post {
                val activityManager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val glEsVersion = activityManager.deviceConfigurationInfo.glEsVersion
                var text = "Sceneform needs OpenGL ES " + "3.0 or later"
                if (glEsVersion.toDouble() < 3.0) {
                    text = getString(R.string.feature_opengl_req_msg)
                }
                requireView().findViewById<TextView>(R.id.model_loading_tv).text = text
            }
        }


    }

    override fun onClick(v: View?) {
        when(v?.id) {

            // Flips the stored narration preference, then brings the icon, this player and the
            // shared AudioPlayer into line with the new value.
            R.id.mute_btn -> {

                StateHolder.isMapOverviewNarrationOn = !StateHolder.isMapOverviewNarrationOn
                updateMuteIcon()
                audioPlayer?.let {
                    it.setVolume(INITIAL_STATE.toFloat())
                    it.setPlaying(StateHolder.isMapOverviewNarrationOn)
                }
                if (StateHolder.isMapOverviewNarrationOn) {
                    AudioPlayer.getInstance()?.resume()
                } else {
                    AudioPlayer.getInstance()?.pause()
                }
            }

            // The player is paused and released before leaving, so it cannot keep playing after
            // the screen is gone.
            R.id.back_ivbtn -> {
                audioPlayer?.let {
                    it.setPlaying(false)
                    it.release()
                }
                onBackPressed()
            }
            R.id.check_in_btn -> {
                viewModel.checkedInAnalytics(oPlace.placeId!!)
                // Inside with, the UiHelper members are called directly; disabling the button for
                // a moment guards against repeated taps.
                with(UiHelper) {
                    disableViewTemporarily(v)
                    if (!isNetworkAvailable(activity!!))
                        showNoInternetAlert(activity)
                    else {
                        val current = LoginToken.getCurrentAccessToken()
                        // With no token, or an expired one, a login with the email permission
                        // starts first; the login callback registered in onCreate handles the
                        // result, otherwise the check-in is shared straight away.
                        if (current == null || current.isExpired()) {
                            LoginManager.getInstance().logIn(this@MapDetailFragment, listOf("email"))
                        } else {
                            shareCheckIn()
                        }
                    }
                }
            }
            R.id.share_tv-> {
                viewModel.sharePlaceAnalytics(oPlace.placeId!!)
                shareLink(shareUrl, context!!, oPlace.companyLogoLocal)
            }
            R.id.directions_tv-> {
                viewModel.directionTappedAnalytics(oPlace.placeId!!)
                openMapForDirections(context!!, oPlace.latitude!!.toDouble(), oPlace.longitude!!.toDouble())
            }
            R.id.model_ivbtn-> {
                audioPlayer?.let {
                    it.setPlaying(false)
                    it.release()
                }
                openModelDisplay()
            }
            // Removes the current node and builds a new one from the stored renderable, which also
            // replays the rotation animation.
            R.id.reset_ivbtn-> {

                requireView().findViewById<SceneView>(R.id.sceneView).scene.removeChild(modelDragTransformableNode)
                placeModel(modelRenderable!!)


            }
            // The three more buttons behave the same: stop the narration, look up the category and
            // record the tap.
            R.id.more_tv-> {
                audioPlayer?.let {
                    it.setPlaying(false)
                    it.release()
                }
                observeCategoryData()
                viewModel.moreTappedPlaceDetailsAnalytics(oPlace.placeId!!)
            }
            R.id.call_tv-> {

                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                makePhoneCall(context!!, oPlace.phoneNumber.toString())
            }
            R.id.ivMore -> {
                audioPlayer?.let {
                    it.setPlaying(false)
                    it.release()
                }
                observeCategoryData()
                viewModel.moreTappedPlaceDetailsAnalytics(oPlace.placeId!!)
            }
            R.id.ivMore1 -> {
                audioPlayer?.let {
                    it.setPlaying(false)
                    it.release()
                }
                observeCategoryData()
                viewModel.moreTappedPlaceDetailsAnalytics(oPlace.placeId!!)
            }

        }
    }

    fun openModelDisplay() {

        // Inside apply, this is the new Bundle, so navigateTo receives the bundle holding the
        // model paths. With an empty list nothing is put, no navigation happens and an error is
        // only logged.
        val bundle = Bundle().apply {
            if(modelFilesList.size>0){
                putString("MODEL_PATH", modelFilesList[0])
                if (modelFilesList.size > 1)
                    putString("HISTORY_MODEL_PATH", modelFilesList[1])
                baseActivity.navigateTo<Any>("ModelDisplayFragment", this)
                viewModel.trackAnimationInteractionAnalytics(oPlace.placeId!!)
            } else {
                Log.e("Error", "model path is empty")
            }
        }
    }

    override fun clearViews() {
    }

    /** The view of this id in the fragment's layout, or null before it is created. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Stops and rewinds the player and resets the shared player's position, so a later start plays
     * from the beginning.
     */
    override fun onCompletion(player: MediaPlayer?) {
        audioPlayer?.let {
            it.setPlaying(false)
            it.seekTo(0)
        }
        AudioPlayer.getInstance()?.position = 0

        requireView().findViewById<ImageView>(R.id.mute_btn).setImageResource(R.drawable.icn_mute)
        audioCompleted = true

    }

    override fun onPrepared(player: MediaPlayer?) {
    }

    /**
     * Rewinds and stops the narration on every pause and shows the mute icon, whatever the stored
     * preference is.
     */
    override fun onPause() {
        super.onPause()
        if (hasSceneView) {
            requireView().findViewById<SceneView>(R.id.sceneView).pause()
        }
        if (audioPlayer != null) {
            audioPlayer?.seekTo(0)
            audioPlayer?.setPlaying(false)
        }
        if((AudioPlayer.getInstance())!=null){
            AudioPlayer.getInstance()?.pause()
         }
        requireView().findViewById<ImageView>(R.id.mute_btn).setImageResource(R.drawable.icn_mute)
    }

    override fun onResume() {
        super.onResume()

        // A CameraNotAvailableException from resuming the scene is caught and ignored, so the rest
        // of onResume still runs.
        try {
            if (hasSceneView) {
                requireView().findViewById<SceneView>(R.id.sceneView).resume()
            }
        } catch (e: CameraNotAvailableException) {

        }
        // Narration restarts only when it has not finished and the preference is on. The shared
        // player is resumed only inside the let, so with a null audioPlayer neither player starts.
        if (!audioCompleted) {
            if (StateHolder.isMapOverviewNarrationOn) {
                audioPlayer?.let {
                    it.setPlaying(true)
                    if((AudioPlayer.getInstance())!=null){
                        AudioPlayer.getInstance()?.resume()
                    }
                    requireView().findViewById<ImageView>(R.id.mute_btn).setImageResource(R.drawable.icn_play)
                }
            } else {
                audioPlayer?.let {
                    // Setting play to true and then false leaves the player paused.
                    it.setPlaying(true)
                    it.setPlaying(false)
                }
            }
        } else {
            audioPlayer?.let {
                it.setPlaying(true)
                it.setPlaying(false)
            }
        }
        // Read again on every resume so a rating changed through RatingChangedEvent while the
        // screen was away is shown.
        requireView().findViewById<RatingBar>(R.id.rating_bar).rating = oPlace.userRating!!
    }

    fun observeCategoryData() {
        // Code 0 tells the observer which result it handles; the other observers in this class use
        // 1, 2 and 3.
        viewModel.isPlaceOrRetailer(oPlace.categoryId!!).observe(viewLifecycleOwner, HomeObserver(this,0))
    }

    fun shareCheckIn() {
        val dataBundle = Bundle()
        dataBundle.putString("place_latitude", oPlace.latitude!!)
        dataBundle.putString("place_longitude", oPlace.longitude!!)
        // Builds a link share whose URL is shareUri, with "CheckIn" as the ref and the place name
        // as the hashtag; AUTOMATIC mode lets the share dialog choose how to show it.
        val builder = ShareLinkContent.Builder()
        builder.setContentUrl(Uri.parse(shareUri))
        builder.setRef("CheckIn")
        val shareHashtagBuilderhashTag = ShareHashtag.Builder()
        shareHashtagBuilderhashTag.setHashtag(oPlace.name)
        builder.setShareHashtag(shareHashtagBuilderhashTag.build())
        // With this flag set, bad share data is reported through the onError callback registered
        // in onCreate.
        shareDialog.setShouldFailOnDataError(true)
        shareDialog.show(builder.build(), ShareDialog.Mode.AUTOMATIC)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // baseActivity is set before super.onCreate. oPlace must be assigned here, because
        // onViewCreated, onResume and the share callback all read it without checks.
        baseActivity = activity as MainActivity
        super.onCreate(savedInstanceState)
        // Registration is paired with the unregister in onDestroy; between them, rating events
        // update oPlace.
        EventBus.getDefault().register(this)
        oPlace = viewModel.place
        callbackManager = CallbackManagerImpl()


        shareDialog = ShareDialog(this)

        LoginManager.getInstance()
            .registerCallback(callbackManager, ChangePasswordFragment(this))
        shareDialog.registerCallback(
            callbackManager,
            object : CallbackListener<Sharer.Result> {
                override fun onCancel() {

                }

                override fun onError(error: FacebookException) {
                    // Shows the error text in the custom success toast; context!! fails if the
                    // fragment is already detached when the callback fires.
                    showSuccessMessage(context!!, "Error  ${error.message}")
                }

                override fun onSuccess(result: Sharer.Result) {
                    val context = context!!
                    val message = "Successfully Checked In ${oPlace.name}"
                    showSuccessMessage(context, message)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each activity result to the shared callback manager, which dispatches it to the
        // login or share callback it belongs to.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        if (hasSceneView) {
            // Destroyed before super.onDestroyView, while the view still exists and can be found.
            view?.findViewById<SceneView>(R.id.sceneView)?.destroy()
        }
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the player and nulls the field so later calls skip it. findCachedViewById
        // returns null once the view is gone, so the scene is only destroyed here if onDestroyView
        // did not reach it; exceptions are printed, not rethrown.
        try {
            audioPlayer?.release()
            audioPlayer = null
            AudioPlayer.getInstance()?.stop()
            if (hasSceneView) {
                (findCachedViewById(R.id.sceneView) as? SceneView)?.destroy()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        EventBus.getDefault().unregister(this)

    }


    fun updateMuteIcon() {
        // The play icon means narration is on and the mute icon means it is off; onPause and
        // onCompletion show the mute icon directly.
        val img = if (StateHolder.isMapOverviewNarrationOn) {
            R.drawable.icn_play
        } else {
            R.drawable.icn_mute
        }
        requireView().findViewById<ImageView>(R.id.mute_btn).setImageResource(img)
    }

    override fun onBackPressed() {

        // Stops the shared player, then tells the host activity which fragment is leaving by its
        // simple class name. The activity must implement BackPressCallback, or the cast fails.
        AudioPlayer.getInstance()?.stop()

        requireView().findViewById<ConstraintLayout>(R.id.bottom_card_cl).invalidate()
        (activity as BackPressCallback).onFragmentBack(MapDetailFragment::class.java.simpleName)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored for onViewCreated, which loads the tour icon drawable through it.
        mContext=context
    }

    fun placeModel(renderable: ModelRenderable) {


        // Returns at once when the view is gone or has no sceneView, so a late call after the
        // screen closes does nothing.
        val sceneView = view?.findViewById<SceneView>(R.id.sceneView)

        if (sceneView != null) {
            val transformationSystem = TransformationSystem(
                resources.displayMetrics,
                FootprintSelectionVisualizer()
            )

            modelDragTransformableNode = Node()
            // Sceneform's camera looks down negative z, so the model sits 3 units in front of the
            // viewer and 0.3 below the center.
            modelDragTransformableNode!!.localPosition = Vector3(0.0f, -0.3f, -3.0f)
            modelDragTransformableNode!!.renderable = renderable

            // Cast to Box, so the renderable's collision shape must be a box; its size is the
            // model's unscaled extent on each axis.
            val box = modelDragTransformableNode!!.collisionShape as Box
            val boundingSize = box.size
            val boundingMaxCoordinate: Float = kotlin.math.max(boundingSize.x, kotlin.math.max(boundingSize.y, boundingSize.z))



            // scale the model according to its largest extent
            val maxExtent = boundingMaxCoordinate
            // The largest extent is scaled to a target size. For example, 0.4 gives 2.3 / 0.4 =
            // 5.75 so the model spans 2.3 units, 0.8 gives 1.8 / 0.8 = 2.25, 2.0 gives 2.7 / 2.0 =
            // 1.35, and 5.0 gives 5.0 / 5.0 = 1, so models of 3 or more keep their size.
            val scaleFactor: Float =   when{
                                                maxExtent <0.5f-> 2.3f
                                                maxExtent <1.0f-> 1.8f
                                                maxExtent >= 1.0f && maxExtent < 3.0f -> 2.7f
                                                else -> maxExtent

                                            }/maxExtent




            Log.e("SCALE_FACTOR maxExtent", maxExtent.toString())
            Log.e("SCALE_FACTOR", scaleFactor.toString())

            modelDragTransformableNode!!.setLocalScale(Vector3(scaleFactor, scaleFactor, scaleFactor))
            // A zero-degree angle gives the identity rotation; the animator below then sets the
            // real orientation.
            modelDragTransformableNode!!.localRotation = Quaternion.axisAngle(Vector3(1.0f, 0.0f, 0.0f), 0.0f)
            requireView().findViewById<SceneView>(R.id.sceneView).scene.addChild(modelDragTransformableNode)

            val minRotation: Float
            val maxRotation: Float

            val nodeBounds: Box = modelDragTransformableNode!!.collisionShape as Box
            Log.d(
                "MapDetailFragment",
                modelDragTransformableNode?.scene?.camera?.worldScale.toString()
            )
            val nodeScale: Vector3 = modelDragTransformableNode!!.localScale

            // A stored orientation value of 6 selects a yaw of 360 and a tilt of -30; any other
            // value selects 180 and 30.
            if (StateHolder.screenOrientation == 6) {
                minRotation = 360f
                maxRotation = -30f
            } else {
                minRotation = 180f
                maxRotation = 30f
            }

            var correctOrientationZ = 0f
            var yAxis = minRotation
            var zAxis: Float = maxRotation
            // Certain model paths, found by a substring in the first path, override the yaw and
            // tilt. When several match, the last check wins.
            if (modelFilesList.get(0).contains("bahamashistoricalsociety")) {
                yAxis = 270f
                zAxis = correctOrientationZ
            }
            if (modelFilesList.get(0).contains("pompeymuseum")) {
                yAxis = 360f
                zAxis = -20f
            }
            if (modelFilesList.get(0).contains("cliftonheritagepark")) {
                yAxis = 180f
                zAxis = 30f
            }
            // Three segments give four keyframes, which fills the four-slot array in
            // createAnimator.
            createAnimator(
                modelDragTransformableNode!!,
                yAxis,
                zAxis,
                3,
            )
            // Hidden only after the node is in the scene, which ends the loading state started in
            // onViewCreated.
            requireView().findViewById<ProgressBar>(R.id.skuProgressBar).visibility = View.GONE

            modelDragTransformableNode?.setOnTapListener(Node.OnTapListener { hitTestResult, motionEvent ->

            })
        }

    }

    /**
     * Animates the node's localRotation through segments + 1 keyframes. Each keyframe is the fixed
     * yaw yStart about y, combined with a tilt about x of -(i * zStart / 5). The array holds four
     * entries, so segments must be at most 3. For zStart = 30 and segments = 3, the tilts are 0,
     * -6, -12 and -18 degrees.
     */
    fun createAnimator(node: Node, yStart: Float, zStart: Float, segments: Int): ObjectAnimator {
        val orbitAnimation = ObjectAnimator()

        val orientations = arrayOfNulls<Quaternion>(4)
        val yQuaternion =
            Quaternion.axisAngle(Vector3(0.0f, 1.0f, 0.0f), yStart)

        for (i in 0 until segments + 1) {
            val zAngle = i * (zStart / 5.0f)
            val offsetQuaternion =
                Quaternion.axisAngle(Vector3(1.0f, 0.0f, 0.0f), -zAngle)
            orientations[i] =
                Quaternion.multiply(yQuaternion, offsetQuaternion)
            Log.w("ANGLE", zAngle.toString() + "")

        }

        // Animates the node's localRotation property; QuaternionEvaluator interpolates between
        // neighboring keyframes as quaternions.
        orbitAnimation.setObjectValues(*orientations)
        orbitAnimation.propertyName = "localRotation"
        orbitAnimation.setEvaluator(QuaternionEvaluator())

        orbitAnimation.repeatCount = 0

        orbitAnimation.repeatMode = ObjectAnimator.RESTART
        orbitAnimation.interpolator =
            LinearInterpolator()

        val orbitDegreesPerSecond = 90
        val orbitDegreesPerSecond1 = 720000
        val animationDuration = 1000L
        // Runs once for one second at constant speed. Auto-cancel stops any other running animator
        // on the same node and property, so a reset does not leave two rotations running.
        orbitAnimation.duration = animationDuration
        Log.w("DURATION", (orbitDegreesPerSecond1 / orbitDegreesPerSecond).toString() + "")
        orbitAnimation.setTarget(node)
        orbitAnimation.setAutoCancel(true)
        val animatorSet = AnimatorSet()
        animatorSet.play(orbitAnimation)
        animatorSet.start()
        return orbitAnimation
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onResultReceived(result: RatingChangedEvent) {
        oPlace.userRating=result.rating
    }

    private fun showSuccessMessage(context: Context, message: String) {
        // Inflates the custom toast layout, sets the message and shows it through ToastUtils.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.custom_success_toast_view, null)
        val toast = ToastFactory.create(context, layout)
        layout.findViewById<TextView>(R.id.tv_success_message).text = message
        ToastUtils.showToast(toast, 0, 0, 0, 0)
    }

    private fun openMapForDirections(context: Context, latitude: Double, longitude: Double) {
        try {
            // Builds a navigation URI of the form "google.navigation:q=25.0, -77.3" and limits it
            // to the Maps app. The intent is started only when some activity resolves it, and
            // exceptions are ignored.
            val uri = Uri.parse("google.navigation:q=$latitude, $longitude")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.google.android.apps.maps")
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // no app available to show the directions
        }
    }

    private fun makePhoneCall(context: Context, number: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        } catch (e: Exception) {
            // no app available to dial the number
        }
    }

    /**
     * Sends the text through the system chooser, which is titled with the app name.
     */
    private fun shareLink(shareUrl: String, context: Context, icon: String?) {
        val shareText = shareUrl

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        val shareIntent: Intent = Intent.createChooser(sendIntent, context.getString(R.string.app_name))
        context.startActivity(shareIntent)
    }


}
