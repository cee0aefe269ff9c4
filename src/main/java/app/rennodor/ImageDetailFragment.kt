/*
 * Shows one SlideItem image full screen. The item and an ad flag are read from the fragment
 * arguments in onViewCreated, and Glide loads the image into a zoomable view, from a local file
 * when one is set and otherwise from its server URL. Ad items get an empty title, no share button
 * and a visible done button. Facebook share and login results come back through onActivityResult
 * into the shared callbackManager. Pinch events passed to onTouch go to ZoomListener, which scales
 * the image view.
 */
package app.rennodor

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import app.about.ClickDispatcher
import app.dialogs.ErrorDialogFragment
import ar.quarevex.ToastUtils
import app.views.inflateView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.common.model.SlideItem
import com.jsibbold.zoomage.ZoomageView
import java.io.File

class ImageDetailFragment : ErrorDialogFragment(), View.OnTouchListener, View.OnClickListener {

    var scaleDetector: ScaleGestureDetector? = null
    var imgItem: SlideItem? = null
    private lateinit var mImageView: ImageView
    private lateinit var callbackManager: CallbackManager
    lateinit var shareDialog: ShareDialog


    private var isAd: Boolean = false
    /**
     * Starting scale for ZoomListener, which receives it by value, so later pinches never change
     * this field.
     */
    private var zoomLevel = 1.0f



    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivShare -> {
                // Kotlin's String?.plus turns a null title or URL into the text "null" rather than
                // throwing.
                val shareText = imgItem?.title + " \n\n " + imgItem?.serverUrl + " \n "
                val ctx = this.context!!
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                ctx.startActivity(Intent.createChooser(intent, ctx.getString(R.string.app_name)))
            }
            // Both the done button and a tap on the main layout finish the whole host activity,
            // not just this fragment.
            R.id.btn_done, R.id.main_layout -> activity!!.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = arguments
        // The key is checked before casting, so a missing item leaves imgItem null. A value of
        // another type throws ClassCastException.
        if (b != null && b["imageItem"] != null) {
            imgItem = b.getSerializable("imageItem") as SlideItem
        }

        // getBoolean falls back to false when the key is absent. The !! throws only when the
        // arguments bundle itself is null.
        isAd = b?.getBoolean("isAdType", false)!!

        callbackManager = CallbackManagerImpl()
        shareDialog = ShareDialog(this)

        callbackManager = CallbackManagerImpl()
        // The instance assigned just above is the one kept. It is used here, by
        // shareDialog.registerCallback below, and by onActivityResult.
        LoginManager.getInstance().registerCallback(this.callbackManager, FacebookShareCallback(this))

        // Throws when no item or no title was passed, so the code from here on can rely on imgItem
        // being set.
        val title = imgItem?.title!!
        if (!isAd)
            (requireView().findViewById<View>(R.id.toolbar_title) as AppCompatTextView).text = title
        else
            (requireView().findViewById<View>(R.id.toolbar_title) as AppCompatTextView).text = ""

        setupBackToolbar(requireView().findViewById(R.id.tool_common), null,
                        true, R.drawable.back_icon_in_violet_bg)
        (requireView().findViewById<View>(R.id.tool_common) as Toolbar).setNavigationOnClickListener(
                ClickDispatcher(this@ImageDetailFragment))

        mImageView = view.findViewById(R.id.iv_Pic)
        // Keep the zoom between 0.1x and 10x
        if (zoomLevel > 10) {
            zoomLevel = 10.0F
        }
        if (0.1F > zoomLevel) {
            zoomLevel = 0.1F
        }
        var request: RequestBuilder<Drawable>?
        if (imgItem?.localUrl != null && imgItem?.localUrl!!.isNotEmpty()) {
            val uriImage: String = Uri.fromFile(File(imgItem?.localUrl)).toString()
            val requestOptions: RequestBuilder<Drawable> = Glide.with(context!!).asDrawable().load(uriImage)
            request = requestOptions.placeholder(R.drawable.img_placeholder_map)
        } else {
            val requestOptions: RequestBuilder<Drawable> = Glide.with(context!!)
                    .load(imgItem?.serverUrl)
            request = requestOptions.placeholder(R.drawable.img_placeholder_map)
        }
        // This is the same view as mImageView, cast to ZoomageView so Glide draws into it.
        request.into(requireView().findViewById<View>(R.id.iv_Pic) as ZoomageView)
        val ivShare = requireView().findViewById<View>(R.id.ivShare) as ImageView
        ivShare.setOnClickListener(this)
        if (isAd) {
            (requireView().findViewById<View>(R.id.ivShare) as ImageView).setVisibility(View.GONE)
            (requireView().findViewById<View>(R.id.btn_done) as TextView).setVisibility(View.VISIBLE)

        }
        (requireView().findViewById<View>(R.id.btn_done) as TextView).setOnClickListener(this)
        // The already clamped zoomLevel becomes the listener's starting scale. Scaling is applied
        // to mImageView's scaleX and scaleY.
        scaleDetector = ScaleGestureDetector(context, ZoomListener(mImageView, zoomLevel))
        shareDialog.registerCallback(this.callbackManager, object : FacebookCallback<Sharer.Result> {
            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {

                Toast.makeText(context!!, "Error  " + error.message,
                        Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(result: Sharer.Result) {
                Toast.makeText(context!!, "Successfully Posted.",
                        Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Forwarding here is what lets the share dialog and login callbacks registered in
     * onViewCreated receive their results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        this.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            container?.inflateView(R.layout.fragment_full_screen_layout,false)

    /**
     * Returns true for every event, so the touch is consumed once the scale detector has seen it.
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        scaleDetector?.onTouchEvent(motionEvent)
        return true

    }

    class ZoomListener(private var imageView: ImageView, var zoomLevel:
    Float) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            // The scale is multiplied by each gesture step and then clamped. For example, 8 × 1.5
            // = 12 is capped at 10, and 0.2 × 0.4 = 0.08 is raised to 0.1.
            zoomLevel *= scaleGestureDetector.scaleFactor
            zoomLevel = if (zoomLevel > 10) 10.0F else zoomLevel
            zoomLevel = if (zoomLevel > 0.1F) zoomLevel else 0.1F
            // The same factor is used on both axes, so the image keeps its aspect ratio while
            // zooming.
            imageView.scaleX = zoomLevel
            imageView.scaleY = zoomLevel
            return true
        }
    }
}
