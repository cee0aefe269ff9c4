/*
 * Shows a dialog that collects a star rating and review text, prefilled from the "rating" and
 * "comments" arguments, and hands both to the injected listener on a valid submit. Both injected
 * fields must be set before onCreateView. onCreateView obtains the view model that onViewCreated
 * then observes, so the lifecycle order matters. Submit checks the rating first and the text
 * second, and shows at most one alert per tap.
 */
package app.ratereview

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import com.bririza.discovermaps.R

import app.modeldisplay.ListObserver
import app.ui.ViewModelObserver
import app.util2.UiHelper

import offers.OfferItemActions
import port.PortViewModel
import login.DialogClickListener
import screen.ScreenCallbacks

class RateReviewDialog : DialogFragment(), View.OnClickListener, ScreenCallbacks {


	companion object {

		/**
		 * Used as the rating threshold: a bar reading of 0.0 fails validation, and any positive
		 * rating passes.
		 */
		const val DEFAULT_ID = 0
	}

	/**
	 * Receives the rating and trimmed review text, but only when a network is available at submit
	 * time.
	 */
	@Inject
	lateinit var listener: OfferItemActions

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	private lateinit var viewModel: PortViewModel
	/**
	 * Parsed from the "rating" argument in onViewCreated. When the argument is absent, the
	 * fallback "0.0" yields 0f.
	 */
	private var rating: Float = 0.0f
	/**
	 * Assigned only from the "comments" argument and read right afterwards in onViewCreated, so
	 * callers must supply that argument.
	 */
	lateinit var comment: String

	override fun onClick(v: View) {
		when(v.id) {
			R.id.tvSubmit -> {
				var isValid = true
				//check for selection
				var ratingVal: Double = requireView().findViewById<RatingBar>(R.id.ratingBar).rating.toDouble()
				// The else-if below means a missing rating and empty text produce only the rating
				// alert.
				if(ratingVal <= DEFAULT_ID){
					isValid = false
					UiHelper.alertDialog(
						activity,
						getString(R.string.enter_rate)
					)
				}

				//check for review text
				else if(requireView().findViewById<EditText>(R.id.etReview).text.toString().trim().isEmpty()) {
					isValid = false
					// Gives the review field focus. showKeyboard works on the activity's current
					// focus.
					requireView().findViewById<EditText>(R.id.etReview).requestFocus()

					val reviewError = DialogClickListener(this)
					UiHelper.alertDialog(activity, activity!!.resources.getString(R.string.enter_review), reviewError)
				}
				// The keyboard is hidden and the dialog dismissed before the network check, so
				// with no network the dialog closes and nothing is sent.
				if(isValid) {
					//hide keyboard
					UiHelper.hideKeyboard(context!!, requireView().findViewById<EditText>(R.id.etReview))
					//dismiss dialogue
					dialog?.dismiss()

					//check network
						if (!UiHelper.isNetworkAvailable(activity!!)) {
							UiHelper.showNoInternetAlert(activity)
						} else {

						// Reads the widgets again rather than reusing ratingVal. The text is
						// trimmed the same way it was during validation.
						listener.onReviewSubmitted(requireView().findViewById<RatingBar>(R.id.ratingBar).rating.toDouble(), requireView().findViewById<EditText>(R.id.etReview).text.toString().trim())
					}
				}

			}

			R.id.iv_close -> {
				dialog?.dismiss()
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<TextView>(R.id.tvSubmit).setOnClickListener(this)
		requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
		var ratingText = "0.0"
		// Argument values must be Strings. "rating" must parse as a float, for example "3.5"
		// becomes 3.5f; a non-numeric value throws NumberFormatException at the toFloat call.
		if(arguments?.get("rating") != null){
			ratingText = arguments?.getString("rating") as String
		}
		if(arguments?.get("comments") != null){
			comment = arguments?.getString("comments") as String
		}

		rating = ratingText.toFloat()
		requireView().findViewById<RatingBar>(R.id.ratingBar).rating = rating
		requireView().findViewById<EditText>(R.id.etReview).setText(comment)

		//observe rating live data and errors
		viewModel.repository.portsLiveData.observe(viewLifecycleOwner, ViewModelObserver(this))
		viewModel.repository.dismissEvents().observe(viewLifecycleOwner, ListObserver.ERRORS)
	}
	override fun showKeyboard() {
		val activity = activity!!
		val currentFocus = activity.currentFocus
		if (currentFocus != null) {
			val configuration: Configuration = activity.resources.configuration
			// The soft keyboard is forced up only when something has focus and the device reports
			// no hardware keyboard.
			if (configuration.keyboard == Configuration.KEYBOARD_NOKEYS) {
				val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				inputMethodManager.showSoftInput(currentFocus, InputMethodManager.SHOW_FORCED)
			}
		}
	}
	override fun onDestroyView() {
		super.onDestroyView()
	}


	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Scoped to this fragment and created here, so it already exists when onViewCreated
		// observes its repository.
		viewModel = ViewModelProvider(this, viewModelFactory).get(PortViewModel::class.java)
		val v = inflater.inflate(R.layout.fragment_rate_review_dlg, container, false)
		val dialog = dialog
		if (dialog != null) {
			if (dialog.window != null) {
				// requestFeature must happen before the dialog's content is added, so it runs
				// here. The transparent background leaves only the inflated layout visible.
				dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
				dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			}
		}

		return v
	}

}
