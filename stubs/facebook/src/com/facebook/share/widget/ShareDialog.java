// Stand-in for com.facebook.share.widget.ShareDialog (Facebook Android SDK 16.0.0), which needs the Facebook
// app or web dialog. Showing content reports what was shared: it is logged (tag "ShareDialog") and the
// registered callback gets a success with a post id, on the main thread; without a signed-in account
// (com.facebook.StandInAccount) the share is cancelled.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.StandInAccount;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog implements Sharer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FacebookCallback<Sharer.Result> callback;
    private boolean shouldFailOnDataError;
    private int shareCount;

    public ShareDialog(Activity activity) {
    }

    public ShareDialog(Fragment fragment) {
    }

    public ShareDialog(android.app.Fragment fragment) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public boolean canShow(ShareContent<?, ?> content) {
        return content != null;
    }

    public boolean canShow(ShareContent<?, ?> content, Mode mode) {
        return canShow(content);
    }

    public void show(ShareContent<?, ?> content) {
        show(content, Mode.AUTOMATIC);
    }

    public void show(final ShareContent<?, ?> content, final Mode mode) {
        handler.post(() -> {
            if (StandInAccount.userId() == null) {
                if (callback != null) callback.onCancel();
                return;
            }
            String postId = StandInAccount.userId() + "_" + (++shareCount);
            Log.i("ShareDialog", "shared (" + mode + ") " + content + " as post " + postId);
            if (callback != null) callback.onSuccess(new Sharer.Result(postId));
        });
    }

    @Override
    public boolean getShouldFailOnDataError() { return shouldFailOnDataError; }

    @Override
    public void setShouldFailOnDataError(boolean shouldFailOnDataError) { this.shouldFailOnDataError = shouldFailOnDataError; }

    public enum Mode {
        AUTOMATIC, NATIVE, WEB, FEED
    }
}
