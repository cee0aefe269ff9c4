/*
 * Tests CountrySelectionFragment inside FormActivity, which records the country the picker reports
 * through CountryActionListener. The first test lays out the list and taps the selection control
 * at position 2. It checks that nothing is reported until the done button is pressed, and that
 * Albania then arrives with its dial code and country code. The second test recreates the activity
 * with the picker open and checks that a picker made by newInstance still holds its starting
 * country.
 */
package app.countryselection.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.country.CountryActionListener;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.country_selection.model.CountryModel;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Country picker: a country of res/raw/country_data picked in the list comes back with its dial code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountrySelectionFragmentTest {

    /** A form that opens the picker, as the register and profile-edit screens do; the picker needs nothing injected. */
    public static class FormActivity extends AppCompatActivity implements CountryActionListener, HasAndroidInjector {
        /**
         * Stays null until onCountryClicked runs; the test uses this to tell whether the picker
         * has reported yet.
         */
        CountryModel picked;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // Set before super.onCreate so that the theme applies to the window and to every
            // inflation that follows.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            // Returns an injector with an empty body, so the picker attaches with nothing
            // injected.
            return fragment -> { };
        }

        @Override
        public void onCountryClicked(CountryModel country) {
            picked = country;
        }

        @Override
        public void onCancel() {
        }
    }

    @Test
    public void pickedCountryComesBackWithItsDialCode() {
        ActivityController<FormActivity> controller = Robolectric.buildActivity(FormActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FormActivity form = controller.setup().get();
        CountrySelectionFragment picker = new CountrySelectionFragment();
        // The starting country is set on the instance before the fragment is added.
        picker.setCurrentCountry("United States");
        form.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker, "CountrySelectionFragment").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = picker.requireView().findViewById(R.id.rv_country_list);
        // Measures and lays out the list by hand. The tall 4000-pixel height makes sure position 2
        // is laid out, so findViewHolderForAdapterPosition can return its holder.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder albania = list.findViewHolderForAdapterPosition(2);
        // Confirms that position 2 holds Albania in the list loaded from the raw data, so the tap
        // below selects the intended entry.
        assertEquals("Albania", picker.countryList.get(2).getName());
        albania.itemView.findViewById(R.id.img_selected).performClick();
        // Selecting an entry does not call back to the activity; only the done button reports the
        // choice.
        assertNull(form.picked);
        picker.requireView().findViewById(R.id.btn_done).performClick();
        // Runs anything posted to the main looper, so any posted callback has reached the activity
        // before picked is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Albania", form.picked.getName());
        assertEquals("+355", form.picked.getDialCode());
        assertEquals("AL", form.picked.getCode());
    }
    /** The screen rotates with the picker open: the recreated picker still knows the country it opened with. */
    @Test
    public void thePickerComesBackAfterTheScreenIsRecreated() {
        ActivityController<FormActivity> controller = Robolectric.buildActivity(FormActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FormActivity form = controller.setup().get();
        form.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CountrySelectionFragment.newInstance("Albania"), "CountrySelectionFragment").commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity. The fragment manager restores the picker
        // from saved state under the same tag, which the lookup below relies on.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        CountrySelectionFragment picker = (CountrySelectionFragment) controller.get().getSupportFragmentManager().findFragmentByTag("CountrySelectionFragment");
        // The country given to newInstance must survive the restoration.
        assertEquals("Albania", picker.getCurrentCountry());
    }
}
