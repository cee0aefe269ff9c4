/*
 * Handles the outcome of a Facebook login started from a VideoDetailsFragment. On success it
 * builds a link share from the fragment's current slide item and shows it through the fragment's
 * share dialog in web mode. On error it logs out any current access token, shows the error text in
 * an alert titled with the app name, and clears UiHelper's shared progress flag. Cancel only runs
 * null checks on constant strings, which cannot fail.
 */
package app.rennodor;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;

import app.ui.AlertDialogUtils;
import app.util2.UiHelper;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.common.model.SlideItem;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    
    public final VideoDetailsFragment fragment;

    public FacebookLoginCallback(VideoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(FacebookException error) {
        // Logging out here means a failed attempt leaves no current access token behind for the
        // next login.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }

        Activity activity = this.fragment.getActivity();
        // Throws if the fragment is detached or the exception has no message, and then no alert is
        // shown and the progress flag stays as it was.
        Intrinsics.checkNotNull(activity);
        String errorMessage = error.getMessage();
        Intrinsics.checkNotNull(errorMessage);
        DismissClickListener listener = DismissClickListener.instance;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle(activity.getString(R.string.app_name));
        dialogBuilder.setPositiveButton(R.string.ok_label, listener);
        AlertDialogUtils.showMessage(dialogBuilder, errorMessage);
        // This is reset only after the alert is built and shown, so a throw above skips it.
        UiHelper.progressShowing = false;
    }

    @Override
    public void onSuccess(LoginResult result) {
        Intrinsics.checkNotNullParameter(result, "loginResult");
        String message = "Entered : onSuccess";
        String tag = "ALIV";
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();

        SlideItem slideItem = this.fragment.slideItem;
        // Each read fetches slideItem from the fragment again; with no slide item the URL string
        // passed to Uri.parse is null.
        String serverUrl = slideItem == null ? null : slideItem.getServerUrl();
        builder.setContentUrl(Uri.parse(serverUrl));

        slideItem = this.fragment.slideItem;
        String title = slideItem == null ? null : slideItem.getTitle();
        // stringPlus appends the title's string form, so a missing slide item gives the quote
        // "Aliv\nnull".
        builder.setQuote(Intrinsics.stringPlus("Aliv\n", title));
        
        ShareLinkContent shareLinkContent = builder.build();

        ShareDialog shareDialog = this.fragment.shareDialog;

        if (shareDialog == null) {
            // This throws Kotlin's uninitialized-property exception naming shareDialog, so the
            // throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("shareDialog");
            throw null;
        } else {
            shareDialog.show(shareLinkContent, ShareDialog.Mode.WEB);
        }
    }

    @Override
    public void onCancel() {
        String message = "Entered : onCancel";
        String tag = "ALIV";
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
