/*
 * LiveData observer whose behaviour is fixed by the kind passed at construction, and the two
 * shared instances cover both kinds. Kind 0 only casts the value to a List. Any other kind casts
 * the value to an ErrorCodeManager and dismisses the loading dialog held in
 * UiHelper.progressDialog, if that dialog is showing.
 */
package app.modeldisplay;

import android.app.Dialog;

import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import app.offer.list.PortSelectionFragment;
import app.util2.UiHelper;
import dialog.LoadingDialog;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DismissDialogObserver implements Observer {
    /**
     * 0 selects the list branch, and any other value selects the dialog-dismiss branch.
     */
    public final int kind;
    public static final DismissDialogObserver LIST_OBSERVER = new DismissDialogObserver(0);
    public static final DismissDialogObserver DISMISS_OBSERVER = new DismissDialogObserver(1);

    public DismissDialogObserver(int type) {
        this.kind = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                List list = (List) value;
                int i = 0;
                return;
            default:
                ErrorCodeManager errordetail = (ErrorCodeManager) value;
                int i2 = PortSelectionFragment.DEFAULT_ENTRY_MODE;
                // If the shared progress dialog is null or already hidden, the method returns
                // without doing anything, so repeated error values do nothing more.
                if (UiHelper.progressDialog != null) {
                    Dialog progressDialog = UiHelper.progressDialog;
                    Intrinsics.checkNotNull(progressDialog);
                    if (progressDialog.isShowing()) {
                        LoadingDialog loadingDialog = UiHelper.progressDialog;
                        Intrinsics.checkNotNull(loadingDialog);
                        loadingDialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
