package app.rennodor;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;

import app.ui.AlertDialogUtils;
import app.util2.UiHelper;
import com.facebook.FacebookException;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.common.model.SlideItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Login results for VideoDetailsFragment: an error shows a dialog, success shares the current
 * slide, cancel only checks its arguments.
 */
public final class FacebookLoginCallback implements p3.f_2 {
    
    public final VideoDetailsFragment fragment;

    public FacebookLoginCallback(VideoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(FacebookException error) {
        if (p3.a_2.b() != null) {
            com.facebook.login.o_2.a().e();
        }

        Activity activity = this.fragment.getActivity();
        g_2.g(activity);
        String errorMessage = error.getMessage();
        g_2.g(errorMessage);
        DismissClickListener listener = DismissClickListener.instance;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle(activity.getString(R.string.app_name));
        dialogBuilder.setPositiveButton(R.string.ok_label, listener);
        AlertDialogUtils.showMessage(dialogBuilder, errorMessage);
        // The shared static progress flag is reset after the error dialog is shown.
        UiHelper.progressShowing = false;
    }

    @Override
    public void onSuccess(Object result) {
        g_2.j((m4.f_2)result, "loginResult");
        String message = "Entered : onSuccess";
        String tag = "ALIV";
        g_2.j(message, "message");
        g_2.j(tag, "tag");
        g_2.j(message, "message");
        
        s4.f_2.b_2 builder = new s4.f_2.b_2();

        SlideItem slideItem = this.fragment.slideItem;
        // Both the URL and the title read slideItem again, each turning a null item into a null
        // value.
        String serverUrl = slideItem == null ? null : slideItem.getServerUrl();
        builder.a = Uri.parse(serverUrl);

        slideItem = this.fragment.slideItem;
        String title = slideItem == null ? null : slideItem.getTitle();
        builder.g = g_2.x("Aliv\n", title);
        
        s4.f_2 shareLinkContent = new s4.f_2(builder, null);

        d4.j_2 shareDialog = this.fragment.shareDialog;

        // throw null raises a NullPointerException, so shareDialog must be set before a successful
        // login.
        if (shareDialog == null) {
            g_2.z("shareDialog");
            throw null;
        } else {
            shareDialog.d(shareLinkContent, d4.j_2.d);
        }
    }

    @Override
    public void a() {
        String message = "Entered : onCancel";
        String tag = "ALIV";
        g_2.j(message, "message");
        g_2.j(tag, "tag");
        g_2.j(message, "message");
    }
}
