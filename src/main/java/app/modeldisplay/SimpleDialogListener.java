/*
 * Dialog button listener with two shared instances. DISMISS, type 0, only dismisses. CANCEL, like
 * any other type, cancels first, which fires the dialog's cancel listener, and then dismisses.
 */
package app.modeldisplay;

import android.content.DialogInterface;

public final class SimpleDialogListener implements DialogInterface.OnClickListener {

    public static final SimpleDialogListener DISMISS = new SimpleDialogListener(0);
    public static final SimpleDialogListener CANCEL = new SimpleDialogListener(1);

    public final int type;

    public SimpleDialogListener(final int type) {
        this.type = type;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int dntCare) {
        switch (type) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.cancel();
                dialog.dismiss();
                return;
        }
    }

}
