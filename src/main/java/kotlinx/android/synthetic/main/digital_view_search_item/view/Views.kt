/*
 * These are extensions on View, read from a list row's root. Each read searches that view's
 * subtree with findViewById, so every row reads its own views and nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.digital_view_search_item.view

// Views of R.layout.digital_view_search_item by id, in place of the removed Kotlin Android Extensions synthetics.

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bririza.discovermaps.R

val View.placeItemRow: ConstraintLayout get() = findViewById(R.id.placeItemRow)
val View.place_image: ImageView get() = findViewById(R.id.place_image)
/**
 * It is typed as RatingBar, so rating calls need no cast, but the view in the row must be a
 * RatingBar.
 */
val View.place_rating_bar: RatingBar get() = findViewById(R.id.place_rating_bar)
val View.txtPlaceName: TextView get() = findViewById(R.id.txtPlaceName)
val View.txt_open_hours: TextView get() = findViewById(R.id.txt_open_hours)
val View.txt_place_address: TextView get() = findViewById(R.id.txt_place_address)
val View.txt_rate_counter: TextView get() = findViewById(R.id.txt_rate_counter)
