/*
 * Dialog click listener whose two shared instances differ only in type; both switch branches
 * cancel the dialog, which fires its cancel listener, and then dismiss it, so CANCEL_A and
 * CANCEL_B behave the same.
 */
package app.modeldisplay;

import android.content.DialogInterface;

public final class CancelDismissListener implements DialogInterface.OnClickListener {

    public static final CancelDismissListener CANCEL_A = new CancelDismissListener(0);
    public static final CancelDismissListener CANCEL_B = new CancelDismissListener(1);

 public final int type;

    public CancelDismissListener(final int type) {
        this.type = type;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int dntCare) {
        switch (type) {
            case 0:
                dialogInterface.cancel();
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.cancel();
                dialogInterface.dismiss();
                return;
        }
    }

}
