/*
 * Sets the message on a builder the caller has already configured, then creates and shows the
 * dialog.
 */
package app.ui;

import android.app.AlertDialog;

public final class AlertDialogUtils {
    public static void showMessage(AlertDialog.Builder builder, String message) {
        builder.setMessage(message);
        builder.create().show();
    }
}
