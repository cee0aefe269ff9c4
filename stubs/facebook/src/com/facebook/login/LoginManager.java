// Stand-in for com.facebook.login.LoginManager (Facebook Android SDK 16.0.0), whose sign-in needs the Facebook
// app or web login. A login hands back, on the main thread, the account named in the stand-in's settings
// (com.facebook.StandInAccount) with the permissions asked for, through the callbacks registered with the
// caller's CallbackManager; without such an account the login is cancelled.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenFactory;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.StandInAccount;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoginManager {
    private static LoginManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(final CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
        if (callbackManager instanceof CallbackManagerImpl) {
            ((CallbackManagerImpl) callbackManager).registerCallback(
                    CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), (resultCode, data) -> true);
        }
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
        if (callbackManager instanceof CallbackManagerImpl) {
            ((CallbackManagerImpl) callbackManager).unregisterCallback(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
        }
    }

    public void logIn(Fragment fragment, Collection<String> permissions) { logIn(permissions); }

    public void logIn(Activity activity, Collection<String> permissions) { logIn(permissions); }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) { logIn(permissions); }

    public void logInWithReadPermissions(android.app.Fragment fragment, Collection<String> permissions) { logIn(permissions); }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) { logIn(permissions); }

    public void logInWithPublishPermissions(Fragment fragment, Collection<String> permissions) { logIn(permissions); }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) { logIn(permissions); }

    private void logIn(final Collection<String> permissions) {
        handler.post(() -> {
            String userId = StandInAccount.userId();
            if (userId == null) {
                if (asker() != null) asker().onCancel();
                return;
            }
            HashSet<String> granted = new HashSet<>(permissions == null ? Collections.<String>emptySet() : permissions);
            AccessToken token = AccessTokenFactory.create(StandInAccount.token(), userId, granted);
            AccessToken.setCurrentAccessToken(token);
            LoginResult result = new LoginResult(token, granted, new HashSet<>());
            if (asker() != null) asker().onSuccess(result);
        });
    }

    /** The screen that asked: on a phone the result comes back through its CallbackManager, the one registered last. */
    private FacebookCallback<LoginResult> asker() {
        FacebookCallback<LoginResult> last = null;
        for (FacebookCallback<LoginResult> cb : callbacks.values()) last = cb;
        return last;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** Activity results of a login are already handed over; kept for callers that forward them. */
    public boolean onActivityResult(int resultCode, Intent data) {
        return true;
    }
}
