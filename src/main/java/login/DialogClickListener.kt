/*
 * Routes dialog button clicks to one of two owners. The constructor used fixes kind, and onClick
 * casts owner back to that type, so kind 0 must stay paired with LoginFragment and kind 1 with
 * RateReviewDialog.
 */
package login

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.bririza.discovermaps.R
import app.ratereview.RateReviewDialog

class DialogClickListener private constructor(private val kind: Int, private val owner: Any) : DialogInterface.OnClickListener {

    constructor(owner: LoginFragment) : this(kind = 0, owner = owner)
    constructor(owner: RateReviewDialog) : this(kind = 1, owner = owner)

    /**
     * The which argument is ignored, so every button of a dialog runs the same branch.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val loginFragment = owner as LoginFragment
                dialog.dismiss()
                loginFragment.checkLocationPermission()
            }
            else -> {
                val reviewDialog = owner as RateReviewDialog
                // Both this and the view lookup below throw if the review dialog is detached or
                // has no view yet.
                val context = reviewDialog.context!!
                // The review field has to be present before the keyboard is toggled
                val etReview: EditText = reviewDialog.view!!.findViewById(R.id.etReview)
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                dialog.dismiss()
            }
        }
    }
}
