/*
 * Receives a finished ViewRenderable for a model label and fills it in. Shadows are disabled and
 * render priority is set to 0. The name TextView is widened according to the model name's
 * character count. The name text and an icon are set, the icon taken from iconDetail by the
 * owner's iconType. Finally the renderable is stored on the owner.
 */
package ar

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.ar.sceneform.rendering.ViewRenderable
import com.bririza.discovermaps.R
import java.util.function.Consumer

class ModelLabelRenderer(private val owner: ModelInfoData, private val context: Context?, private val iconDetail: HashMap<String?, Any>)  : Consumer<Any?> {
        override fun accept(t: Any?) {
            var modelLabel: ViewRenderable?
            var renderable = t as ViewRenderable
            modelLabel = renderable;
            // A null modelName throws here, before any setup.
            val textSize = owner.modelName!!.length

            // An empty name leaves the label unconfigured and never stored on the owner.
            if(textSize > 0){
                modelLabel.isShadowReceiver = false
                modelLabel.isShadowCaster = false
                modelLabel.renderPriority = 0
                var textWidthFloat = 200f
                // This first width is always replaced at the later dpToPx call once the length
                // bucket is chosen.
                var textViewSize = owner.dpToPx(textWidthFloat, context!!)

                val finalView: LinearLayout = (modelLabel.view as LinearLayout)
                val textView: TextView = finalView.findViewById(R.id.model_name_tv)
                val iconImageView: ImageView = finalView.findViewById(R.id.model_icon)
                // Longer names get wider boxes in dp; for example, an 18-character name falls in
                // 16..20 and gets 250 dp, while 55 characters fall to the last branch and get 690
                // dp.
                if(textSize in 0..15){
                    textWidthFloat = 200f
                }else if(textSize in 16..20){
                    textWidthFloat = 250f
                }else if(textSize in 21..25){
                    textWidthFloat = 300f
                }else if(textSize in 26..28){
                    textWidthFloat = 425f
                }else if(textSize in 29..30){
                    textWidthFloat = 450f
                }else if(textSize in 31..35){
                    textWidthFloat = 500f
                }else if(textSize in 36..40){
                    textWidthFloat = 650f
                }else if(textSize in 41..50){
                    textWidthFloat = 680f
                }else{
                    textWidthFloat = 690f
                }
                textViewSize = owner.dpToPx(textWidthFloat, context)
                Log.d("ALIV", "Text size modelName " + owner.modelName+" textSize "+textSize+" textWidthFloat "+textWidthFloat + "  textViewSize "+textViewSize)

                val layoutParams: ViewGroup.LayoutParams = textView.getLayoutParams() as ViewGroup.LayoutParams
                layoutParams.width = textViewSize
                textView.setLayoutParams(layoutParams)
                textView.text = owner.modelName
                // The map value is used as a drawable resource id; a missing key gives null, and
                // the cast to Int throws.
                iconImageView.setImageResource(iconDetail[owner.iconType] as Int)
                // The owner keeps the configured renderable only when the name is non-empty.
                owner.viewRenderable = renderable
            }
        }
}
