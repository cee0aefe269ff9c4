/*
 * Shows one 3D model in a Sceneform SceneView, or a fallback layout with a message when the
 * device's OpenGL ES version is below 3.0. onCreateView picks the layout and sets glSupported,
 * which gates every later SceneView call. onViewCreated then loads a background image node, the
 * model from the "MODEL_PATH" argument, and an optional second model from "HISTORY_MODEL_PATH";
 * each load completes asynchronously before placeModel or the history button can use it. onClick
 * resets, swaps models, opens a tutorial dialog or goes back. The fragment is registered with
 * EventBus only between onResume and onPause, so rating events reach the rating bar only while it
 * is resumed.
 */
package app.modeldisplay

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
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
import com.bririza.discovermaps.ui.home.view.MainActivity

import app.ar.model.AnimatedModelNode
import callback.BackPressHandler
import app.backpress.BackPressCallback as IBackPressCallBack
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.widget.TextView
import events.RatingChangedEvent
import events.ScreenPauseEvent
import app.prefs.PrefsRegistry
import app.sync.ResponseHandler
import app.home.coroutines.HomeViewModel

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosted by an activity that must also implement BackPressCallback, because onBackPressed casts to
 * it without checking.
 */
class ModelDisplayFragment : Fragment(), View.OnClickListener, BackPressHandler {

    private lateinit var mContext: Context
    /**
     * Used both as a file path and as a Uri source, and dereferenced with !! throughout
     * placeModel, so it must be non-null whenever a model is placed.
     */
    private var modelPath: String? = null
    /**
     * When null, the history button is never wired and no second renderable is loaded.
     */
    private var historyModelPath: String? = null
    private lateinit var oDialog: Dialog
    /**
     * Assigned only inside the asynchronous load callbacks, so the getters below throw if they run
     * before those loads finish.
     */
    private lateinit var loadedModelRenderable: ModelRenderable
    private lateinit var historyLoadedModelRenderable: ModelRenderable
    /**
     * Replaced by a new node on every placeModel call; reset removes the old one from the scene
     * first.
     */
    private lateinit var modelDragTransformableNode: AnimatedModelNode
    /**
     * Fixed once in onCreateView; it decides which layout exists, so every SceneView lookup is
     * guarded by it.
     */
    private var glSupported = false
    /**
     * Must be assigned before viewModel is first read; the view model is scoped to the host
     * activity's store, not to this fragment.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by ViewModelLazy(HomeViewModel::class, { requireActivity().viewModelStore },
        { viewModelFactory })
    private lateinit var callbackManager: CallbackManager
    /**
     * True while the renderable loaded from modelPath is on the node and false while the history
     * renderable is; onClick flips it and reset uses it to choose what to re-place.
     */
    private var showingHistoryModel = true

    companion object {
        const val defaultValue = 0
    }

    /** The view of this id in the fragment's layout, or null before it is created. */
    fun findViewByIdCached(id: Int): View? = view?.findViewById(id)

    // (the setup task this stood for is not in the tree)
    private val deferredSetup = Runnable {}

