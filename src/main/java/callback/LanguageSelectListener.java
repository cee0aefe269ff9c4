package callback;

import com.bririza.discovermaps.ui.language_selection.model.LanguageModel;

/** Implemented by the language picker: the language list reports the tapped row. */
public interface LanguageSelectListener {
    void onLanguageChanged(LanguageModel languageModel, int position);
}
