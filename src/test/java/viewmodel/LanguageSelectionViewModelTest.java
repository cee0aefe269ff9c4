/*
 * Runs LanguageSelectionViewModel with a real Robolectric Activity. For the country code CA,
 * getLanguages must publish a list containing English and French but not Japanese. After
 * setItemPositionSelected is given a language name, getItemPosition must point at that entry, and
 * the entry must be flagged selected while another entry is not.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.bririza.discovermaps.ui.language_selection.model.LanguageModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The language picker offers the country's languages and marks the current one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageSelectionViewModelTest {

    @Test
    public void offersTheCountrysLanguagesAndMarksTheCurrentOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LanguageSelectionViewModel viewModel = new LanguageSelectionViewModel();
        // the profile editor passes the country's code
        viewModel.getLanguages(activity, "CA");
        // The value is read without idling the looper, so getLanguages must fill the list before
        // it returns.
        List<LanguageModel> languages = viewModel.getLanguagesList().getValue();
        assertTrue(languages.stream().anyMatch(l -> l.getLanguage().equals("English")));
        assertTrue(languages.stream().anyMatch(l -> l.getLanguage().equals("French")));
        assertFalse(languages.stream().anyMatch(l -> l.getLanguage().equals("Japanese")));

        viewModel.setItemPositionSelected("French");
        int position = viewModel.getItemPosition().get();
        assertEquals("French", languages.get(position).getLanguage());
        assertTrue(languages.get(position).getSelected());
        // This checks whichever of the first two entries is not the selection: index 1 when French
        // sits at 0, otherwise index 0.
        assertFalse(languages.get(position == 0 ? 1 : 0).getSelected());
    }
}
