/*
 * Facebook login callback tied to a map detail fragment. On success it calls the fragment's
 * shareCheckIn, on cancel it only runs checks on constant strings, and on error it logs out any
 * current session and shows the exception's message in an alert titled with the app name.
 */
package app.modeldisplay;

import android.app.Activity;
import android.app.AlertDialog;

import com.facebook.FacebookException;
import com.bririza.discovermaps.R;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AlertDialogUtils;
import app.util2.UiHelper;

/**
 * Login callback: shares the check-in on success, and on error logs out and shows the error message in an alert.
 */

public final class LoginCallback implements FacebookCallback<LoginResult> {

    public final MapDetailFragment fragment;

    public LoginCallback(MapDetailFragment mapDetailFragment) {
        super();
        this.fragment = mapDetailFragment;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // Only the loginResult check can fail, because the other checks are made on non-null
        // string literals.
        Intrinsics.checkNotNullParameter(loginResult, "loginResult");
        Intrinsics.checkNotNullParameter("Entered : onSuccess", "message");
        Intrinsics.checkNotNullParameter("ALIV", "tag");
        Intrinsics.checkNotNullParameter("Entered : onSuccess", "message");
        fragment.shareCheckIn();
    }

    @Override
    public void onCancel() {
        // Every check here is on a literal, so the method has no effect.
        Intrinsics.checkNotNullParameter("Entered : onCancel", "message");
        Intrinsics.checkNotNullParameter("ALIV", "tag");
        Intrinsics.checkNotNullParameter("Entered : onCancel", "message");
    }

    @Override
    public void onError(FacebookException facebookException) {
        // Logging out happens only when a current access token exists, so the next attempt starts
        // without a session.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        Activity activity = fragment.getActivity();
        // Needs an attached fragment: a detached fragment, or an exception with no message, throws
        // a NullPointerException through these checks.
        Intrinsics.checkNotNull(activity);
        String message = facebookException.getMessage();
        Intrinsics.checkNotNull(message);
        CancelDismissListener listener = CancelDismissListener.CANCEL_A;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.app_name));
        // The OK button uses CANCEL_A, which cancels the alert and then dismisses it.
        builder.setPositiveButton(R.string.ok_label, listener);
        AlertDialogUtils.showMessage(builder, message);
        // Resets the shared progress flag once the error alert has been shown.
        UiHelper.progressShowing = false;
    }

}
