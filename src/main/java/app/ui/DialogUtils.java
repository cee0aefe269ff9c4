/*
 * Sets a builder's title, resolved from a string resource through the activity, and its positive
 * button label and listener; creating and showing the dialog is left to the caller.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class DialogUtils {

    public static void setupDialog(
    FragmentActivity activity,
    int titleRes,
    AlertDialog.Builder builder,
    int buttonTextRes,
    DialogInterface.OnClickListener listener
    )
    {
        String title = activity.getString(titleRes);

        builder.setTitle(title);
        builder.setPositiveButton(buttonTextRes, listener);
    }
}
