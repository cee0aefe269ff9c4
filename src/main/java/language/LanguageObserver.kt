/*
 * Applies LiveData emissions to a LanguageSelectionFragment by reading and writing its public
 * fields directly. The responseType fixed at construction decides how each value is read. With 0,
 * the value is the language list: it goes into the fragment's adapter, the adapter is attached to
 * the list view, and the list scrolls to the saved position. With any other value, it is one
 * LanguageModel that becomes the selection and is passed on. Views are found through requireView,
 * so values must arrive only while the fragment's view exists.
 */
package language

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import callback.LanguageSelectionListener
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.language_selection.model.LanguageModel
import unnamed.DividerDecoration

class LanguageObserver(private val frag: LanguageSelectionFragment, private val responseType: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (responseType) {
            0 -> {
                // A null emission is ignored, and the fragment keeps its current list.
                val list = o as List<LanguageModel>?
                if (list != null) {
                    frag.languageList = list
                    frag.adapter.languageList = frag.languageList
                    frag.adapter.notifyDataSetChanged()
                    frag.requireView()
                        .findViewById<RecyclerView>(R.id.rv_language_list)
                        .adapter =
                        frag.adapter
                    frag.requireView()
                        .findViewById<RecyclerView>(R.id.rv_language_list)
                        .addItemDecoration(
                            DividerDecoration(
                                frag.activity as Activity,
                                0,
                                0
                            )
                        )
                    // Zero means there is no position to restore, because a fresh list already
                    // shows its top row.
                    if (frag.scrollPosition != 0) {
                        frag.requireView()
                            .findViewById<RecyclerView>(R.id.rv_language_list)
                            .scrollToPosition(
                                frag.scrollPosition
                            )
                    }
                }
            }
            else -> {
                frag.selectedLanguage = o as LanguageModel
                if (frag.parentFragment != null) {
                    (frag.parentFragment as LanguageSelectionListener).onLanguageSelected(
                        frag.selectedLanguage
                    )
                } else {
                    (frag.activity as LanguageSelectionListener).onLanguageSelected(frag.selectedLanguage)
                }
            }
        }
    }

}
