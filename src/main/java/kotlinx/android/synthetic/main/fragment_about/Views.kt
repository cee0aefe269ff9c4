package kotlinx.android.synthetic.main.fragment_about

// Views of R.layout.fragment_about by id, in place of the removed Kotlin Android Extensions synthetics.

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.bririza.discovermaps.R

val Fragment.menu_icon: ImageView get() = requireView().findViewById(R.id.menu_icon)
val Fragment.tvVersion: TextView get() = requireView().findViewById(R.id.tvVersion)
val Fragment.tool_common: Toolbar get() = requireView().findViewById(R.id.tool_common)
val Fragment.toolbar_title: AppCompatTextView get() = requireView().findViewById(R.id.toolbar_title)
