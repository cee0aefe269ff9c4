/*
 * Shows an offer's redeem code in a dialog. It reads the offer id, name and image address from the
 * fragment arguments and builds a redeem link from the offer id and the stored user id. It renders
 * that link as a QR bitmap and loads the offer image with Glide. onCreateView inflates the layout
 * and strips the window's title and background, and onViewCreated then fills the views. The close
 * icon routes through onClick to dismiss the dialog.
 */
package app.offer.list

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.prefs.PrefsRegistry
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.bririza.discovermaps.R
import net.glxn.qrgen.core.exception.QRGenerationException

class RedeemAlertDialog : DialogFragment() ,View.OnClickListener{

    lateinit var offerName: String
    lateinit var offerImageUrl : String
    var offerId = 0

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks on the close icon reach onClick below, which dismisses the dialog.
        requireView().findViewById<ImageView>(R.id.redeem_alert_close).setOnClickListener(this)

        // Each argument is read only when present, so offerId stays 0 if it is absent.
        if (arguments?.get("offerId") != null) {
            offerId = requireArguments().getInt("offerId")
        }
        if (arguments?.get("offerName") != null) {
            offerName = requireArguments().getString("offerName")!!
        }

        if (arguments?.get("offerImage") != null) {
            offerImageUrl = requireArguments().getString("offerImage")!!
        }

        // offerName is lateinit and is only assigned when the argument exists, so reading it
        // unchecked would throw.
        if (this::offerName.isInitialized) {
            requireView().findViewById<TextView>(R.id.offer_name).text = offerName
        }

        // The offer id goes in the path and the user id goes in the consumerId query; for example,
        // offer 7 gives ".../redeem/7?consumerId=" followed by the user id.
        val encodedURL: String = "https://admin.example/retailer/offer/redeem/" + offerId + "?consumerId="+PrefsRegistry.stateHolder.getUserId()

        Log.e("QR Link::",encodedURL)


        val bitmap: Bitmap =  mQRImageGeneration(encodedURL)
        requireView().findViewById<ImageView>(R.id.offer_alert_qrcode).setImageBitmap(bitmap)
        Glide.with(context!!).load(offerImageUrl)
            .placeholder(R.drawable.img_placeholder_map).into(requireView().findViewById(R.id.offer_image_iv))
    }



    /**
     * Encodes the text with ZXing into a 125x125 BitMatrix, then copies each module into an ARGB
     * pixel array, set modules black and others white. A WriterException is rethrown as
     * QRGenerationException.
     */
    fun mQRImageGeneration(text: String) : Bitmap{
        val QR_WIDTH = 125;
        val QR_HEIGHT = 125;
        // Every channel is 0xFF, giving opaque white 0xFFFFFFFF; BLACK sets only alpha, giving
        // opaque black 0xFF000000.
        val WHITE = ((0xFF shl 24) or (0xFF shl 16)
                or (0xFF shl 8) or 0xFF)
        val BLACK = (0xFF shl 24)

        try {
            val result : BitMatrix
            val hintMap = HashMap<EncodeHintType, Any>()
            result =  QRCodeWriter().encode(text , BarcodeFormat.QR_CODE , QR_WIDTH , QR_HEIGHT, hintMap)

            val w = result.width
            val h = result.height
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                // The pixels are row-major, so (x, y) lands at y*w + x; for example, (3, 2) at
                // width 125 lands at 253.
                val offset = y * w
                for (x in 0 until w) {
                    pixels[offset + x] = if (result[x, y]) BLACK else WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)

            return bitmap
        } catch (e: WriterException) {
            throw QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.redeem_alert_layout, container, false)

        // Window features must be requested before content is set, which is why this runs while
        // the view is created. The transparent background lets the layout's own shape show.
        if(dialog != null){
            if(dialog!!.window != null) {
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        return view
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.redeem_alert_close ->{
                dialog?.dismiss()
            }
        }
    }
}
