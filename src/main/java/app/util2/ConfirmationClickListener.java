/*
 * Dialog button listener that forwards a stored list position to a PositionListener, choosing
 * which callback method to call by a fixed action code.
 */
package app.util2;

import android.content.DialogInterface;

import app.callback2.PositionListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationClickListener implements DialogInterface.OnClickListener {
    public final PositionListener confirmationDialogCallback;
    public final int position;
    /**
     * 0 selects onPositionSelected; any other value selects onPositionChanged.
     */
    public final int actionType;

    public ConfirmationClickListener(PositionListener confirmationDialogCallback, int position, int actionType) {
        this.actionType = actionType;
        this.confirmationDialogCallback = confirmationDialogCallback;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog,
        int i) {
        // The dialog and the clicked button index are ignored; only the values captured at
        // construction decide the call.
        switch (this.actionType) {
            case 0:
                PositionListener callback = this.confirmationDialogCallback;
                int pos = this.position;
                // A null callback is only detected here, at click time, and throws rather than
                // being skipped.
                Intrinsics.checkNotNullParameter(callback, "$confirmationDialogCallback");
                callback.onPositionSelected(pos);
                return;
            default:
                PositionListener listener = this.confirmationDialogCallback;
                int position = this.position;
                Intrinsics.checkNotNullParameter(listener, "$confirmationDialogCallback");
                listener.onPositionChanged(position);
                return;
        }
    }
}
