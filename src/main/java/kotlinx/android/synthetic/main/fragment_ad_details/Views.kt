/*
 * Each property reads requireView(), so it works only while the fragment has a view, from the
 * return of onCreateView until onDestroyView, and throws IllegalStateException otherwise. Each
 * read also repeats the findViewById search.
 */
package kotlinx.android.synthetic.main.fragment_ad_details

// Views of R.layout.fragment_ad_details by id, in place of the removed Kotlin Android Extensions synthetics.

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bririza.discovermaps.R

val Fragment.direction_layout: RelativeLayout get() = requireView().findViewById(R.id.direction_layout)
val Fragment.img_tour_icon: ImageView get() = requireView().findViewById(R.id.img_tour_icon)
val Fragment.more_info_layout: RelativeLayout get() = requireView().findViewById(R.id.more_info_layout)
val Fragment.recycler_top_ad: RecyclerView get() = requireView().findViewById(R.id.recycler_top_ad)
val Fragment.recycler_video_image: RecyclerView get() = requireView().findViewById(R.id.recycler_video_image)
val Fragment.tvDescription: TextView get() = requireView().findViewById(R.id.tvDescription)
val Fragment.tvTitle: TextView get() = requireView().findViewById(R.id.tvTitle)
/**
 * tool_common and toolbar_title are declared on Fragment under the same names for other layouts in
 * other packages. A file that imports two of them finds the name ambiguous unless one is imported
 * with an alias.
 */
val Fragment.tool_common: Toolbar get() = requireView().findViewById(R.id.tool_common)
val Fragment.toolbar_title: AppCompatTextView get() = requireView().findViewById(R.id.toolbar_title)
