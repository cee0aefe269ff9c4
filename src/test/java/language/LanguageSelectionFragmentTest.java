/*
 * Hosts LanguageSelectionFragment in a minimal AppCompat activity that implements
 * LanguageSelectionListener and keeps the language it receives. The test seeds the picker's
 * current country and language, finds Spanish's position in the picker's list, and taps that row's
 * selection image. It then checks that nothing reaches the form until the done button is pressed,
 * after which the form holds Spanish.
 */
package language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import callback.LanguageSelectionListener;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.language_selection.model.LanguageModel;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Language picker: the language picked in the list comes back to the form that opened it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageSelectionFragmentTest {

    /** A form that opens the picker, as profile edit does; the picker needs nothing injected. */
    public static class FormActivity extends AppCompatActivity implements LanguageSelectionListener, HasAndroidInjector {
        /**
         * Stays null until the picker calls back, which the test uses to see when the selection is
         * delivered.
         */
        LanguageModel picked;

        @Override
        public AndroidInjector<Object> androidInjector() {
            // Returns an injector whose inject does nothing, so anything asking this activity for
            // injection gets no dependencies.
            return fragment -> { };
        }

        @Override
        public void onLanguageSelected(LanguageModel language) {
            picked = language;
        }
    }

    @Test
    public void pickedLanguageComesBackToTheForm() {
        ActivityController<FormActivity> controller = Robolectric.buildActivity(FormActivity.class);
        // The theme is set before setup because AppCompat needs an AppCompat theme when the
        // activity is created, and the plain Application here gives none.
        controller.get().setTheme(R.style.AppTheme);
        FormActivity form = controller.setup().get();
        LanguageSelectionFragment picker = new LanguageSelectionFragment();
        // These fields are set before the fragment is committed, so they are in place when it
        // builds its list.
        picker.currentCountry = "US";
        picker.currentLanguage = "English";
        // commitNow runs the transaction synchronously into the activity's root content container,
        // so the fragment's view exists when the next lines run.
        form.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker, "LanguageSelectionFragment").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // Stays -1 if Spanish is missing, which the assertion below catches; if Spanish appears
        // more than once, the last position wins.
        int spanish = -1;
        for (int i = 0; i < picker.languageList.size(); i++) {
            if ("Spanish".equals(picker.languageList.get(i).getLanguage())) spanish = i;
        }
        assertTrue(spanish >= 0);
        RecyclerView list = picker.requireView().findViewById(R.id.rv_language_list);
        // Under Robolectric a RecyclerView binds no rows until it is measured and laid out. The
        // exact 20000 px height lets every row bind, so findViewHolderForAdapterPosition returns a
        // holder for Spanish wherever it sits instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(spanish).itemView.findViewById(R.id.img_selected).performClick();
        // Tapping a row only marks it; the form is notified only when done is pressed.
        assertNull(form.picked);
        picker.requireView().findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The language reaches the form through onLanguageSelected after done is pressed.
        assertEquals("Spanish", form.picked.getLanguage());
    }
}
