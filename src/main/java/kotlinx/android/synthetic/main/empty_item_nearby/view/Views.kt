package kotlinx.android.synthetic.main.empty_item_nearby.view

// Views of R.layout.empty_item_nearby by id, in place of the removed Kotlin Android Extensions synthetics.

import android.view.View
import android.widget.TextView
import com.bririza.discovermaps.R

val View.empty_txt: TextView get() = findViewById(R.id.empty_txt)
