/*
 * Builds the base screen for AR map scanning: it turns a stored map image into an ARCore augmented
 * image database and, when an image is tracked, places Sceneform nodes for the markers it covers.
 * getAugmentedImageDatabase splits the map into a 3x3 grid, assigns marker indices to each cell by
 * map position, and registers the cells that hold markers, the QR code images and the whole map.
 * It fills gridCells, which createNodesForImage later reads by turning the tracked image's name
 * back into an index, so the database must be built before nodes are created. onCreate must run
 * first because it injects the factory and fetches arViewModel, which the node and dialog code use
 * for analytics.
 */
package ar

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import analytics.QrCodeViewModel
import androidx.appcompat.app.AppCompatActivity
import com.google.ar.core.Anchor
import com.google.ar.core.AugmentedImage
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Camera
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.animation.ModelAnimator
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.ux.TransformableNode
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.RetailerQRCode
import dagger.android.AndroidInjection
import imagegrid.ImageGridSplitter
import nodetap.NodeTapListener
import placetap.PlaceTapListener
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class ArBaseActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Maps each tracked augmented image to the anchor node placed for it; removeImageNode removes
     * the entry and the node from the scene together.
     */
    @JvmField val imageAnchors = HashMap<AugmentedImage, AnchorNode>()
    /**
     * Holds only the nodes from the latest createNodesForImage call, because that call clears the
     * list first; collapseAllNodes walks it.
     */
    val renderedNodes = mutableListOf<Node>()

    /**
     * After the database is built, entries 0 to 8 are the grid cells in row-major order and the
     * last entry is the whole map.
     */
    val gridCells = ArrayList<ImageInfo>()
    /**
     * Place ids whose logo-scanned analytics event has been sent, so each id is reported once per
     * activity instance.
     */
    val loggedActionIds = arrayListOf<Int>()
    var trackingEnabled = true
    // While set, the plane message shows whether the screen centre is over a detected plane.
    @JvmField var placementPending = false
    var pendingCount = 0
    val viewCache = mutableMapOf<Int, View>()


    /**
     * Returns the cached view, or looks it up and caches it; a missing view is not cached, so its
     * id is looked up again on every call.
     */
    fun findViewCached(id: Int): View? {
        val cached = viewCache[id]
        return cached ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * Database name of the whole-map image; createNodesForImage maps it to the last gridCells
         * entry.
         */
        const val primaryName = "primary"
        /**
         * QR images are registered under this prefix plus their position in qrImagesList, for
         * example the third code is registered as the prefix followed by 2.
         */
        const val qrImageNamePrefix = "qrcode"

    }


    protected lateinit var modelImagesAdapter: ModelListAdapter
    protected lateinit var parentNode: Node
    protected lateinit var arFragment: ArBaseFragment
    protected var selectedMarker: ModelInfoData? = null
    var markers: ArrayList<ModelInfoData>? = null
    /**
     * -1 means nothing is selected; clearSelection sets it back to -1.
     */
    var selectedIndex: Int = -1

    protected var imageAnchor: Anchor? = null
    protected var selectedRenderable: ModelRenderable? = null
    /** The renderable of the marker picked for placement (ARMapActivity's name for it). */
    protected var modelRenderable: ModelRenderable?
        get() = selectedRenderable
        set(value) { selectedRenderable = value }
    protected var anchorNode: AnchorNode? = null
    protected lateinit var node: TransformableNode
    var activeModelNode: AnimatedPanelNode? = null
    @JvmField protected var primaryDetected = false
    protected lateinit var oQRDialog: Dialog
    /**
     * Returns null until showRetailerDialog has assigned oQRDialog, so callers can check for a
     * dialog without touching the lateinit field.
     */
    protected val qrDialog: Dialog? get() = if (this::oQRDialog.isInitialized) oQRDialog else null
    protected var shouldRefresh = false
    var lastMarker: ModelInfoData? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    protected lateinit var arViewModel: QrCodeViewModel

    protected var markerList: List<ModelInfoData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the ViewModelProvider call because viewModelFactory is an
        // injected lateinit field.
        AndroidInjection.inject(this)
        arViewModel = ViewModelProvider(this, viewModelFactory).get(QrCodeViewModel::class.java)

    }

    /**
     * Must be set before getAugmentedImageDatabase runs; otherwise the access exception is caught
     * and printed there, and the database gets no QR images.
     */
    protected lateinit var qrImagesList: ArrayList<RetailerQRCode>

    /**
     * add the locally stored qr code images to the augmented db
     */
    private fun addQrImagesToDatabase(augmentedImageDatabase: AugmentedImageDatabase) {
        // Entries with no local path or an unreadable file are skipped, and a failing addImage is
        // only printed. The index still advances in either case, so names keep matching list
        // positions.
        for ((index, qrCode) in qrImagesList.withIndex()) {
            val localUrl = qrCode.localQrCode
            if (localUrl != null) {
                val imageInfo = loadGridFromFile(localUrl)
                if (imageInfo != null) {
                    try {
                        augmentedImageDatabase.addImage(
                                qrImageNamePrefix + index,
                                imageInfo.bitmap,
                                imageInfo.widthInMeters
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    abstract fun onArSetup()

    // Collapses every expanded model panel.
    @JvmName("currentArViewModel")
    fun getArViewModel() = arViewModel

    /** The parent of the rendered marker nodes. */
    fun sceneRoot(): Node = parentNode

    fun getTransformableNode() = node

    fun collapseAllNodes() {
        renderedNodes.filterIsInstance<AnimatedPanelNode>().filter { it.expanded }.forEach { it.collapse() }
    }

    // Called on a frame where at least one image is tracked.
    open fun onImagesTracked() {
    }

    /**
     * Returns early when the plane renderer is already on, so the session is not reconfigured on
     * repeated calls; with no session, only the renderer is switched on.
     */
    protected fun enablePlaneDetection() {
        if (arFragment.arSceneView.planeRenderer.isEnabled) return
        arFragment.arSceneView.planeRenderer.isEnabled = true
        arFragment.arSceneView.session?.let { session ->
            session.configure(session.config.apply {
                planeFindingMode = Config.PlaneFindingMode.HORIZONTAL_AND_VERTICAL
            })
        }
    }

    /**
     * Any failure, such as a missing file or a failed decode, is printed and yields null; the
     * stream is closed in finally on every path.
     */
    protected fun loadGridFromFile(path: String): ImageInfo? {
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(File(path))
            return BitmapLoader.decodeBitmapInfo(fis)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            fis?.close()
        }
    }

    /**
     * Hides the three option buttons and clears the downloaded flag of the selected marker. With
     * selectedIndex at -1 or out of range, the get throws and the exception is swallowed.
     */
    fun clearSelection() {
        (findViewCached(R.id.icn_more) as ImageView).visibility = View.GONE
        (findViewCached(R.id.history_ivbtn) as ImageView).visibility = View.GONE
        (findViewCached(R.id.reset_ivbtn) as ImageView).visibility = View.GONE
        try {
            markerList?.get(selectedIndex)?.isDownloaded = false
        } catch (e: Exception) {

        }
        selectedIndex = -1
        selectedMarker = null

        selectedRenderable = null

    }


    protected abstract fun onImageUpdated(image: AugmentedImage)

    /**
     * Rebuilds the marker nodes for one grid cell or the whole map under a fresh parentNode and
     * returns it.
     */
    protected fun createNodesForImage(image: AugmentedImage, camera: Camera): Node {
        renderedNodes.clear()
        parentNode = Node()

        // The name is parsed with toInt, so only cell names and the primary name are valid here:
        // "4" picks the centre cell, and "primary" picks the last entry (index 9 after a full
        // build).
        val gridIndex =
            if (image.name == primaryName) gridCells.size - 1 else image.name.toInt()
        val gridInfo = gridCells[gridIndex]
        // Collect modelsInGrid inside this cell (already computed)
        val modelsInGrid = gridInfo.modelIndices

        for (i in modelsInGrid) {
            // A null markers list makes every index skip.
            val m = markers?.get(i) ?: continue
            // Position relative to the start of the grid cell
            val relX = m.positionOnMap?.let { it.xPosition - gridCells[gridIndex].xStartInMeter }
                ?: 0f
            val relZ = m.positionOnMap?.let { it.zPosition - gridCells[gridIndex].yStartInMeter }
                ?: 0f

            val baseRenderable = m.modelRenderable

            if (baseRenderable != null) {
                val identifier: String? = m.modelName
                val id = m.placeId
                val targetRealWorldSize = gridCells[gridIndex].targetSize
                // The analytics event is sent only for markers with no model name and only the
                // first time their place id is seen.
                if (identifier.isNullOrEmpty() && !loggedActionIds.contains(id)) {
                    loggedActionIds.add(id)
                    arViewModel.triggerLogoScannedAnalytics(id)
                }


                val modelNode = AnimatedPanelNode().apply {
                    name = identifier ?: ""

                    // Compute scale to match targetRealWorldSize
                    val planeWidth = image.extentX
                    val planeHeight = image.extentZ
                    // The collision shape must be a Box or the cast throws. With a 3 m wide map
                    // the target size is 0.09 m, and a box 0.3 wide gives a scale of 0.3.
                    val baseSize =
                        (baseRenderable.collisionShape as Box).size
                    val scale = targetRealWorldSize / baseSize.x
                    this.scale = scale

                    largeScale = Vector3(
                        type * scale,
                        type * scale,
                        type * scale
                    )
                    // Subtracting half the image extent centres the cell coordinates on the image:
                    // relX 0 becomes -extentX/2, which is the image's left edge.
                    hiddenPosition = Vector3(
                        relX - planeWidth / 2,
                        0f,
                        relZ - planeHeight / 2
                    )
                    hiddenScale = Vector3(this.scale, this.scale, this.scale)

                    // The node starts at its hidden position and scale.
                    localPosition = hiddenPosition
                    localScale = hiddenScale
                    worldScale = hiddenScale

                    renderable = baseRenderable
                    loadModel(baseRenderable)
                    setOnTapListener(NodeTapListener(this))
                    position = id

                    // attach to the parent node
                    renderedNodes.add(this)
                    setParent(parentNode)
                }
            }

            val altRenderable = m.modelRenderableAlt
            if (altRenderable != null) {
                val identifier: String? = m.modelName
                val panelRenderable = m.viewRenderable
                val id = m.placeId

                val panelNode = FaceCameraNode().apply {
                    name = identifier ?: ""

                    val planeWidth = image.extentX
                    val planeHeight = image.extentZ

                    startPosition = Vector3(
                        relX - planeWidth / 2,
                        0f,
                        relZ - planeHeight / 2
                    )

                    // scale the model to 2% of the image width
                    val baseSize =
                        (altRenderable.collisionShape as Box).size
                    // The model is sized to 2% of the image width: a 1.0 m wide image and a box
                    // 0.5 wide give a scale of 0.04, so the model is 0.02 m wide.
                    val scale = planeWidth * 0.02f / baseSize.x
                    // This reads the same box as baseSize, so rootFinalY is twice the scaled box
                    // height: a box 0.5 high at scale 0.04 rests at y 0.04.
                    val faceCameraSize =
                        (altRenderable.collisionShape as Box).size
                    this.scale = scale
                    val heightFactorDefault = baseSize.y * scale
                    val heightFactorFaceCamera = faceCameraSize.y * this.scale
                    val rootFinalY = heightFactorDefault + heightFactorFaceCamera

                    // rest the model above the image
                    startPosition.y = rootFinalY


                    endScale = Vector3(
                        scale,
                        scale,
                        scale
                    )
                    localPosition = startPosition
                    localScale = endScale
                    worldScale = endScale

                    // The model is drawn only when a panel renderable also exists.
                    if (panelRenderable != null) {
                        this.renderable = altRenderable
                    }
                    // Child node showing the panel, shifted along x beside the model
                    try {
                        // The child is parented before the cast. If panelRenderable is null, the
                        // cast throws and the exception is swallowed, leaving an empty child
                        // attached.
                        val panelChild = QuietNode()
                        panelChild.setParent(this)
                        val pp = panelChild.localPosition
                        val panelSize =
                            (panelRenderable?.collisionShape as Box).size
                        // Example: a panel 0.4 wide gives an xOffset of 0.2, and a box 0.5 wide
                        // moves x to 1.0 + 0 + 0.2 = 1.2. This is in parent-local units, so at
                        // scale 0.04 it is 0.048 m.
                        val xOffset = panelSize.x * 1.0f / 2f
                        pp.x = faceCameraSize.x * 2f + (pp.x + xOffset)
                        panelChild.localPosition = pp
                        panelChild.localScale = Vector3(1f, 1f, 1f)
                        panelChild.renderable = panelRenderable
                    } catch (e: Exception) {
                    }

                    setOnTapListener(PlaceTapListener(id, 1))

                    // attach to the parent node
                    renderedNodes.add(this)
                    setParent(parentNode)
                }

            }


        }
        return parentNode
    }

    /**
     * Does nothing for an image that has no anchor. Removing the primary image clears
     * primaryDetected so it can be detected again.
     */
    fun removeImageNode(image: AugmentedImage) {
        if (imageAnchors.containsKey(image)) {
            if (image.name == primaryName) primaryDetected = false
            arFragment.arSceneView.scene.removeChild(imageAnchors[image])
            imageAnchors.remove(image)
        }
    }

    /**
     * Plays the renderable's first animation in an endless loop; a model with no animation data,
     * or any failure while starting, leaves it still.
     */
    protected fun startAnimation(node: TransformableNode, modelRenderable: ModelRenderable) {
        try {
            val animationData = modelRenderable.getAnimationData(0)
            if (animationData != null) {
                val animator = ModelAnimator(animationData, modelRenderable).apply {
                    repeatCount = ValueAnimator.INFINITE
                }
                animator.start()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Detaches the anchor so ARCore stops tracking it, then removes the node from the scene and
     * its parent; it is safe to call when no anchor node exists.
     */
    protected fun removeAnchorNode() {
        anchorNode?.let {
            it.anchor?.detach()
            arFragment.arSceneView.scene.removeChild(it)
            it.setParent(null)
        }
        anchorNode = null
    }

    /**
     * reset the ar state and remove any rendered models
     */
    protected fun resetArState() {
        // remove anchor node, it will automatically remove child nodes as well
        removeAnchorNode()
        // hide the model options
        clearSelection()
        // The adapter is reset only when it has a selection: it unmarks that item, redraws it and
        // calls the listener's onClose.
        modelImagesAdapter.selectedIndex.takeIf { it >= 0 }?.let { selected ->
            modelImagesAdapter.models[selected].isSelected = false
            modelImagesAdapter.selectedIndex = RecyclerView.NO_POSITION
            modelImagesAdapter.notifyItemChanged(selected)
            modelImagesAdapter.listener.onClose()
        }
        // disable plane detection
        arFragment.arSceneView.planeRenderer.isEnabled = false
        // This reverses enablePlaneDetection; because the renderer is now off, a later
        // enablePlaneDetection call passes its early check again.
        arFragment.arSceneView.session?.let { session ->
            session.configure(session.config.apply {
                planeFindingMode = Config.PlaneFindingMode.DISABLED
            })
        }
    }

    /**
     * builds the augmented image database from the map image split into a 3x3 grid,
     * the qr code images and the whole map image
     */
    suspend fun getAugmentedImageDatabase(
        session: Session?,
        path: String?
    ): AugmentedImageDatabase? {
        // The database is assigned inside the IO block. The result is null only if construction
        // failed, and is otherwise returned even when later steps failed partway.
        var augmentedImageDatabase: AugmentedImageDatabase? = null
        withContext(Dispatchers.IO) {
            try {
                augmentedImageDatabase = AugmentedImageDatabase(session)
                if (path != null) {
                    val imageInfo = loadGridFromFile(path)
                    if (imageInfo != null) {
                        // The cell size in metres is the first cell's pixel size times metres per
                        // pixel; for example, 1000 px at 0.001 m per pixel gives 1.0 m.
                        gridCells.addAll(ImageGridSplitter.split(imageInfo.bitmap, 3, 3))
                        val cellWidth = gridCells[0].width * imageInfo.unitWidthInMeters
                        val cellHeight = gridCells[0].height * imageInfo.unitHeightInMeters
                        // Cells are updated in place and indexed row-major: index 5 is column 2,
                        // row 1, so its xStart is 2 × cellWidth plus the map's xStart.
                        gridCells.mapIndexed { index, cell ->
                            val column = index % 3
                            val row = index / 3
                            cell.xStartInMeter = column * cellWidth + imageInfo.xStartInMeter
                            cell.yStartInMeter = row * cellHeight + imageInfo.yStartInMeter
                            cell.widthInMeters = cellWidth
                            cell.heightInMeters = cellHeight
                            cell.row = row
                            cell.col = column
                            // Every cell uses 3% of the whole map width as the marker size, so a 3
                            // m map gives 0.09 m.
                            cell.targetSize = imageInfo.widthInMeters * 0.03f
                            val bounds = RectF(
                                cell.xStartInMeter,
                                cell.yStartInMeter,
                                cell.widthInMeters + cell.xStartInMeter,
                                cell.heightInMeters + cell.yStartInMeter
                            )
                            // collect the models lying inside this cell
                            markers?.forEachIndexed { modelIndex, model ->
                                val position = model.positionOnMap
                                if (position != null) {
                                    // The bounds are inclusive, so a marker on a shared edge is
                                    // assigned to both cells.
                                    if (position.xPosition >= bounds.left && position.xPosition <= bounds.right) {
                                        if (position.zPosition >= bounds.top && position.zPosition <= bounds.bottom) {
                                            cell.modelIndices = cell.modelIndices + modelIndex
                                        }
                                    }
                                }
                            }
                            // Only cells holding at least one marker become trackable images,
                            // named by their grid index.
                            if (cell.modelIndices.isNotEmpty()) {
                                try {
                                    augmentedImageDatabase!!.addImage(
                                        index.toString(),
                                        cell.bitmap,
                                        cell.widthInMeters
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            cell
                        }
                        // the whole map holds every model
                        markers?.forEachIndexed { modelIndex, _ ->
                            imageInfo.modelIndices = imageInfo.modelIndices + modelIndex
                        }
                        try {
                            addQrImagesToDatabase(augmentedImageDatabase!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        imageInfo.targetSize = imageInfo.widthInMeters * 0.03f
                        // The whole map is appended after the nine cells, which is why the primary
                        // name maps to index size - 1.
                        gridCells.add(imageInfo)
                        try {
                            augmentedImageDatabase!!.addImage(
                                primaryName,
                                imageInfo.bitmap,
                                imageInfo.widthInMeters
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        return augmentedImageDatabase
    }


    /**
     * Swaps the active node's renderable and reloads its model. If the node has a positive
     * duration and its animator is not running, the animator is restarted in an endless loop.
     */
    protected fun updateModelRenderable(modelRenderable: ModelRenderable) {
        activeModelNode?.let {
            it.renderable = modelRenderable
        }
        activeModelNode?.loadModel(modelRenderable)
        val panelNode = activeModelNode
        if (panelNode != null && panelNode.durationMs > 0L) {
            if (!panelNode.modelAnimator?.isRunning!!) {
                panelNode.modelAnimator?.apply {
                    repeatCount = ValueAnimator.INFINITE
                    start()
                }
            }
        }
    }

    /**
     * Each call creates and shows a new full-screen dialog in oQRDialog. The activity's onClick
     * handles both buttons, and retailerName and retailerId must be non-null or the !! throws.
     */
    @SuppressLint("SetTextI18n")
    protected fun showRetailerDialog(code: RetailerQRCode) {
        oQRDialog = Dialog(this, R.style.CustomDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.retailer_alert_layout)
            setCancelable(true)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            show()
        }

        val noBtn = oQRDialog.findViewById<View>(R.id.noBtnClick) as Button
        val yesBtn = oQRDialog.findViewById<View>(R.id.yesBtnClick) as Button
        val head = oQRDialog.findViewById<View>(R.id.termsHead) as TextView
        head.text = getString(R.string.qr_scan_txt_1) + " " +
                code.retailerName!! + " " + getString(R.string.qr_scan_txt_2)

        val dialogPosition = code.retailerId!!
        noBtn.setOnClickListener(this)
        yesBtn.setOnClickListener(this)

        // Sends the QR-scanned analytics event for this retailer each time the dialog is shown.
        arViewModel.triggerQrCodeScannedForPlacesInDistributedMapAnalytics(code.retailerId!!)
    }

}
