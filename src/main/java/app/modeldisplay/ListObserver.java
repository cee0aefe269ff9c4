/*
 * Observer with two shared, stateless instances whose onChanged casts the emitted value according
 * to type. The error path touches only the static progress dialog held by UiHelper, so it acts the
 * same whichever screen registered it.
 */
package app.modeldisplay;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.bririza.discovermaps.db.entity.PlaceVideo;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import app.ratereview.RateReviewDialog;
import kotlin.jvm.internal.Intrinsics;
import app.util2.UiHelper;

import java.util.List;

/**
 * Observer for the place videos (type 0) and for errors, which close the progress dialog (other types).
 */

public final class ListObserver implements Observer {

    public static final ListObserver VIDEOS = new ListObserver(0);
    public static final ListObserver ERRORS = new ListObserver(1);
    public final int type;

    public ListObserver(int type) {
        super();
        this.type = type;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0:
                List videoList = (List) t;
                int initialState = MapDetailFragmentKt.INITIAL_STATE;
                // A null list throws through the intrinsic check, and an empty list does nothing.
                Intrinsics.checkNotNullExpressionValue(videoList, "videoList");
                if (!videoList.isEmpty()) {
                    for (PlaceVideo placeVideo : (List<PlaceVideo>) videoList) {

                    }
                }
                break;
            default:
                // Whether the dialog is closed depends only on its state and not on the error
                // value.
                ErrorCodeManager errorCodeManager = (ErrorCodeManager) t;
                int defaultId = RateReviewDialog.DEFAULT_ID;
                Dialog progressDialog = UiHelper.progressDialog;
                // Checking isShowing first means only a visible dialog is dismissed. The static
                // field is read a second time for the dismiss, so it must not be cleared between
                // the check and the call.
                if (progressDialog != null && progressDialog.isShowing()) {
                    UiHelper.progressDialog.dismiss();
                }
                break;
        }
    }

}
