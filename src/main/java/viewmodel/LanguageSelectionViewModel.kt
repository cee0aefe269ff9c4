package viewmodel

import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririza.discovermaps.ui.language_selection.model.LanguageModel
import java.util.Locale

/**
 * The languages offered by the language picker, the position of the current one, and the language
 * taken when Done is pressed with none selected.
 */
class LanguageSelectionViewModel : ViewModel() {
    val languagesList = MutableLiveData<List<LanguageModel>>()
    val itemPosition = ObservableField(0)
    val languageUnselected = MutableLiveData<LanguageModel>()

    /** The languages of the given country (its ISO code), or every language the device knows when it has none. */
    fun getLanguages(activity: Activity, country: String) {
        val locales = Locale.getAvailableLocales()
        var names = locales.filter { it.country == country }.map { it.displayLanguage }
        if (names.isEmpty()) {
            names = locales.map { it.displayLanguage }
        }
        val languages = names.filter { it.isNotEmpty() }.distinct().sorted().map { LanguageModel(it, false) }
        languagesList.value = languages
        languageUnselected.value = languages.firstOrNull() ?: LanguageModel()
    }

    /** Marks the given language as selected and keeps its position for the list to scroll to. */
    fun setItemPositionSelected(language: String) {
        val languages = languagesList.value ?: return
        for ((index, model) in languages.withIndex()) {
            model.selected = model.language == language
            if (model.selected!!) {
                itemPosition.set(index)
            }
        }
    }
}
