package dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/** The app's progress dialog: a spinner that can't be cancelled by the user. */
public class LoadingDialog extends AlertDialog {
    public LoadingDialog(Context context) {
        super(context);
        setView(new ProgressBar(context));
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
