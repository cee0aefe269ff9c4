/*
 * Dialog button listener whose type picks the action. Types 0 and 1 only dismiss, so no cancel
 * listener runs. Any other type, as used by CANCEL, cancels first, which fires the dialog's cancel
 * listener, and then dismisses.
 */
package app.modeldisplay;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Button event listener for the dialogs
 */

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public static final DialogButtonListener DISMISS = new DialogButtonListener(0);
    public static final DialogButtonListener DISMISS_CONFIRM = new DialogButtonListener(1);
    public static final DialogButtonListener CANCEL = new DialogButtonListener(2);

    public final int type;

    public DialogButtonListener(final int type) {
        this.type = type;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int dntCare) {
        switch (type) {
            case 0:
                // Throws a NullPointerException that names the parameter if a null dialog is
                // passed in.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.cancel();
                dialogInterface.dismiss();
                return;
        }
    }

}
