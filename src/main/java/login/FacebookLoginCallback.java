/*
 * Receives the result of a Facebook login for LoginFragment. Cancellation does nothing beyond null
 * checks. An error logs out any current session and shows the error text in a dialog. Success
 * starts an asynchronous Graph API request for the user's profile, and the reply goes to a
 * FacebookProfileCallback that wraps a LoginLocationListener bound to the same fragment.
 */
package login;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.bririza.discovermaps.R;

import java.util.Objects;

import app.modeldisplay.CancelDismissListener;
import app.ui.AlertDialogUtils;
import app.util2.UiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final LoginFragment fragment;

    public FacebookLoginCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onCancel() {
        // Null checks of the log call's message and tag.
        Intrinsics.checkNotNullParameter("Entered : onCancel", "message");
        Intrinsics.checkNotNullParameter("ALIV", "tag");
        Intrinsics.checkNotNullParameter("Entered : onCancel", "message");
    }

    @Override
    public void onError(FacebookException facebookException) {
        // Clears any current Facebook session so the failed login leaves no token behind.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        LoginFragment loginFragment = this.fragment;
        Activity activity = loginFragment.getActivity();
        // Both checks throw if the fragment has no activity or the exception has no message, so no
        // dialog appears in those cases.
        Intrinsics.checkNotNull(activity);
        String message = facebookException.getMessage();
        Intrinsics.checkNotNull(message);
        CancelDismissListener cancel_dismiss_listener = CancelDismissListener.CANCEL_B;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The dialog is titled with the app name and has one OK button handled by CANCEL_B.
        builder.setTitle(activity.getString(R.string.app_name));
        builder.setPositiveButton(R.string.ok_label, cancel_dismiss_listener);
        AlertDialogUtils.showMessage(builder, message);
        // Clears the shared progress flag once the error is shown.
        UiHelper.progressShowing = false;
    }

    @Override
    public void onSuccess(LoginResult o) {
        LoginResult loginResult = (LoginResult) o;
        Intrinsics.checkNotNullParameter(loginResult, "loginResult");
        // Null checks of the log call's message and tag.
        Intrinsics.checkNotNullParameter("Entered : onSuccess", "message");
        Intrinsics.checkNotNullParameter("ALIV", "tag");
        Intrinsics.checkNotNullParameter("Entered : onSuccess", "message");
        LoginFragment loginFragment = this.fragment;
        int i = LoginFragment.INITIAL_VALUE;
        Objects.requireNonNull(loginFragment);
        AccessToken accessToken = loginResult.getAccessToken();
        LoginLocationListener listener = new LoginLocationListener(loginFragment, 1);
        FacebookProfileCallback callback = new FacebookProfileCallback(listener);
        // Queries the 'me' node; the null parameters are replaced by the bundle set below.
        GraphRequest aPICallback = new GraphRequest(accessToken, "me", null, null, callback);
        Bundle bundle = new Bundle();
        // Requests identity and name fields plus a 720 by 720 picture.
        bundle.putString("fields", "id,email,first_name,last_name,picture.width(720).height(720)");
        aPICallback.setParameters(bundle);
        // Runs off the calling thread, so onSuccess returns before any profile data arrives.
        aPICallback.executeAsync();
    }
}
