/*
 * Handles the Facebook Graph profile answer during login. It copies the email, names, id and
 * picture address onto the login fragment, starts saving the picture in the background, shows the
 * dialog, then sends a social login request of type "fb" carrying the device id. The request runs
 * on the io scheduler, and its success and failure reach a new MutableLiveData through
 * LoginResultHandler kinds 2 and 3. The fragment observes that stream with ResponseHandler kind 3
 * for the life of its view. The fields must be set on the fragment first, because the request is
 * built from them.
 */
package login;

import androidx.lifecycle.MutableLiveData;

import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import java.util.Objects;

import app.login.callbacks.ImageRepository;
import app.login.callbacks.LoginResultHandler;
import login2.LoginViewModel;
import app.prefs.PrefsRegistry;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AsyncKt;
import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookProfileCallback implements GraphRequest.Callback {

    public final LoginLocationListener listener;

    public FacebookProfileCallback(final LoginLocationListener callback) {
        this.listener = callback;
    }

    @Override
    public void onCompleted(final GraphResponse response) {
        // Without a listener there is no fragment to fill, so the response is dropped.
        if (listener == null) {
            return;
        }
        JSONObject graphObject = response.getJSONObject();
        LoginFragment fragment = listener.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        JSONObject profile = response.getJSONObject();
        // A response without a JSON body stops here, before any field is set or any request is
        // sent.
        if (profile == null) {
            return;
        }
        // optString returns a non-null default for a missing key, so the null checks below pass
        // and an absent field is stored as that default.
        String email = profile.optString("email");
        Intrinsics.checkNotNullExpressionValue(email,
                "data.optString(\"email\")");
        fragment.email = email;
        String firstName = profile.optString("first_name");
        Intrinsics.checkNotNullExpressionValue(firstName,
                "data.optString(\"first_name\")");
        fragment.firstName = firstName;
        String lastName = profile.optString("last_name");
        Intrinsics.checkNotNullExpressionValue(lastName,
                "data.optString(\"last_name\")");
        fragment.lastName = lastName;
        String facebookLoginId = profile.optString("id");
        Intrinsics.checkNotNullExpressionValue(facebookLoginId,
                "data.optString(\"id\")");
        fragment.socialLoginId = facebookLoginId;
        // The picture address is nested at picture.data.url in the Graph answer.
        String image = profile.optJSONObject("picture")
                .optJSONObject("data").optString("url");
        Intrinsics.checkNotNullExpressionValue(image,
                "data.getJSONObject(\"pict…(\"data\").getString(\"url\")");
        fragment.profileImage = image;
        // load the profile picture in the background when one is set
        if (fragment.profileImage.length() > 0) {
            // doAsync runs ProfileImageSaver off the main thread, with the fragment as its
            // receiver.
            AsyncKt.doAsync(fragment, null,
                    new ProfileImageSaver(fragment));
        }
        fragment.showDialog();
        LoginViewModel viewModel = fragment.mLoginViewModel;
        // These values are read back from the fragment and are the ones set just above.
        String socialLoginId = fragment.socialLoginId;
        String firstName2 = fragment.firstName;
        String lastName2 = fragment.lastName;
        String email2 = fragment.email;
        Intrinsics.checkNotNullParameter(socialLoginId, "social_login_id");
        Intrinsics.checkNotNullParameter("fb", "social_login_type");
        Intrinsics.checkNotNullParameter(firstName2, "first_name");
        Intrinsics.checkNotNullParameter(lastName2, "last_name");
        Intrinsics.checkNotNullParameter(email2, "email");
        ImageRepository cache = viewModel.loginRepository;
        PrefsRegistry registry = PrefsRegistry.instance;
        // The device id from the settings is sent in the token slot of the request.
        String token = PrefsRegistry.settings.getDeviceId();
        WebServiceRequest.SocialLoginRequest loginRequest = new WebServiceRequest.SocialLoginRequest(socialLoginId, "fb", token, firstName2, lastName2, email2, (String) null);
        // This throws before the request goes out if the view model has no repository.
        Objects.requireNonNull(cache);
        Intrinsics.checkNotNullParameter(loginRequest, "request");
        // Each response gets its own stream, so an observer never receives the result of an
        // earlier login attempt.
        MutableLiveData liveData = new MutableLiveData<>();
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().socialLogin(loginRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginResultHandler(liveData, 2), new LoginResultHandler(liveData, 3));
        cache.cache.add(disposable);
        // Observing with the view's lifecycle owner removes the observer when the fragment's view
        // is destroyed, so a recreated view does not stack observers.
        liveData.observe(fragment.getViewLifecycleOwner(), new ResponseHandler(fragment, 3));
    }

}
