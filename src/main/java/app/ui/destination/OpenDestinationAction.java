/*
 * Click callback that makes a destination the current map and then moves to the main map screen.
 * It records in the session preferences that a map is selected and stores the item's id and title.
 * It then branches on the hosting activity: inside MainActivity it opens the DigitalViewFragment.
 * Inside WelcomeActivity it finishes that activity and starts MainActivity. Under any other host
 * only the preferences change.
 */
package app.ui.destination;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.prefs.PrefsRegistry;
import app.prefs.UserSessionPrefs;
import com.bririza.discovermaps.ui.WelcomeActivity;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class OpenDestinationAction extends Lambda implements Function1 {
    public final DestinationSelectionFragment owner;

    public OpenDestinationAction(DestinationSelectionFragment destinationSelectionFragment) {
        super(1);
        this.owner = destinationSelectionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        DestinationModel itemData = (DestinationModel) obj;
        Fragment owner = this.owner;
        Objects.requireNonNull(owner);
        // The selected flag is written first. If the id or title is null, requireNonNull throws
        // after this write, so the flag can already be true while the stored id or name is
        // unchanged.
        PrefsRegistry.userSessionPrefs.setUserMapSelected(true);
        UserSessionPrefs sessionPrefs = PrefsRegistry.userSessionPrefs;
        Integer destinationId = itemData.getDestinationId();
        Objects.requireNonNull(destinationId);
        sessionPrefs.setCurrentDestinationId(destinationId);
        UserSessionPrefs currentPrefs = PrefsRegistry.userSessionPrefs;
        String title = itemData.getTitle();
        Objects.requireNonNull(title);
        currentPrefs.setCurrentDestinationName(title);
        FragmentActivity activity = owner.getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) owner.getActivity();
            Objects.requireNonNull(mainActivity);
            mainActivity.openFragment("DigitalViewFragment", null);
        } else if (activity instanceof WelcomeActivity) {
            Activity welcomeActivity = owner.getActivity();
            Objects.requireNonNull(welcomeActivity);
            // finish only schedules teardown, so the fragment's context is still usable for the
            // startActivity call that follows.
            welcomeActivity.finish();
            Context context = owner.getContext();
            Objects.requireNonNull(context);
            context.startActivity(new Intent(context, MainActivity.class));
        }

        return Unit.INSTANCE;
    }
}
