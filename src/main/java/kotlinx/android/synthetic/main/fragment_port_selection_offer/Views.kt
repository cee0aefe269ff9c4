/*
 * These are the views of the port selection layout. Each is found again through requireView() on
 * every read, which throws IllegalStateException when the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_port_selection_offer

// Views of R.layout.fragment_port_selection_offer by id, in place of the removed Kotlin Android Extensions synthetics.

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bririza.discovermaps.R

val Fragment.btn_done: Button get() = requireView().findViewById(R.id.btn_done)
/**
 * guideline is a ConstraintLayout Guideline, so the view must sit in the layout as that class for
 * the cast to pass.
 */
val Fragment.guideline: Guideline get() = requireView().findViewById(R.id.guideline)
val Fragment.img_close_btn: ImageView get() = requireView().findViewById(R.id.img_close_btn)
val Fragment.rv_port_list: RecyclerView get() = requireView().findViewById(R.id.rv_port_list)
val Fragment.tv_selected_language_title: TextView get() = requireView().findViewById(R.id.tv_selected_language_title)
