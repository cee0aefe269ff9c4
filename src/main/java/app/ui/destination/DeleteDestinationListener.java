/*
 * Dialog button handler that asks the owning manage-destination fragment to clear one downloaded
 * destination. Both switch branches call clearDownloadedDestination with the stored destination,
 * so any button press clears it.
 */
package app.ui.destination;

import android.content.DialogInterface;

import com.bririza.discovermaps.ui.destination.model.DestinationModel;

public final class DeleteDestinationListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ManageDestinationFragment owner;
    public final DestinationModel destination;

    /**
     * The int argument is kept as type and picks the switch branch in onClick. The button index
     * passed to onClick is not consulted.
     */
    public DeleteDestinationListener(ManageDestinationFragment owner, DestinationModel destination, int i) {
        this.type = i;
        this.owner = owner;
        this.destination = destination;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                this.owner.clearDownloadedDestination(this.destination);
                return;
            default:
                this.owner.clearDownloadedDestination(this.destination);
                return;
        }
    }
}
