package p3;

import androidx.lifecycle.MutableLiveData;

import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import java.util.Objects;

import app.login.callbacks.ImageRepository;
import app.login.callbacks.LoginResultHandler;
import login.LoginFragment;
import login.LoginLocationListener;
import login.ProfileImageSaver;
import login.ResponseHandler;
import login2.LoginViewModel;
import app.prefs.PrefsRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public final class j_2 implements k_2.c_2 {

    public final k_2.d_2 a;

    public j_2(final k_2.d_2 callback) {
        this.a = callback;
    }

    @Override
    public void a(final o_2 response) throws JSONException {
        if (a == null) {
            return;
        }
        JSONObject graphObject = response.b;
        LoginFragment fragment = ((LoginLocationListener) a).fragment ;

        x3.g_2.j(fragment, "this$0");
        JSONObject profile = response.b;
        if (profile == null) {
            return;
        }
        String email = profile.optString("email");
        x3.g_2.h(email,
                "data.optString(\"email\")");
        fragment.email = email;
        String firstName = profile.optString("first_name");
        x3.g_2.h(firstName,
                "data.optString(\"first_name\")");
        fragment.firstName = firstName;
        String deviceId = profile.optString("last_name");
        x3.g_2.h(deviceId,
                "data.optString(\"last_name\")");
        fragment.deviceId = deviceId;
        String facebookLoginId = profile.optString("id");
        x3.g_2.h(facebookLoginId,
                "data.optString(\"id\")");
        fragment.password = facebookLoginId;
        String image = profile.getJSONObject("picture")
                .getJSONObject("data").getString("url");
        x3.g_2.h(image,
                "data.getJSONObject(\"pict…(\"data\").getString(\"url\")");
        fragment.fcmToken = image;
        // load the profile picture in the background when one is set
        if (fragment.fcmToken.length() > 0) {
            gi.b_2.a(fragment, null,
                    new ProfileImageSaver(fragment), 1);
        }
        fragment.showProgress();
        LoginViewModel viewModel = fragment.getViewModel();
        String email2 = fragment.password;
        String firstName2 = fragment.firstName;
        String deviceId2 = fragment.deviceId;
        String facebookChatId = fragment.email;
        x3.g_2.j(email2, "social_login_id");
        x3.g_2.j("fb", "social_login_type");
        x3.g_2.j(firstName2, "first_name");
        x3.g_2.j(deviceId2, "last_name");
        x3.g_2.j(facebookChatId, "email");
        ImageRepository cache = viewModel.loginRepository;
        PrefsRegistry registry = PrefsRegistry.instance;
        String token = PrefsRegistry.settings.getValue();
        WebServiceRequest.SocialLoginRequest loginRequest = new WebServiceRequest.SocialLoginRequest(email2, "fb", token, firstName2, deviceId2, facebookChatId, (String) null);
        Objects.requireNonNull(cache);
        x3.g_2.j(loginRequest, "request");
        MutableLiveData liveData = new MutableLiveData<>();
        bg.b_2 disposable = RetrofitClient.INSTANCE.getInstance().socialLogin(loginRequest).k(og.a_2.b).f(ag.a_2.a()).i(new LoginResultHandler(liveData, 2), new LoginResultHandler(liveData, 3), eg.a_2.b, eg.a_2.c);
        cache.cache.c(disposable);
        liveData.observe(fragment.getViewLifecycleOwner(), new ResponseHandler(fragment, 3));
    }

}
