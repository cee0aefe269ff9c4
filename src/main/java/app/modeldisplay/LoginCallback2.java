/*
 * Facebook login callback for a ModelDisplayFragment. On cancel, the callback only runs parameter
 * checks on fixed strings. On success, it also null-checks the login result and the fragment. On
 * error, it logs out any current Facebook session, shows the exception message in an alert dialog
 * built on the fragment's activity, and clears UiHelper.progressShowing.
 */
package app.modeldisplay;

import android.app.Activity;
import android.app.AlertDialog;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.bririza.discovermaps.R;

import app.ui.AlertDialogUtils;
import app.util2.UiHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LoginCallback2 implements FacebookCallback<LoginResult> {
    public final ModelDisplayFragment fragment;

    public LoginCallback2(ModelDisplayFragment modelDisplayFragment) {
        this.fragment = modelDisplayFragment;
    }

    @Override
    public final void onCancel() {
        Intrinsics.checkNotNullParameter("Entered : onCancel", "message");
        Intrinsics.checkNotNullParameter("ALIV", "tag");
        Intrinsics.checkNotNullParameter("Entered : onCancel", "message");
    }

    @Override
    public final void onError(FacebookException facebookException) {
        // Logging out means a later login attempt starts with no current access token.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        Activity activity = this.fragment.getActivity();
        // Throws if the fragment is detached, because the dialog needs an activity.
        Intrinsics.checkNotNull(activity);
        String message = facebookException.getMessage();
        // An exception with no message makes this throw before any dialog is shown.
        Intrinsics.checkNotNull(message);
        SimpleDialogListener simpleDialogListener = SimpleDialogListener.CANCEL;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.app_name));
        builder.setPositiveButton(R.string.ok_label, simpleDialogListener);
        AlertDialogUtils.showMessage(builder, message);
        // Cleared after the dialog is shown, so the shared flag no longer reports a progress
        // indicator as showing.
        UiHelper.progressShowing = false;
    }

    @Override
    public void onSuccess(LoginResult value) {
        // Throws if the SDK passes a null result.
        Intrinsics.checkNotNullParameter((LoginResult) value, "loginResult");
        Intrinsics.checkNotNullParameter("Entered : onSuccess", "message");
        Intrinsics.checkNotNullParameter("ALIV", "tag");
        Intrinsics.checkNotNullParameter("Entered : onSuccess", "message");
        ModelDisplayFragment modelDisplayFragment = this.fragment;
        int i = ModelDisplayFragment.defaultValue;
        // Only confirms that the fragment reference is non-null; no state changes on success.
        Objects.requireNonNull(modelDisplayFragment);
    }
}
