package callback;

import com.bririza.discovermaps.ui.language_selection.model.LanguageModel;

/** Implemented by the parent of the language picker: receives the confirmed language. */
public interface LanguageSelectionListener {
    void onLanguageSelected(LanguageModel languageModel);
}
