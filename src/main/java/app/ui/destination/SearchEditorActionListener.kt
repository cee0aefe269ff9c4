/*
 * Runs a destination search when the keyboard's search action fires: it filters both adapters'
 * current items by the typed text, then hides the search UI and the keyboard.
 */
package app.ui.destination

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Ref.BooleanRef as SearchIconFlag

class SearchEditorActionListener(
    private val owner: DestinationSelectionFragment,
    private val searchIconClicked: SearchIconFlag
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val vm = owner.destinationViewModel
            val availableItems = owner.availableAdapter!!.items
            val downloadedItems = owner.downloadedAdapter!!.items
            val editText = view as EditText
            val query = editText.text.toString()
            vm.filterDestinations(availableItems, downloadedItems, query)
            // Setting the shared flag to true makes the submitted search visible to every holder
            // of the same reference.
            searchIconClicked.element = true

            owner.hideSearch(true)

            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            return true
        }
        // Any other editor action returns false and gets the default handling.
        return false
    }
}
