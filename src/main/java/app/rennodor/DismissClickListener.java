/*
 * Dialog button listener that cancels and then dismisses the dialog it is clicked in, shared
 * through one static instance.
 */
package app.rennodor;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();
    
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.cancel();
        dialog.dismiss();
    }
}
