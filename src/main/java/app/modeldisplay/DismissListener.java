/*
 * Stateless listener shared through INSTANCE; it rejects a null dialog through the Kotlin
 * intrinsic check and then only dismisses, so the dialog's cancel listener is never fired.
 */
package app.modeldisplay;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button listener that dismisses the dialog.
 */
public final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int dntCare) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }

}
