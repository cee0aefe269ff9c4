/*
 * These are the views of the retail location layout for a Fragment receiver, with the same names
 * and view types as the set for fragment_new_map_overview. Which set applies depends only on the
 * package imported, and each id resolves against whatever view the fragment has at that moment.
 */
package kotlinx.android.synthetic.main.fragment_retail_location

// Views of R.layout.fragment_retail_location by id, in place of the removed Kotlin Android Extensions synthetics.

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bririza.discovermaps.R

/**
 * Each read calls requireView(), which throws IllegalStateException before onCreateView has
 * returned a view or after onDestroyView. It then searches the tree with findViewById again, so
 * repeated reads in a loop repeat the search.
 */
val Fragment.bottom_ratingBar1: RatingBar get() = requireView().findViewById(R.id.bottom_ratingBar1)
val Fragment.bt_donate: TextView get() = requireView().findViewById(R.id.bt_donate)
val Fragment.home_tab_layout: TabLayout get() = requireView().findViewById(R.id.home_tab_layout)
val Fragment.home_viewpager: ViewPager get() = requireView().findViewById(R.id.home_viewpager)
val Fragment.img_tour_icon: ImageView get() = requireView().findViewById(R.id.img_tour_icon)
val Fragment.ivLogo: ImageView get() = requireView().findViewById(R.id.ivLogo)
val Fragment.iv_back: ImageView get() = requireView().findViewById(R.id.iv_back)
val Fragment.iv_speaker: ImageView get() = requireView().findViewById(R.id.iv_speaker)
/**
 * layoutDots must be a LinearLayout under this id, or the read throws ClassCastException.
 */
val Fragment.layoutDots: LinearLayout get() = requireView().findViewById(R.id.layoutDots)
val Fragment.rate_value_tv: TextView get() = requireView().findViewById(R.id.rate_value_tv)
val Fragment.recycler_video_image: RecyclerView get() = requireView().findViewById(R.id.recycler_video_image)
/**
 * review_bottom_sheet is typed ConstraintLayout, so a layout that changes that view's class must
 * change this type too.
 */
val Fragment.review_bottom_sheet: ConstraintLayout get() = requireView().findViewById(R.id.review_bottom_sheet)
val Fragment.review_recycler_view: RecyclerView get() = requireView().findViewById(R.id.review_recycler_view)
/**
 * A missing id makes findViewById return null, and the non-null return type makes the read fail
 * with NullPointerException rather than hand back null.
 */
val Fragment.rlProgressParent: ContentLoadingProgressBar get() = requireView().findViewById(R.id.rlProgressParent)
val Fragment.tvNoReview: TextView get() = requireView().findViewById(R.id.tvNoReview)
val Fragment.tvRateAndReview: TextView get() = requireView().findViewById(R.id.tvRateAndReview)
val Fragment.tvRateTitle: TextView get() = requireView().findViewById(R.id.tvRateTitle)
val Fragment.tvRating: TextView get() = requireView().findViewById(R.id.tvRating)
val Fragment.tvReview: TextView get() = requireView().findViewById(R.id.tvReview)
val Fragment.tvReviewCount: TextView get() = requireView().findViewById(R.id.tvReviewCount)
val Fragment.tvSubTitle: TextView get() = requireView().findViewById(R.id.tvSubTitle)
val Fragment.tvTitle: TextView get() = requireView().findViewById(R.id.tvTitle)
val Fragment.tool_common: Toolbar get() = requireView().findViewById(R.id.tool_common)
val Fragment.toolbar_title: AppCompatTextView get() = requireView().findViewById(R.id.toolbar_title)