    /**
     * Builds a fresh draggable node for the renderable, orients it, scales it from its collision
     * box and adds it to the scene; needDelay true also plays a single intro spin. It does nothing
     * when the layout has no SceneView.
     */
    private fun placeModel(renderable: ModelRenderable, needDelay: Boolean) {
        if (view?.findViewById<SceneView>(R.id.sceneView) != null) {
            val footprintSelectionVisualizer = FootprintSelectionVisualizer()
           val transformationSystem =
                TransformationSystem(resources.displayMetrics,
                    footprintSelectionVisualizer)
            modelDragTransformableNode = AnimatedModelNode(transformationSystem, renderable)
            modelDragTransformableNode.translationController.isEnabled = true

            // One path substring gets a steep -90° tilt about X and a half turn about the (1,1,0)
            // axis; every other path gets a -10° tilt and a half turn about Y.
            val direction = Vector3(1.0f, 1.0f, 0.0f)
            val rotationX: Quaternion
            if (modelPath!!.contains("harroldandwilson")) {
                direction.set(1.0f, 1.0f, 0.0f)
                modelDragTransformableNode.localPosition = Vector3(0.3f, -2.7f, -3.0f)
                modelDragTransformableNode.renderable = renderable
                rotationX = Quaternion.axisAngle(Vector3(1.0f, 0.0f, 0.0f), -90f)
            } else {
                direction.set(0.0f, 1.0f, 0.0f)
                modelDragTransformableNode.localPosition = Vector3(0.0f, -0.3f, -3.0f)
                modelDragTransformableNode.renderable = renderable
                rotationX = Quaternion.axisAngle(Vector3(1.0f, 0.0f, 0.0f), -10f)
            }
            val rotationY = Quaternion.axisAngle(direction, 180f)
            // multiply(rotationY, rotationX) applies the X tilt first and the 180° turn second.
            modelDragTransformableNode.localRotation = Quaternion.multiply(rotationY, rotationX)

            // Calculate the bounding box of the model
            val box = modelDragTransformableNode.collisionShape as Box
            val boxSize = box.size
            // The largest box dimension drives both the target size and how quickly pinch gestures
            // scale the node.
            val maxExtent = maxOf(boxSize.x, maxOf(boxSize.y, boxSize.z))

            // Set the target size of the model to match the expected size
            var targetSize = 3.0f
            var sensitivity = 0.5f

            // Worked values: extent 0.4 gives target 2.5, sensitivity 1.0, scale 6.25; 0.8 gives
            // 2.0, 0.5, scale 2.5; 2.0 keeps 3.0 with sensitivity 0.1, scale 1.5; 5.0 gives target
            // 5.0, sensitivity 0.05, scale 1.0.
            when {
                maxExtent < 0.5f -> {
                    targetSize = 2.5f
                    sensitivity = 1.0f
                }

                maxExtent < 1.0f -> {
                    targetSize = 2.0f
                }

                maxExtent >= 1.0f && maxExtent < 3.0f -> {
                    sensitivity = 0.1f
                }

                else -> {
                    targetSize = maxExtent
                    sensitivity = 0.05f
                }
            }
            // This path overrides the table, so its scale is just 1 divided by the extent, for
            // example 0.25 for an extent of 4.
            if (modelPath!!.contains("harroldandwilson")) {
                targetSize = 1F
                sensitivity = 1F
            }

            // Calculate the scale factor to match the expected size
            val scaleFactor = targetSize / maxExtent
            Log.e("SCALE FACTOR maxExtent", maxExtent.toString())

            Log.e("SCALE FACTOR", scaleFactor.toString())
            // Apply the scale factor to the model
            modelDragTransformableNode.scaleController.sensitivity = sensitivity
            // The minimum is lowered only when the factor exceeds 1; for a factor of 2.5 the range
            // becomes 1.5 to 27.5, while factors of 1 or less keep the controller's default
            // minimum.
            if (scaleFactor - 1 > 0) {
                modelDragTransformableNode.scaleController.minScale = scaleFactor - 1
            }
            // For this path the minimum equals the starting scale, so the user can enlarge the
            // model but cannot shrink it below how it first appears.
            if (modelPath!!.contains("sunkenship")) {
                modelDragTransformableNode.scaleController.minScale = scaleFactor
            }
            modelDragTransformableNode.scaleController.maxScale = scaleFactor + (scaleFactor * 10)
            modelDragTransformableNode.localScale = Vector3(scaleFactor, scaleFactor, scaleFactor)
            requireView().findViewById<SceneView>(R.id.sceneView).scene
                .addChild(modelDragTransformableNode)
            val boxBox = modelDragTransformableNode.collisionShape as Box
            modelDragTransformableNode.select()
            // The touch listener receives the same transformation system that owns this node, so
            // drags and pinches on the node go to that system.
            modelDragTransformableNode.setOnTouchListener(ResponseHandler(transformationSystem, this))
            Log.d(
                "ModelDisplayFragment",
                modelDragTransformableNode.scene?.camera?.worldScale.toString()
            )

            // Only the first placement after loading passes true; reset passes false, so resetting
            // never replays the spin.
            if (needDelay) {
                // The base angle is 360° when the current destination id is 6 and 540° otherwise;
                // the path checks below then override it in order, and the last matching substring
                // wins.
                val e3 = PrefsRegistry.stateHolder.getCurrentDestinationId2()
                val deg = if (e3 == 6) 360f else 540f
                val deg3 = if (modelPath!!.contains("bahamashistoricalsociety")) 450f else deg
                val deg4 = if (modelPath!!.contains("pompeymuseum")) 360f else deg3
                val deg5 = if (modelPath!!.contains("cliftonheritagepark")) 540f else deg4
                val deg6 = if (modelPath!!.contains("lucayanvillage")) 360f else deg5
                if (!modelPath!!.contains("harroldandwilson")) {

                    val objectAnimator = ObjectAnimator()
                    // Four keyframes step the Y angle by 120°: for 540° they are -540, -420, -300
                    // and -180, one full turn ending on the half-turn orientation; each keyframe
                    // is combined with a 10° X tilt.
                    val quaternions = arrayOfNulls<Quaternion>(4)
                    val rotationX = Quaternion.axisAngle(Vector3(1.0f, 0.0f, 0.0f), 10f)
                    for (i in 0..3) {
                        val rotationY =
                            Quaternion.axisAngle(Vector3(0.0f, 1.0f, 0.0f),
                                -(deg6 - (360 * i / 3f)))
                        quaternions[i] = Quaternion.multiply(rotationX, rotationY)
                    }
                    objectAnimator.setObjectValues(*quaternions)

                    objectAnimator.propertyName = "localRotation"
                    objectAnimator.setEvaluator(QuaternionEvaluator())
                    objectAnimator.repeatCount = 0
                    objectAnimator.repeatMode = ValueAnimator.RESTART
                    objectAnimator.interpolator = LinearInterpolator()
                    // 720000 / 90 gives 8000 ms for the whole turn at constant speed, played once.
                    objectAnimator.duration = (4 * 180 * 1000) / 90L
                    objectAnimator.target = modelDragTransformableNode
                    // Auto-cancel stops any running ObjectAnimator on the same target and property
                    // when this one starts.
                    objectAnimator.setAutoCancel(true)
                    val animationSet = AnimatorSet()
                    animationSet.play(objectAnimator)
                    animationSet.start()
                }
            }
        }

    }

