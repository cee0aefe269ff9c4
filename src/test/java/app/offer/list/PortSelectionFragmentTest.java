/*
 * Shows PortSelectionFragment as a dialog over a small host activity that implements
 * ModeAndPortListener. The fragment gets a view-model factory, the airport mode, an empty current
 * port name and the host as its listener. The test lays out the port list, selects the second row
 * and taps done. It then checks that the host received the name shown in that row, that the name
 * contains "Airport", and that the mode is the airport mode.
 */
package app.offer.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import callback.ModeAndPortListener;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.profile.model.PortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import port.PortViewModel;

/** Offers filters: a signed-out user picks an airport as port of entry; the offer list gets it with the mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PortSelectionFragmentTest {

    /** The screen that opens the picker, as the offer list does. */
    public static class PickerHost extends AppCompatActivity implements ModeAndPortListener {
        /**
         * Filled in by onPortSelected. chosenMode starts at -1, so the mode check fails if the
         * callback never runs.
         */
        PortModel chosen;
        int chosenMode = -1;

        @Override
        public void onPortSelected(PortModel portModel, int mode) {
            chosen = portModel;
            chosenMode = mode;
        }
    }

    @Test
    public void anAirportChosenInThePickerReachesTheOfferList() {
        PickerHost host = Robolectric.buildActivity(PickerHost.class).setup().get();
        PortSelectionFragment picker = new PortSelectionFragment();
        // Returns a new PortViewModel whatever class is requested, which makes the cast unchecked.
        picker.viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new PortViewModel();
            }
        };
        // The mode, current port name, listener and factory are all set before show is called.
        picker.setMode(PortSelectionFragment.AIRPORT);
        picker.currentPortName = "";
        picker.listener = host;
        picker.show(host.getSupportFragmentManager(), "ModeAndPortsDialogTestFragment");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView ports = picker.requireView().findViewById(R.id.rv_port_list);
        // The test expects 58 rows in the airport list.
        assertEquals(58, ports.getAdapter().getItemCount());
        // Laying out at exactly 720 by 1200 and then idling binds position 1; assertNotNull guards
        // against it being unbound.
        ports.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        ports.layout(0, 0, 720, 1200);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder second = ports.findViewHolderForAdapterPosition(1);
        assertNotNull(second);
        String shown = ((TextView) second.itemView.findViewById(R.id.tv_country_name)).getText().toString();
        // The click goes to the row's selection image, not to the whole row.
        second.itemView.findViewById(R.id.img_selected).performClick();
        picker.requireView().findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(shown, host.chosen.getName());
        assertEquals(true, shown.contains("Airport"));
        assertEquals(PortSelectionFragment.AIRPORT, host.chosenMode);
    }
}
