/*
 * Click handler for MainActivity's alert dialog, where kind picks the action. Kind 0 sets
 * DateStyles.dateStyle to 101, selects tab 0 in PrefsRegistry.tabs and opens DigitalViewFragment.
 * Any other kind only closes the dialog. Both paths dismiss the dialog and then set alertDialog to
 * null, so the activity stops holding a dismissed dialog.
 */
package app.home;

import android.content.DialogInterface;

import app.dateformat.DateStyles;
import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.ui.home.view.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                int backPressCount = MainActivity.backPressCount;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                // The style and the tab are set before openFragment, so both are already in place
                // when the fragment is opened.
                DateStyles.dateStyle = 101;
                PrefsRegistry.tabs.select(0);
                mainActivity.openFragment("DigitalViewFragment", null);
                dialogInterface.dismiss();
                mainActivity.alertDialog = null;
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                int backPressCount2 = MainActivity.backPressCount;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                // The dialog is dismissed first and the reference cleared afterwards, in the same
                // order as kind 0.
                dialogInterface.dismiss();
                mainActivity2.alertDialog = null;
                return;
        }
    }

    public DialogClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }
}
