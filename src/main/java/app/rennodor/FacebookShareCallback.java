package app.rennodor;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;

import app.modeldisplay.DialogButtonListener;
import app.login.LoginCallback;
import app.login.LoginManager;
import app.ui.AlertDialogUtils;
import app.util2.UiHelper;

import com.facebook.FacebookException;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.common.model.SlideItem;

import java.util.Objects;

import loginresult.LoginResult;
import sharing.PhotoContent;
import sharing.SharedPhoto;
import sharewidget.SharePopup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Login callback for the image detail screen: a successful login opens the web share dialog with
 * the current slide's image.
 */
public final class FacebookShareCallback implements LoginCallback {
    public final ImageDetailFragment fragment;

    @Override
    public void onCancel() {
        Intrinsics.checkParameter("Entered : onCancel", "message");
        Intrinsics.checkParameter("ALIV", "tag");
        Intrinsics.checkParameter("Entered : onCancel", "message");
    }

    @Override
    public void onError(FacebookException error) {
        if (LoginManager.getCurrentToken() != null) {
            com.facebook.login.o_2.a().e();
        }
        Activity activity = fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        String message = error.getMessage();
        // The error must carry a message; a null message throws before any dialog is built.
        Intrinsics.checkNotNull(message);
        DialogButtonListener dialogButtonListener = DialogButtonListener.CANCEL;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.app_name));
        builder.setPositiveButton(R.string.ok_label, dialogButtonListener);
        AlertDialogUtils.showMessage(builder, message);
        // The progress flag is reset only on this error path.
        UiHelper.progressShowing = false;
    }

    @Override
    public void onSuccess(Object o) {
        // The result must be a LoginResult; any other type makes the cast throw
        // ClassCastException.
        Intrinsics.checkParameter((LoginResult) o, "loginResult");
        Intrinsics.checkParameter("Entered : onSuccess", "message");
        Intrinsics.checkParameter("ALIV", "tag");
        Intrinsics.checkParameter("Entered : onSuccess", "message");

        ImageDetailFragment imageDetailFragment = fragment;
        int i = ImageDetailFragment.classInit;
        Objects.requireNonNull(imageDetailFragment);

        // share the current slide's image through the web share dialog
        SharedPhoto.Builder builder = new SharedPhoto.Builder();
        SlideItem imageItem = imageDetailFragment.imageItem;
        builder.imageUrl = Uri.parse(imageItem == null ? null : imageItem.getServerUrl());
        SharedPhoto photo = builder.build();
        PhotoContent.Builder groupBuilder = new PhotoContent.Builder();
        groupBuilder.photos.add(new SharedPhoto.Builder().copyFrom(photo).build());
        PhotoContent content = new PhotoContent(groupBuilder, null);

        SharePopup shareDialog = imageDetailFragment.shareDialog;
        // shareDialog must be assigned before login succeeds. Otherwise throwUninitialized fails
        // with the field name and nothing is shared.
        if (shareDialog != null) {
            SharePopup.Mode mode = SharePopup.Mode.WEB;
            shareDialog.strict = false;
            shareDialog.show(content, mode);
        } else {
            Intrinsics.throwUninitialized("shareDialog");

            throw null;
        }
    }

    public FacebookShareCallback(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }
}
