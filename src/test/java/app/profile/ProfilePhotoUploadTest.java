package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PreferenceDelegate;
import app.repository.ProfileRepository;
import backend.Backend;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Job 31: a photo sent with image/upload becomes the profile photo. The upload's result consumer
 * posts ProfileImageEvent on EventBus and the open profile screen, its subscriber, loads the new URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfilePhotoUploadTest.App.class)
public class ProfilePhotoUploadTest {

    private static Backend server;

    /** The app's Dagger graph (AlivApp) injects nothing this screen needs. */
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> { };
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void uploadedPhotoReachesTheProfileScreenThroughEventBus() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceDelegate.appContext = app;
        PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).remove("userToken").commit();
        String token = RetrofitClient.INSTANCE.getInstance().createUser(new WebServiceRequest.CreateUserRequest("Lena", "Ortiz",
                "lena@example.org", "Harbour7!", "device-6", "5550106", 2, "Coral Islands", "+1", "English"))
                .blockingFirst().getData().getToken();
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("userToken", token).commit();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ProfileFragment fragment = new ProfileFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView name = fragment.requireView().findViewById(R.id.txt_usr_name);
        for (int i = 0; i < 100 && !"Lena Ortiz".equals(name.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        File photo = File.createTempFile("portrait", ".png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        new ProfileRepository().uploadImage(photo, Uri.fromFile(photo), activity);
        ImageView image = fragment.requireView().findViewById(R.id.img_profile);
        Object request = null;
        for (int i = 0; i < 100 && (request == null || !request.toString().contains("/files/uploads/")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        }
        // the subscriber asked Glide for the URL the server stored for this user
        assertTrue(String.valueOf(request), request.toString().contains("/files/uploads/"));
        assertTrue(request.toString().contains(photo.getName().replaceAll("[^A-Za-z0-9._-]", "_")));
        assertEquals(RetrofitClient.INSTANCE.getInstance().getUserDetails().blockingFirst().getData().getImage(),
                request.toString().replaceAll(".*\\[model=([^,]*),.*", "$1"));
    }
}
