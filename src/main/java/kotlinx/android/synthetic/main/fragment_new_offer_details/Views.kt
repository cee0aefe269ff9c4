/*
 * These are the views of the offer details layout, read through requireView() and findViewById on
 * every access. Each property is usable only while the fragment's view exists and is searched anew
 * each time.
 */
package kotlinx.android.synthetic.main.fragment_new_offer_details

// Views of R.layout.fragment_new_offer_details by id, in place of the removed Kotlin Android Extensions synthetics.

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bririza.discovermaps.R

/**
 * btnRedeemOffer is typed Button; the view under this id must be a Button or a subclass, or the
 * read throws ClassCastException.
 */
val Fragment.btnRedeemOffer: Button get() = requireView().findViewById(R.id.btnRedeemOffer)
val Fragment.direction_layout: RelativeLayout get() = requireView().findViewById(R.id.direction_layout)
val Fragment.dotsLayout: LinearLayout get() = requireView().findViewById(R.id.dotsLayout)
val Fragment.img_tour_icon: ImageView get() = requireView().findViewById(R.id.img_tour_icon)
val Fragment.more_info_layout: RelativeLayout get() = requireView().findViewById(R.id.more_info_layout)
val Fragment.recycler_video_image: RecyclerView get() = requireView().findViewById(R.id.recycler_video_image)
/**
 * A layout without tvDate gives null from findViewById, which the non-null type turns into a
 * NullPointerException at the read.
 */
val Fragment.tvDate: TextView get() = requireView().findViewById(R.id.tvDate)
val Fragment.tvDescription: TextView get() = requireView().findViewById(R.id.tvDescription)
val Fragment.tvTitle: TextView get() = requireView().findViewById(R.id.tvTitle)
val Fragment.tool_common: Toolbar get() = requireView().findViewById(R.id.tool_common)
val Fragment.toolbar_title: AppCompatTextView get() = requireView().findViewById(R.id.toolbar_title)
