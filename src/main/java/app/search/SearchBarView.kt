/*
 * Shows and hides an animated search bar together with a category list whose selection is kept as
 * a comma-separated id string in PrefsRegistry.stateHolder. showCategories opens the bar, builds a
 * SearchCategoryModel per Category, and installs a new CategoryAdapter, passing this fragment as
 * its OnUpdateListener. onUpdate refocuses the input and then forwards to iCategoryChange.
 * hideSearch undoes the opening animation, and toggleCategories slides the category panel in or
 * out. Every view field is asserted non-null on use, so all of them, plus categoryAdapter and
 * iCategoryChange, must be assigned before these methods run.
 */
package app.search

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.model.SearchCategoryModel
import com.bririza.discovermaps.ui.destination.model.DestinationModel

import app.about.ClickDispatcher
import app.callbacks.OnFinishedListener
import app.callbacks.OnUpdateListener
import app.dialogs.ErrorDialogFragment
import app.destination.list.CategoryAdapter
import app.destination.list.DestinationComparator
import app.destination.list.DownloadableDestinationAdapter
import app.destination.list.DownloadedDestinationAdapter
import app.destination.list.PrintDestinationAdapter
import com.google.gson.Gson as JsonParser
import app.prefs.PrefsRegistry

open class SearchBarView : ErrorDialogFragment(), OnUpdateListener{





	companion object {

		private const val DEFAULT_ID = 0
	}

	/**
	 * This and the other view fields are not assigned in this class and must be set before use.
	 */
	var searchIcon: ImageView? = null
	var searchLayout: androidx.constraintlayout.widget.ConstraintLayout? = null
	var categoryPanel: ConstraintLayout? = null
	var arrowIcon: ImageView? = null
	var model: DownloadableDestinationAdapter? = null
	var presenter: DownloadedDestinationAdapter? = null
	var categoryHelper: PrintDestinationAdapter? = null
	var searchInput: EditText? = null
	var categoryListAdapter:CategoryAdapter? = null
	/**
	 * The RecyclerView that showCategories attaches categoryListAdapter to.
	 */
	lateinit var categoryAdapter: RecyclerView
	var searchCard: CardView? = null
	/**
	 * Lateinit: onUpdate throws if it was never assigned.
	 */
	lateinit var iCategoryChange:OnFinishedListener
	var resultsLayout: LinearLayout? = null
	var destinations = ArrayList<DestinationModel>()
	protected var parser: JsonParser? = JsonParser()
	fun showCategories(context: Context, categories: List<Category>?) {
		// The search card's visibility is the guard. Calls made while the bar is already open do
		// nothing, and each opening rebuilds the adapter.
		if (searchCard?.visibility != View.VISIBLE) {
			searchLayout!!.visibility = View.VISIBLE
			searchCard!!.visibility = View.VISIBLE
			resultsLayout!!.visibility = View.VISIBLE
			searchIcon!!.visibility = View.GONE
			// The X scale goes from 0 to 1 and Y stays at 1. The pivot is the right edge,
			// vertically centred, so the bar grows leftward from the right over 750 ms.
			val anim: Animation =
				ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f)
			anim.setDuration(750)
			searchLayout!!.startAnimation(anim)
			searchCard!!.startAnimation(anim)
			searchInput!!.requestFocus()
			val keyboard =
				context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
			categoryListAdapter = CategoryAdapter(context, this)
			val prefs = PrefsRegistry.stateHolder
			// A comma-separated list of ids, for example "3,7".
			val searchCategoryId = prefs.searchCategoryId
			categoryAdapter.adapter = categoryListAdapter
			val mAdapter: CategoryAdapter? = categoryListAdapter
			mAdapter?.let {listAdapter ->
				var dataList = ArrayList<SearchCategoryModel>()
				categories?.let {
					for (category in it){
						var model =  SearchCategoryModel()
						// Every Category must have a non-null categoryId, or this line throws.
						model.categoryId = category.categoryId!!
						category.categoryName?.let { model.category = it}
						category.categoryIcon?.let { model.categoryImg = it }
						category.localCategoryIcon?.let { model.catgeoryImgLocal = it }
						// Compares whole strings: with "3,7", id 7 matches but id 17 does not.
						// With an empty saved string, the split gives [""] and nothing is
						// selected.
						model.isSelected = searchCategoryId.split(",").contains(category.categoryId.toString())
						dataList.add(model)
					}

				}
				listAdapter.items = dataList
				// Sorting with DestinationComparator happens only when there are two or more
				// items.
				if (dataList.size > 1) dataList.sortWith(DestinationComparator())
				// With no saved selection the list is only refreshed. Otherwise the saved ids are
				// passed to setSelectedIds as a mutable list.
				if (searchCategoryId.isEmpty()) {
					listAdapter.notifyDataSetChanged()
				} else {
					// saved selection is a comma separated list of category ids
					val categories: List<String> = searchCategoryId.split(",")
					val list: MutableList<String> = ArrayList<String>()

					categories.toCollection(list)
					listAdapter.setSelectedIds(list)
				}
			}
			searchCard!!.setOnClickListener(ClickDispatcher(this))
		}
	}

	/**
	 * Uses context!!, so it throws when the fragment is detached. iCategoryChange is notified only
	 * after the keyboard request.
	 */
	override fun onUpdate() {
		searchInput?.requestFocus()
		val keyboard = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		keyboard.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED)
		iCategoryChange.onFinished()
	}

	/**
	 * With keepText true, the text and bar stay and only the card and results are hidden. With
	 * false, the text is cleared, the bar is set GONE, the reverse scale starts, and the icon
	 * returns.
	 */
	fun hideSearch(keepText:Boolean = false) {
		if(!keepText) {
			searchInput!!.setText("")
			val anim: Animation =
				ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f)
			anim.setDuration(750)
			searchLayout!!.setVisibility(View.GONE)
			searchLayout!!.startAnimation(anim)
			searchIcon!!.setVisibility(View.VISIBLE)
		}
		searchCard!!.visibility = View.GONE
		resultsLayout!!.visibility = View.GONE

	}
	/**
	 * The arrow image flips to match the panel state. Showing makes the panel visible at once
	 * while slide_down plays.
	 */
	fun toggleCategories() {
		if (categoryPanel!!.getVisibility() == View.GONE) {
			arrowIcon!!.setImageResource(R.drawable.icn_arrow_up)
			categoryPanel!!.startAnimation(
				AnimationUtils.loadAnimation(
					context!!,
					R.anim.slide_down
				)
			)
			categoryPanel!!.setVisibility(View.VISIBLE)
		} else {
			arrowIcon!!.setImageResource(R.drawable.icn_arrow_down)
			val slideUp = AnimationUtils.loadAnimation(context!!, R.anim.slide_up)
			slideUp.setAnimationListener(object : Animation.AnimationListener {
				override fun onAnimationStart(animation: Animation) {
				}

				// The panel is hidden only when slide_up ends; hiding it earlier would cut the
				// animation off.
				override fun onAnimationEnd(animation: Animation) {
					categoryPanel!!.setVisibility(View.GONE)
				}

				override fun onAnimationRepeat(animation: Animation) {
				}

			})
			categoryPanel!!.startAnimation(slideUp)
		}
	}
	override fun onDestroyView() {
		super.onDestroyView()
	}
}
