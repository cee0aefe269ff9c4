/*
 * Shows place markers as AR content that the user picks from a snapping list or finds through
 * image tracking, then places on a tapped plane. onCreate reads the marker list from the intent
 * extras and keeps only usable entries. setupModelNodes then starts asynchronous Sceneform builds
 * of each marker's model, category-colored pointer, title label and history model, and registers a
 * per-frame tracking listener and a plane-tap handler. Picking an item in isSelectable enables
 * plane detection and sets placementPending, the next plane tap anchors the model, and onArSetup
 * turns plane finding back off. Narration goes through the shared AudioPlayer.instance, driven by
 * the mute preference, and EventBus registration follows onResume/onPause.
 */
package com.bririza.discovermaps.ui.armap

import ar.AnimatedPanelNode
import ar.ArBaseActivity
import ar.ArImageTrackingListener
import ar.ErrorToastHandler
import ar.ModelInfoData
import ar.ModelLabelRenderer
import ar.ModelListAdapter
import ar.ModelRenderableCallback
import ar.quarevex.ArDrawerToggle
import ar.quarevex.ArScanFragment
import ar.quarevex.MapUiRunnable
import ar.quarevex.ToastUtils
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.ar.core.AugmentedImage
import com.google.ar.core.Config
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ViewRenderable
import app.util2.LogUtils.debug as logd
import com.bririza.discovermaps.R
import com.bririza.discovermaps.app.AlivApp
import com.bririza.discovermaps.ar.CenterZoomLayoutManager
import com.bririza.discovermaps.db.entity.Analytics
import com.bririza.discovermaps.network.constant.AnalyticsConstant
import com.bririza.discovermaps.ui.custom.CircleImageView
import com.bririza.discovermaps.ui.home.view.MainActivity
import app.dispatch.RunnableDispatcher
import com.google.ar.sceneform.AnchorNode
import app.prefs.PrefsRegistry
import events.MapPinSelectionEvent
import events.NodeSelectionEvent
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch
import media.AudioPlayer
import analytics.InsertMoreNavigationAnalytics
import kotlinx.coroutines.Dispatchers
import com.google.ar.sceneform.ux.TransformableNode
import nav.FragmentTransactions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CompletableFuture