    /**
     * Each call builds a new full-screen, non-cancelable dialog and replaces oDialog; only the
     * close icon, handled in onClick, dismisses it. Showing it also clears the onboarding flag in
     * preferences.
     */
    private fun showTutorial() {
        oDialog = Dialog(mContext, R.style.CustomDialog)
        oDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        oDialog.setContentView(R.layout.three_d_tutorial_alert_layout)
        oDialog.setCancelable(false)
        val window = oDialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        oDialog.show()
        PrefsRegistry.stateHolder.setShowOnBoarding(false)
        oDialog.findViewById<ImageView>(R.id.icon_close_ar_alert).setOnClickListener(this)
    }

    /**
     * Handles the fragment's buttons and the tutorial's close icon. Reset rebuilds the node from
     * whichever model is shown, which restores its position, rotation and scale. History swaps the
     * renderable on the existing node, so the user's current drag and zoom carry over.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_ivbtn -> onBackPressed()
            R.id.reset_ivbtn -> {
                // Reset does nothing until the first model has been placed.
                if (!this::modelDragTransformableNode.isInitialized) return
                if (showingHistoryModel) {
                    val toRemove = getLoadedModel()
                    requireView().findViewById<SceneView>(R.id.sceneView)
                        .scene
                        .removeChild(getModelNode())
                    placeModel(getLoadedModel(), false)
                } else {
                    val toRemove = getHistoryModel()
                    requireView().findViewById<SceneView>(R.id.sceneView)
                        .scene
                        .removeChild(getModelNode())
                    placeModel(getHistoryModel(), false)
                }
            }

            R.id.history_ivbtn -> {
                if (showingHistoryModel) {
                    showingHistoryModel = false
                    // The node keeps the scale placeModel computed from the first model's box; the
                    // history model gets its own scale only after a reset.
                    getModelNode().renderable = getHistoryModel()
                    getModelNode().updateAnimator(getHistoryModel())
                    getModelNode().startAnimation()
                } else {
                    showingHistoryModel = true
                    getModelNode().renderable = getLoadedModel()
                    getModelNode().updateAnimator(getLoadedModel())
                    getModelNode().startAnimation()
                }
            }

            R.id.info_ivbtn -> {
                showTutorial()
            }

            R.id.icon_close_ar_alert -> {
                // The close icon can be clicked only after showTutorial has set oDialog, but the
                // lateinit check keeps this path from throwing regardless.
                if (this::oDialog.isInitialized) {
                    if (oDialog.isShowing) {
                        oDialog.dismiss()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast's result is discarded; its only effect is to throw when the host is not a
        // MainActivity.
        activity.let {
            (it as MainActivity)
        }
        super.onCreate(savedInstanceState)
        this.modelPath = arguments?.getString("MODEL_PATH")
        this.historyModelPath = arguments?.getString("HISTORY_MODEL_PATH")

        // Login results come back through onActivityResult, which forwards them to this manager
        // and from there to the registered callback.
        callbackManager = CallbackManagerImpl()
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager, LoginCallback2(this))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        var v: View? = null
        val activityManager =
            activity!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val openGlVersionString = activityManager.deviceConfigurationInfo.glEsVersion
        // A version string such as "3.1" parses to 3.1 and selects the scene layout; anything
        // below 3.0 selects the fallback layout.
        val openGlVersion = openGlVersionString.toDouble()

        glSupported = if (openGlVersion < 3.0) {
            getString(R.string.feature_opengl_req_msg)
            false
        } else {
            true
        }

        v = if (glSupported) inflater.inflate(R.layout.fragment_model_display, container, false)
        else inflater.inflate(R.layout.map_detail_without_sceneview_fragment, container, false)
        return v
    }

    /**
     * Releases the SceneView's rendering resources before the view hierarchy is dropped; any
     * exception is only printed.
     */
    override fun onDestroyView() {
        try {
            if (glSupported) {
                view?.findViewById<SceneView>(R.id.sceneView)?.destroy()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }


    /**
     * POSTING delivers on the poster's thread, so this event must be posted from the main thread
     * because it writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onResultReceived(result: RatingChangedEvent) {
        requireView().findViewById<RatingBar>(R.id.rating_bar).rating = result.rating
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.back_ivbtn).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.info_ivbtn).setOnClickListener(this)
        // Reset and history exist only in the scene layout; history is wired only when a second
        // path was supplied.
        if (glSupported) {

            requireView().findViewById<ImageView>(R.id.reset_ivbtn).setOnClickListener(this)
            if (historyModelPath != null) {
                requireView().findViewById<ImageView>(R.id.history_ivbtn).setOnClickListener(this)
            }
        }

        if (PrefsRegistry.stateHolder.isFirstTimeOn3DPreview) {
            PrefsRegistry.stateHolder.isFirstTimeOn3DPreview = false
            showTutorial()
        }

        // Builds an image-backed renderable asynchronously and, once it is ready, places it as a
        // large 12×12 backdrop at z -10, well behind the model at z -3.
        ViewRenderable.builder().setView(context, R.layout.layout_scene_bg).build()
            .thenAccept {
                val imageView = it.view as ImageView
                Glide.with(context!!)
                    .load(R.drawable.background_model)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)

                val skyNode = Node()
                skyNode.localScale = Vector3(12.0f, 12.0f, 1.0f)
                skyNode.renderable = it
                val box = skyNode.collisionShape as Box
                skyNode.localPosition = Vector3(0f, -10f, -10f)
                skyNode.localRotation = Quaternion.axisAngle(Vector3(-1f, 0f, 0f), 0f)
                requireView().findViewById<SceneView>(R.id.sceneView).scene.addChild(skyNode)
            }

        // Shows the progress bar while the model loads. On success it stores and places the model
        // with the intro spin, then starts the history load; the history button becomes visible
        // only after that second renderable is stored.
        if (glSupported) {
            requireView().findViewById<ProgressBar>(R.id.skuProgressBar).visibility = View.VISIBLE
            val modelCacheFile = File(modelPath)

            ModelRenderable.builder().setSource(context, Uri.parse(modelPath)).build()
                .thenAccept {
                    requireView().findViewById<ProgressBar>(R.id.skuProgressBar).visibility =
                        View.GONE
                    loadedModelRenderable = it
                    placeModel(it, true)

                    if (historyModelPath != null) {
                        ModelRenderable.builder()
                            .setSource(context, Uri.parse(historyModelPath)).build()
                            .thenAccept { loadedHistoryRenderable ->
                                requireView().findViewById<ProgressBar>(R.id.skuProgressBar).visibility =
                                    View.GONE
                                historyLoadedModelRenderable = loadedHistoryRenderable
                                requireView().findViewById<ImageView>(R.id.history_ivbtn).visibility =
                                    View.VISIBLE
                            }
                            .exceptionally { throwable: Throwable? ->
                                Log.e("ModelDisplayFragment", "History model load failed", throwable)
                                // Returning null lets the exceptionally stage complete normally
                                // after logging, so the failure goes no further.
                                null
                            }
                    }
                }
                .exceptionally { throwable: Throwable? ->
                    Log.e("ModelDisplayFragment", "Model load failed", throwable)
                    // On a failed main load the progress bar is hidden without placing anything,
                    // so reset stays a no-op.
                    view?.findViewById<ProgressBar>(R.id.skuProgressBar)?.visibility = View.GONE
                    null
                }
        } else {
            // This branch runs only when glSupported is false, which happens only for a version
            // below 3.0, so the string resource replaces the default text.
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

    /**
     * Destroys the SceneView, ignoring any failure, before handing the back action to the activity
     * under this fragment's tag.
     */
    override fun onBackPressed() {
        try {
            if (glSupported) {
                requireView().findViewById<SceneView>(R.id.sceneView).destroy()
            }
        } catch (e: java.lang.Exception) {
        }
        (activity as IBackPressCallBack).onFragmentBack("ModelDisplayFragment")
    }

    /**
     * These getters read lateinit fields and throw if they are called before the matching load or
     * placement.
     */
    private fun getHistoryModel(): ModelRenderable = historyLoadedModelRenderable

    private fun getLoadedModel(): ModelRenderable = loadedModelRenderable

    private fun getModelNode(): AnimatedModelNode = modelDragTransformableNode

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding here lets the login manager's callback see the result of the login activity.
        val cbManager = callbackManager as CallbackManagerImpl
        cbManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored for showTutorial, which needs it to build the dialog; onAttach runs before
        // onCreate and onViewCreated, so it is set in time.
        this.mContext = context
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The view is normally already gone by onDestroy, so the lookup usually finds nothing
            // and this does nothing.
            if (glSupported) {
                view?.findViewById<SceneView>(R.id.sceneView)?.destroy()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pauses rendering and announces the pause, then unregisters so rating events stop until the
     * next resume.
     */
    override fun onPause() {
        super.onPause()
        if (glSupported) {
            requireView().findViewById<SceneView>(R.id.sceneView).pause()
        }
        EventBus.getDefault().post(ScreenPauseEvent(true))
        EventBus.getDefault().unregister(this)
    }

    /**
     * Announces the resume and restarts rendering, ignoring a camera-unavailable failure.
     * Registering here pairs with the unregister in onPause; EventBus rejects registering the same
     * subscriber twice, so the two calls must stay balanced.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(ScreenPauseEvent(false))
        try {
            if (glSupported) {
                requireView().findViewById<SceneView>(R.id.sceneView).resume()
            }
        } catch (ex: CameraNotAvailableException) {
        }
        EventBus.getDefault().register(this)
    }

}
