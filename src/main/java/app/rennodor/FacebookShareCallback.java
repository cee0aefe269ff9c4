/*
 * Handles the result of a Facebook login started from an ImageDetailFragment. A successful login
 * shares the fragment's current image through the web share dialog. An error logs the user out if
 * a token exists and shows the error message in an alert, and a cancel has no visible effect.
 */
package app.rennodor;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;

import app.modeldisplay.DialogButtonListener;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import app.ui.AlertDialogUtils;
import app.util2.UiHelper;

import com.facebook.FacebookException;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.common.model.SlideItem;

import java.util.Objects;

import com.facebook.login.LoginResult;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.widget.ShareDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookShareCallback implements FacebookCallback<LoginResult> {
    public final ImageDetailFragment fragment;

    @Override
    public void onCancel() {
        Intrinsics.checkNotNullParameter("Entered : onCancel", "message");
        Intrinsics.checkNotNullParameter("ALIV", "tag");
        Intrinsics.checkNotNullParameter("Entered : onCancel", "message");
    }

    @Override
    public void onError(FacebookException error) {
        // Any current access token is dropped, so a later attempt has to log in again.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        // Both the fragment's activity and the error message must be non-null, or checkNotNull
        // throws before the dialog appears.
        Activity activity = fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        String message = error.getMessage();
        Intrinsics.checkNotNull(message);
        DialogButtonListener dialogButtonListener = DialogButtonListener.CANCEL;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.app_name));
        builder.setPositiveButton(R.string.ok_label, dialogButtonListener);
        AlertDialogUtils.showMessage(builder, message);
        // Resets UiHelper's static progressShowing flag once the failure has been reported.
        UiHelper.progressShowing = false;
    }

    @Override
    public void onSuccess(LoginResult o) {
        Intrinsics.checkNotNullParameter(o, "loginResult");
        Intrinsics.checkNotNullParameter("Entered : onSuccess", "message");
        Intrinsics.checkNotNullParameter("ALIV", "tag");
        Intrinsics.checkNotNullParameter("Entered : onSuccess", "message");

        ImageDetailFragment imageDetailFragment = fragment;
        Objects.requireNonNull(imageDetailFragment);

        // share the current slide's image through the web share dialog
        SharePhoto.Builder builder = new SharePhoto.Builder();
        // A missing slide item passes null to Uri.parse as the image URL.
        SlideItem imageItem = imageDetailFragment.getImgItem();
        builder.setImageUrl(Uri.parse(imageItem == null ? null : imageItem.getServerUrl()));
        SharePhoto photo = builder.build();
        SharePhotoContent.Builder groupBuilder = new SharePhotoContent.Builder();
        groupBuilder.addPhoto(photo);
        SharePhotoContent content = groupBuilder.build();

        ShareDialog shareDialog = imageDetailFragment.shareDialog;
        if (shareDialog != null) {
            ShareDialog.Mode mode = ShareDialog.Mode.WEB;
            // Data errors in the content do not make the dialog fail, and the WEB mode is
            // requested explicitly.
            shareDialog.setShouldFailOnDataError(false);
            shareDialog.show(content, mode);
        } else {
            // shareDialog must be set on the fragment before a login succeeds; otherwise an
            // UninitializedPropertyAccessException is thrown and nothing is shared.
            Intrinsics.throwUninitializedPropertyAccessException("shareDialog");

            throw null;
        }
    }

    public FacebookShareCallback(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }
}