class ARMapActivity : ArBaseActivity(), ModelListAdapter.ItemActionListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    companion object {
        const val NO_POSITION: Int = 0
    }

    /**
     * Created in onCreate, so calling getArFragment before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var arFragment2: ArScanFragment
    /**
     * Built only on the first AR preview, so it stays null on later launches; the close click
     * guards with isShowing == true for that reason.
     */
    private var oDialog: Dialog? = null
    /**
     * While false, isSelectable rejects every list pick and shows an "initialization in progress"
     * toast instead.
     */
    var arInitialized = false
    @JvmField var recyclerviewLayoutManager: CenterZoomLayoutManager? = null
    private var largeScale = 0.5f
    private var smallScale = 0.3f

    /**
     * Ends placement mode. It returns early when plane finding is already DISABLED, so running it
     * twice does nothing extra.
     */
    override fun onArSetup() {
        // The early return fires only when the session and config exist and report DISABLED; a
        // null session or config falls through to the disabling steps.
        getArFragment().arSceneView.session?.config?.planeFindingMode?.let {
            if (it == Config.PlaneFindingMode.DISABLED) {
                return
            }
        }
        getArFragment().arSceneView.planeRenderer.isEnabled = false
        // Changing the config alone is not enough; the session only applies it through
        // configure(c).
        getArFragment().arSceneView.session?.let { s -> val c = s.config; c.planeFindingMode = Config.PlaneFindingMode.DISABLED; s.configure(c) }
        findViewById<LinearLayout>(R.id.arPlaneMessage).visibility = View.GONE
        // With placementPending false, later plane taps are ignored by the tap listener.
        placementPending = false
        // These steps run only when an item was picked from the list; image-tracked content leaves
        // selectedIndex negative.
        if (selectedIndex >= 0) {
            markerList?.get(selectedIndex)?.isDownloaded = false
            findViewById<ImageView>(R.id.reset_ivbtn).visibility = View.GONE
            resetArState()
            stopPlaceAudio()
        }
    }

    /**
     * Shows the more and reset buttons. It never hides the history button, so that button keeps
     * whatever visibility it had before.
     */
    fun updateMenuButtons() {
        findViewById<ImageView>(R.id.icn_more).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.reset_ivbtn).visibility = View.VISIBLE
        // The history button appears only for an in-range selection whose marker has a non-empty
        // historyModelPath; the size check expects markerList to be loaded.
        if (selectedIndex > -1 && selectedIndex < markerList?.size!! && (markerList?.get(selectedIndex)?.historyModelPath.isNullOrEmpty().not())) {
            findViewById<ImageView>(R.id.history_ivbtn).visibility = View.VISIBLE
        }
    }

    fun setupModelNodes() {
        val modelInfo: ArrayList<ModelInfoData>? = intent?.extras?.getParcelableArrayList<ModelInfoData>("MODELS_DATA")
        // Sets the base-class arFragment field, which the update listener added below reads
        // through the scene.
        arFragment = getArFragment()
        markers?.let {
            for (mark in it) {
                // Markers without a modelPath get no main model build, but still get a pointer and
                // a label.
                if (mark.modelPath != null) {
                    val uri: Uri = Uri.parse(mark.modelPath)
                    // The build is asynchronous; on success ModelRenderableCallback receives the
                    // renderable tagged 0, and a failure shows ErrorToastHandler's toast variant
                    // 0.
                    val renderableCompletableFuture: CompletableFuture<ModelRenderable> = ModelRenderable.builder().setSource(this, uri).build()
                    renderableCompletableFuture.thenAccept(ModelRenderableCallback(mark, 0))
                        .exceptionally(ErrorToastHandler(this, 0))
                }

                logd("getPointerAsPerCategory ${mark.modelCategory}")

                // The pointer asset name is keyed by mark.modelType and the icon drawable by
                // mark.iconType. The two keys must differ, because the shape lookup below casts
                // its value to String.
                val iconMap = HashMap<String?, Any>()
                val shape: String = "mappointerblue.sfb"
                val iconid: Int = R.drawable.icon_b
                // Matching is case-insensitive through lowercase(). For example "Museums" becomes
                // "museums" and gets the orange pointer with icon_r. A null or unknown category
                // gets the blue pointer with icon_b, and dining keeps the blue pointer with
                // icn_dining.
                when (mark.modelCategory?.lowercase()) {
                    "art gallery" -> {
                        iconMap[mark.modelType] = "mappointergreen.sfb"; iconMap[mark.iconType] = R.drawable.icon_g
                    }
                    "museums" -> {
                        iconMap[mark.modelType] = "mappointerorange.sfb"; iconMap[mark.iconType] = R.drawable.icon_r
                    }
                    "churches" -> {
                        iconMap[mark.modelType] = "mappointeryellow.sfb"; iconMap[mark.iconType] = R.drawable.icon_y
                    }
                    "monuments" -> {
                        iconMap[mark.modelType] = "mappointerrose.sfb"; iconMap[mark.iconType] = R.drawable.icon_p
                    }
                    "parks", "art galleries" -> {
                        iconMap[mark.modelType] = "mappointergreen.sfb"; iconMap[mark.iconType] = R.drawable.icon_g
                    }
                    "dining" -> {
                        iconMap[mark.modelType] = shape; iconMap[mark.iconType] = R.drawable.icn_dining
                    }
                    else -> {
                        iconMap[mark.modelType] = shape; iconMap[mark.iconType] = iconid
                    }
                }

                val shapeUri = iconMap[mark.modelType]
                val shapeUnWrappedUri = Uri.parse(shapeUri as String)

                // Pointer build failures are swallowed by returning null, so no toast is shown for
                // them.
                val shapeC: CompletableFuture<ModelRenderable> = ModelRenderable.builder().setSource(this, shapeUnWrappedUri).build()
                shapeC.thenAccept(ModelRenderableCallback(mark, 1))
                    .exceptionally { null }

                // A title label view is built from model_title_layout for each marker and handed
                // to ModelLabelRenderer together with iconMap.
                val iconUri : CompletableFuture<ViewRenderable> = ViewRenderable.builder().setView(this, R.layout.model_title_layout).build()
                iconUri.thenAccept(ModelLabelRenderer(mark, this, iconMap))
                    .exceptionally { null }

                // The history model is built the same way as the main model, tagged 2, and its
                // failures use toast variant 1.
                if (mark.historyModelPath != null) {
                    val uri: Uri = Uri.parse(mark.historyModelPath)
                    val renderableCompletableFuture: CompletableFuture<ModelRenderable> = ModelRenderable.builder()
                        .setSource(this, uri).build()
                    renderableCompletableFuture.thenAccept(ModelRenderableCallback(mark, 2))
                        .exceptionally(ErrorToastHandler(this, 1))
                }
            }
        }
        // Scene update listeners run once per rendered frame, so ArImageTrackingListener is
        // invoked continuously while the scene is active.
        arFragment.arSceneView.scene.addOnUpdateListener(ArImageTrackingListener(this))
        // A model picked from the list (placementPending) is placed where a plane is tapped.
        getArFragment().setOnTapArPlaneListener { hitResult, _, _ ->
            val renderable = modelRenderable
            // The renderable is copied into a local val so the null check holds inside the block.
            // Both placementPending and modelRenderable are set by isSelectable before a tap can
            // place anything.
            if (placementPending && renderable != null) {
                // The anchor pins the model to the tapped real-world point. The TransformableNode
                // on it lets the user drag, scale and rotate the model through the fragment's
                // transformation system.
                anchorNode = AnchorNode(hitResult.createAnchor()).apply { setParent(getArFragment().arSceneView.scene) }
                node = TransformableNode(getArFragment().transformationSystem).apply { setParent(anchorNode); this.renderable = renderable }
                startAnimation(node, renderable)
                // Disables plane finding and clears placementPending right after the first
                // placement, so one list pick yields one placed model.
                onArSetup()
            }
        }
    }

    fun getArFragment() = arFragment2

    private var toolbar: Toolbar? = null

    /**
     * Opens the place details screen in MainActivity. It logs a "more tapped" analytics row first,
     * but only when the current marker has isDiscover == 0.
     */
    fun openMainWithPlace(){
        try {
            // A list selection takes priority, and otherwise the last image-tracked marker is
            // used.
            val seld = if (selectedMarker == null){lastMarker} else {selectedMarker}
            if(seld !=null && seld.isDiscover == 0){
                val model = getArViewModel()
                val rvData = pendingCount
                val analytics = Analytics()
                // pendingCount holds the placeId recorded in isSelectable, so the analytics action
                // id and the selected_place_id extra refer to the same place.
                analytics.actionId = rvData
                analytics.engagementId = AnalyticsConstant.MORE_TAPPED_FOR_PLACE_DETAILS.engagementId
                // The insert runs on the IO dispatcher inside the view model's scope. Any
                // exception in this block is swallowed, so navigation below always happens.
                model.viewModelScope.launch(Dispatchers.IO) {
                    InsertMoreNavigationAnalytics(model, analytics)()
                }
            }
        }catch (e: Exception){}

        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("back_enabled", false)
        intent.putExtra("load_more", true)
        intent.putExtra("selected_place_id", pendingCount)
        startActivity(intent)
    }

    /**
     * Shows the mute button only when the marker has an audio path. With narration on, playback
     * starts at once with the play icon. With it off, the player is only prepared and shows the
     * mute icon, so a later unmute can resume it.
     */
    fun playPlaceAudio(mark: ModelInfoData){
        val url = mark.audioFilepath
        if(url == null || url.isEmpty()){
            findViewById<ImageView>(R.id.mute_btn).visibility = View.GONE
            return
        }

        findViewById<ImageView>(R.id.mute_btn).visibility = View.VISIBLE
        if(PrefsRegistry.mapPrefs.isMapOverviewNarrationOn){
            findViewById<ImageView>(R.id.mute_btn).setImageResource(R.drawable.icn_play)
            // The shared player is created lazily on first use; this activity is passed as its
            // completion and prepared listener.
            if(AudioPlayer.instance == null){
                AudioPlayer.instance = AudioPlayer()
            }
            AudioPlayer.instance?.play(this, url, this, null, this)
        }else{
            findViewById<ImageView>(R.id.mute_btn).setImageResource(R.drawable.icn_mute)
            if(AudioPlayer.instance == null){
                AudioPlayer.instance = AudioPlayer()
            }
            AudioPlayer.instance?.prepare(this, url, this, null)
        }
    }

    /**
     * Exceptions from stopping the player are ignored, and the mute button is hidden in every
     * case.
     */
    fun stopPlaceAudio(){
        try{
            if(AudioPlayer.instance == null){
                AudioPlayer.instance = AudioPlayer()
            }
            AudioPlayer.instance?.stop()
        }catch (e: Exception){}
        findViewById<ImageView>(R.id.mute_btn).visibility = View.GONE
    }

    /**
     * Adapter callback that decides whether a list item may be picked. It returns false while a
     * model node is active or AR is not yet initialized. Otherwise it clears the previous
     * placement and audio, records the new selection and returns true, and it also returns true if
     * any step throws.
     */
    override fun isSelectable(position: Int): Boolean {
        try {
            if (activeModelNode != null)
                return false

            if (!arInitialized) {
                val message = getString(R.string.ar_initialization_progress)
                val inflater: LayoutInflater = getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout: View = inflater.inflate(R.layout.custom_success_toast_view, null)
                val toast = Toast(this)
                toast.setView(layout)
                val txtView: TextView = layout.findViewById(R.id.tv_success_message)
                txtView.text = message
                toast.duration = Toast.LENGTH_SHORT
                // A custom toast view shown at the bottom, 100 pixels up from the edge.
                toast.setGravity(Gravity.BOTTOM, 0, 100)
                toast.show()

                return false
            }
            findViewById<ImageView>(R.id.reset_ivbtn).visibility = View.GONE

            // Plane detection is turned back on so the user can tap a surface for the newly picked
            // model.
            enablePlaneDetection()

            removeAnchorNode()
            findViewById<ImageView>(R.id.mute_btn).visibility = View.GONE
            if(AudioPlayer.instance == null){
                AudioPlayer.instance = AudioPlayer()
            }
            AudioPlayer.instance?.stop()
            clearSelection()
            this.selectedIndex = position
            this.selectedMarker = markerList?.get(position)
            try{
                // A null placeId throws here and is caught, so pendingCount keeps its previous
                // value.
                this.pendingCount = markerList?.get(position)?.placeId!!
            }catch (e: Exception){}
            this.modelRenderable = markerList?.get(position)?.modelRenderable
            this.placementPending = true
            // Posts MapUiRunnable with mode 1 on the drawer layout's handler after a 2000 ms
            // delay.
            findViewById<DrawerLayout>(R.id.drawer_layout).postDelayed(MapUiRunnable(this, 1), 2000)
        }catch (e: Exception){}
        return true
    }

    /**
     * Back always goes to MainActivity with back disabled and finishes this activity. Audio is
     * stopped only if the shared player already exists.
     */
    override fun onBackPressed() {
        AudioPlayer.instance?.stop()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("back_enabled", false)
        startActivity(intent)
        finish()
    }

    override fun onClick(v: View?) {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        when (v?.id) {
            R.id.screen_shot_btn -> {
                // Screenshots need storage write permission. Without it, the permission is
                // requested with code 103, and onRequestPermissionsResult takes the screenshot
                // once it is granted.
                if (ContextCompat.checkSelfPermission(
                        AlivApp.getInstance(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    getArFragment().takeScreenshot()

                    val inflater: LayoutInflater = getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val message = "Screenshot Saved!"
                    val view: View = inflater.inflate(R.layout.custom_success_toast_view, null)
                    val toast = Toast(this)

                    toast.apply {
                        setView(view)
                        val textView: TextView = view.findViewById(R.id.tv_success_message)
                        textView.text = message
                        // Inside apply, this refers to the Toast, so the configured toast is
                        // passed to ToastUtils.
                        ToastUtils.showToast(this, 0, 0, 0, 0)
                    }

                } else {
                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 103)
                }
            }
            R.id.icn_more -> {
                this.openMainWithPlace()
            }
            R.id.ivProfile -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("back_enabled", false)
                intent.putExtra("load_profile", true)
                startActivity(intent)
            }
            R.id.menu_icon -> {
                drawerLayout.openDrawer(Gravity.LEFT)
            }
            R.id.icon_close_ar_alert -> {
                if (oDialog?.isShowing == true) oDialog!!.dismiss()
            }
            R.id.yesBtnClick, R.id.noBtnClick -> {
                if (qrDialog?.isShowing == true)
                    qrDialog!!.dismiss()
            }
            R.id.img_tour_icon -> onBackPressed()
            R.id.mute_btn -> {
                // Flips the stored narration preference, then resumes or pauses the shared player
                // and swaps the icon to match the new value.
                PrefsRegistry.mapPrefs.isMapOverviewNarrationOn = !PrefsRegistry.mapPrefs.isMapOverviewNarrationOn
                if(PrefsRegistry.mapPrefs.isMapOverviewNarrationOn){
                    findViewById<ImageView>(R.id.mute_btn).setImageResource(R.drawable.icn_play)
                    if(AudioPlayer.instance == null){
                        AudioPlayer.instance = AudioPlayer()
                    }
                    AudioPlayer.instance?.resume()
                }else{
                    findViewById<ImageView>(R.id.mute_btn).setImageResource(R.drawable.icn_mute)
                    if(AudioPlayer.instance == null){
                        AudioPlayer.instance = AudioPlayer()
                    }
                    AudioPlayer.instance?.pause()
                }
            }
            // Restores the placed model to the marker's uniform scale, zero offset and identity
            // rotation. With no selection, get(-1) throws and the exception is ignored, so nothing
            // changes.
            R.id.reset_ivbtn -> {
                try{
                    val scaleVal = markerList?.get(selectedIndex)?.scale
                    this.anchorNode?.setLocalScale(scaleVal?.let { Vector3(it, it, it) })
                    this.anchorNode?.setLocalPosition(Vector3.zero())
                    this.anchorNode?.setLocalRotation(Quaternion.identity())
                }catch (e: Exception){}
            }
            R.id.ivHome, R.id.icn_back -> {
                onBackPressed()
            }
            // Toggles between the history and main renderables. With a list selection,
            // isDownloaded serves as the flag: on the first press it is false, so the
            // iconRenderable is shown and the flag becomes true; the next press shows the
            // modelRenderable and sets it back to false.
            R.id.history_ivbtn -> {
                if (selectedIndex >= 0) {
                    var etemp : ModelRenderable?
                    if( (markerList?.get(selectedIndex)?.iconRenderable != null) && (markerList?.get(selectedIndex)?.isDownloaded == false )){
                        etemp = markerList?.get(selectedIndex)?.iconRenderable
                    }else{
                        etemp = markerList?.get(selectedIndex)?.modelRenderable
                    }
                    // A missing renderable ends onClick here, and the flag is left unflipped.
                    modelRenderable = etemp ?: return
                    startAnimation(getTransformableNode(), modelRenderable as ModelRenderable)
                    getTransformableNode().renderable = modelRenderable
                    markerList?.get(selectedIndex)?.isDownloaded = !markerList?.get(selectedIndex)?.isDownloaded!!
                }else {
                    // With no list selection, trackingEnabled alternates lastMarker between its
                    // icon and model renderables. The flag is flipped before the null check, so a
                    // missing renderable still changes the flag.
                    if (trackingEnabled) {
                        trackingEnabled = false
                        val eTemp = lastMarker?.iconRenderable ?: return
                        updateModelRenderable(eTemp)
                    } else {
                        trackingEnabled = true
                        updateModelRenderable(lastMarker?.modelRenderable ?: return)
                    }
                }
            }
            // Close repeats onArSetup's disabling steps without the early return. With no
            // selection, it collapses the active node, and if there is none it acts as back and
            // returns before stopping audio, since onBackPressed already stops it.
            R.id.close_ivbtn -> {
                getArFragment().arSceneView.planeRenderer.isEnabled = false
                getArFragment().arSceneView.session?.let { s -> val c = s.config; c.planeFindingMode = Config.PlaneFindingMode.DISABLED; s.configure(c) }
                findViewById<LinearLayout>(R.id.arPlaneMessage).visibility = View.GONE
                placementPending = false
                if (selectedIndex >= 0) {
                    markerList?.get(selectedIndex)?.isDownloaded = false
                    findViewById<ImageView>(R.id.reset_ivbtn).visibility = View.GONE
                    resetArState()
                } else {
                    activeModelNode?.let {
                        it.collapse()
                        findViewById<ImageView>(R.id.icn_more).visibility = View.GONE
                        findViewById<ImageView>(R.id.history_ivbtn).visibility = View.GONE
                    } ?: run {
                        onBackPressed()
                        return
                    }
                }
                stopPlaceAudio()
            }
        }
    }

    /**
     * Rewinds the shared player to the start and shows the mute icon once narration finishes.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        if(AudioPlayer.instance == null){
            AudioPlayer.instance = AudioPlayer()
        }
        AudioPlayer.instance?.position = 0
        findViewById<ImageView>(R.id.mute_btn).setImageResource(R.drawable.icn_mute)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependencies are injected before setContentView and before any injected field is used.
        AndroidInjection.inject(this)
        setContentView(R.layout.armap_activity)
        arFragment2 = ArScanFragment()
        // The scan fragment receives the same extras that carry MODELS_DATA and QR_IMAGES_DATA.
        getArFragment().arguments = intent.extras

        markers = intent?.extras?.getParcelableArrayList("MODELS_DATA")
        // QR_IMAGES_DATA must be present, or the !! throws and the activity fails to start.
        qrImagesList = intent?.extras?.getParcelableArrayList("QR_IMAGES_DATA")!!
        val tlst = ArrayList<ModelInfoData>()
        markers?.forEach {
            // Drops markers that have neither a model nor a history model path, and those with no
            // name. For example, a blank modelPath with historyModelPath "h" and name "A" is kept,
            // while any entry with an empty name is dropped.
            if((it.modelPath.isNullOrBlank() && it.historyModelPath.isNullOrBlank()) || it.modelName.isNullOrEmpty()){
                // do nothing
            }else{
                tlst.add(it)
            }
        }
        this.markerList = tlst.toList()

        FragmentTransactions.replaceFragment(this, "ArMapScanFragment", getArFragment(), R.id.fragmentHolder)
        findViewById<ImageView>(R.id.reset_ivbtn).setOnClickListener(this)
        findViewById<ImageView>(R.id.close_ivbtn).setOnClickListener(this)
        findViewById<ImageView>(R.id.screen_shot_btn).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_tour_icon).setOnClickListener(this)
        findViewById<CircleImageView>(R.id.ivProfile).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivHome).setOnClickListener(this)
        findViewById<ImageView>(R.id.icn_more).setOnClickListener(this)
        findViewById<ImageView>(R.id.history_ivbtn).setOnClickListener(this)
        findViewById<ImageView>(R.id.menu_icon).setOnClickListener(this)
        findViewById<ImageView>(R.id.icn_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.mute_btn).setOnClickListener(this)
        // The linear snap helper settles scrolling on the item nearest the center, which the
        // CenterZoomLayoutManager works alongside.
        val snapHelper: SnapHelper = androidx.recyclerview.widget.LinearSnapHelper()
        modelImagesAdapter = markerList?.let { ModelListAdapter(it, this, this) }!!
        recyclerviewLayoutManager = CenterZoomLayoutManager(this)
        findViewById<RecyclerView>(R.id.modelImgRecyclerView).layoutManager = recyclerviewLayoutManager!!
        findViewById<RecyclerView>(R.id.modelImgRecyclerView).adapter = modelImagesAdapter
        snapHelper.attachToRecyclerView(findViewById(R.id.modelImgRecyclerView))
        findViewById<RecyclerView>(R.id.modelImgRecyclerView).setNestedScrollingEnabled(false)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        ArDrawerToggle(this, findViewById(R.id.drawer_layout), toolbar!!).also {
            findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(
                it
            )
        }
        // Posts MapUiRunnable with mode 0 after a 100 ms delay.
        onClose()
        supportActionBar!!.setHomeButtonEnabled(true)

        // The flag is cleared before the tutorial is shown, so it appears only once. The dialog is
        // not cancelable, so only the close icon, handled in onClick, dismisses it.
        if (PrefsRegistry.stateHolder.isFirstTimeARPreview) {
            PrefsRegistry.stateHolder.isFirstTimeARPreview = false
            oDialog = Dialog(this, R.style.CustomDialog)
            oDialog!!.run {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.ar_tutorial_alert_layout)
                setCancelable(false)
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                show()
                PrefsRegistry.stateHolder.setShowOnBoarding(false)
                // Inside run the receiver is the Dialog, so this lookup searches the dialog's
                // layout and the click goes to the activity.
                findViewById<ImageView>(R.id.icon_close_ar_alert).setOnClickListener(this@ARMapActivity)
            }
        }

    }

    /**
     * POSTING delivers the event on the posting thread. A position of 0 is ignored; any other
     * value collapses all nodes and expands the first AnimatedPanelNode with that position.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onMapPinSelectionEvent(mapPinSelectionEvent: MapPinSelectionEvent) {
        val position = mapPinSelectionEvent.position
        if (position != 0) {
            collapseAllNodes()
            renderedNodes.filterIsInstance<AnimatedPanelNode>().filter {
                it.position == position
            }.run {
                this[0].expand()
            }
        }
    }

    /**
     * Without a list selection, the event is handed to RunnableDispatcher on the main looper;
     * otherwise the menu buttons are refreshed directly on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onNodSelectionChange(result: NodeSelectionEvent) {
        if (selectedIndex < 0) {
            Handler(Looper.getMainLooper()).post(RunnableDispatcher(result, this))
        } else {
            updateMenuButtons()
        }
    }

    /**
     * Unregistering here pairs with registering in onResume, so events reach the activity only
     * while it is in the foreground. Audio is paused and the mute icon shown without changing the
     * stored preference.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        try{
            if(AudioPlayer.instance == null){
                AudioPlayer.instance = AudioPlayer()
            }
            AudioPlayer.instance?.pause()
            findViewById<ImageView>(R.id.mute_btn).setImageResource(R.drawable.icn_mute)
        }catch (e: Exception){}
    }

    /**
     * Handles only request 103 and ignores an empty result array, which occurs when the request is
     * interrupted. When granted, it takes the screenshot that the click had to defer.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 103) {
            if (grantResults.isNotEmpty()) {
                val message: String
                val inflater: LayoutInflater = getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout: View
                val toast: Toast
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getArFragment().takeScreenshot()
                    message = "Screenshot Saved!"
                    layout = inflater.inflate(R.layout.custom_success_toast_view, null)
                    toast = Toast(this)
                } else {
                    message = "Please Grant Permissions to access storage"
                    layout = inflater.inflate(R.layout.custom_success_toast_view, null)
                    toast = Toast(this)
                }
                toast.setView(layout)
                val txtView: TextView = layout.findViewById(R.id.tv_success_message)
                txtView.text = message
                ToastUtils.showToast(toast, 0,0,0,0)
            }
        }
    }

    override fun onImageUpdated(augmentedImage: AugmentedImage) {

    }

    override fun onClose() {
        findViewById<DrawerLayout>(R.id.drawer_layout).postDelayed(MapUiRunnable(this, 0), 100)
    }

    /**
     * The ARCore session is closed before super.onDestroy, and any exception while closing is
     * ignored.
     */
    override fun onDestroy() {
        try {
            getArFragment().arSceneView.session?.close()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onPrepared(mp: MediaPlayer?) {

    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }
}
