/*
 * A click callback for a destination item whose behaviour depends on the fragment's
 * showWelcomeHeader flag. With the flag set, it asks for confirmation before clearing a
 * destination. It picks the message and the DeleteDestinationListener mode by whether the item is
 * the current destination. Without the flag, the item becomes the current destination in
 * PrefsRegistry.state and the app moves on. Inside MainActivity the digital view opens and places
 * reload; from WelcomeActivity the welcome screen is replaced by MainActivity.
 */
package app.ui.destination;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.home.coroutines.HomeViewModel;
import app.prefs.PrefsRegistry;
import app.prefs.UserSessionPrefs;
import kotlin.jvm.internal.Lambda;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.WelcomeActivity;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import events.DestinationSelectedEvent;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class DestinationSelectHandler extends Lambda implements Function1 {
    public final ManageDestinationFragment fragment;

    @Override
    public Object invoke(Object o) {
        DestinationModel destinationModel = (DestinationModel) o;
        ManageDestinationFragment fragment = this.fragment;
        if (fragment.showWelcomeHeader) {
            Integer destinationId = destinationModel.getDestinationId();
            int currentDestinationId = PrefsRegistry.state.getCurrentDestinationId();
            // For example, item id 7 with a stored current id of 7 gives true, which leads to the
            // clear-destination alert with mode 0. A null id or any other id gives false, which
            // leads to the clear-other-destination alert with mode 1. The result is also kept in
            // fragment.isSearchActive.
            fragment.isSearchActive = destinationId != null && destinationId.intValue() == currentDestinationId;
            AlertDialog.Builder builder;
            if (fragment.isSearchActive) {
                Activity activity = fragment.getActivity();
                Context context = Objects.requireNonNull(fragment.getActivity());
                String msgId = context.getResources().getString(R.string.clear_destination_alert);
                DeleteDestinationListener listener = new DeleteDestinationListener(fragment, destinationModel, 0);
                builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity == null ? null : activity.getString(R.string.app_name));
                // A null negative listener just dismisses the dialog; only the positive button
                // runs the delete listener.
                builder.setNegativeButton(R.string.no_label, null);
                builder.setPositiveButton(R.string.yes_label, listener);
                builder.setMessage(msgId);
            } else {
                Activity activity = fragment.getActivity();
                Context context = Objects.requireNonNull(fragment.getActivity());
                String msgId = context.getResources().getString(R.string.clear_other_destination_alert);
                DeleteDestinationListener listener = new DeleteDestinationListener(fragment, destinationModel, 1);
                builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity == null ? null : activity.getString(R.string.app_name));
                builder.setNegativeButton(R.string.no_label, null);
                builder.setPositiveButton(R.string.yes_label, listener);
                builder.setMessage(msgId);
            }

            builder.create().show();
        } else {
            UserSessionPrefs state = PrefsRegistry.state;
            // The id and the title are both required here, and requireNonNull throws if either is
            // missing. The three preference writes come before navigation, so later reads see the
            // new selection.
            Integer destinationId = Objects.requireNonNull(destinationModel.getDestinationId());
            state.setCurrentDestinationId(destinationId);
            String title = Objects.requireNonNull(destinationModel.getTitle());
            PrefsRegistry.state.setCurrentDestinationName(title);
            PrefsRegistry.state.setUserMapSelected(true);

            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof MainActivity) {
                fragment.baseActivity.openFragment("DigitalViewFragment", null);
                // placeIds is cleared before loadPlacesForCategories receives it, so the load
                // starts from an empty id list.
                fragment.getHomeViewModel().placeIds.clear();
                fragment.baseActivity.loadPlacesForCategories(
                        fragment.getHomeViewModel().placeIds);
                // The event carries the id read back from preferences, which was just set from
                // this item.
                EventBus.getDefault().post(new DestinationSelectedEvent(PrefsRegistry.state.getCurrentDestinationId()));
            } else if (activity instanceof WelcomeActivity) {
                // The welcome activity is finished before MainActivity starts, so it is not left
                // on the back stack.
                fragment.baseActivity.finish();
                Context context = Objects.requireNonNull(fragment.getContext());
                Intent welcome = new Intent(context, MainActivity.class);
                context.startActivity(welcome);
            }
        }
        return Unit.INSTANCE;
    }

    public DestinationSelectHandler(ManageDestinationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
