/*
 * Exercises profile photo uploads against a local Backend server in two Robolectric tests.
 * signedInProfile is the shared setup: it points RetrofitClient at the server, registers a user,
 * stores the token, gives the network Wi-Fi capabilities and waits until the profile screen shows
 * the user's name. The first test calls ProfileRepository.uploadImage directly and waits for the
 * profile image view to receive a Glide request for the stored URL. The second opens the edit
 * screen under AlivApp, grants the camera's permissions and feeds a captured JPEG through the
 * content resolver. It then saves and compares the bytes the server serves back with the picture.
 */
package app.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.backpress.BackPressCallback;
import app.prefs.PreferenceDelegate;
import app.repository.ProfileRepository;
import backend.Backend;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.app.AlivApp;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A photo sent with image/upload becomes the profile photo. The upload's result consumer
 * posts ProfileImageEvent on EventBus and the open profile screen, its subscriber, loads the new URL.
 * On the edit screen, a photo taken after the permissions are allowed is uploaded on Save.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfilePhotoUploadTest.App.class)
public class ProfilePhotoUploadTest {

    /**
     * Shared by both tests; it is started once before them and stopped after both.
     */
    private static Backend server;

    /** The app's Dagger graph (AlivApp) injects nothing this screen needs. */
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            // Returns an injector that ignores every instance, so the screens' injection needs no
            // Dagger graph.
            return instance -> { };
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 is passed, and the address is read back through baseUrl() rather than assumed.
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The host's part of the back navigation the editor asks for after a save. */
    public static class Host extends AppCompatActivity implements BackPressCallback {
        /**
         * Stays null until the editor reports a back navigation; the save test checks it for the
         * editor's tag.
         */
        String back;

        @Override
        public void onFragmentBack(String fragmentTag) {
            // Records the tag instead of navigating, so the test can assert which fragment asked
            // to go back.
            back = fragmentTag;
        }
    }

    /** A new user signed in on the stand-in server, on Wi-Fi, with the profile screen open. */
    private static ProfileFragment signedInProfile(AppCompatActivity activity, String first, String email) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceDelegate.appContext = app;
        PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
        // commit() stores the base URL synchronously before getInstance() below and removes any
        // token, so user creation starts without one.
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).remove("userToken").commit();
        // Every user gets the last name Ortiz, so the screen's full name is the first name plus "
        // Ortiz", for example Lena Ortiz.
        String token = RetrofitClient.INSTANCE.getInstance().createUser(new WebServiceRequest.CreateUserRequest(first, "Ortiz",
                email, "Harbour7!", "device-6", "5550106", 2, "Coral Islands", "+1", "English"))
                .blockingFirst().getData().getToken();
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("userToken", token).commit();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network Wi-Fi transport, so a connectivity check in the screens finds a
        // Wi-Fi connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        // Applied to an activity the caller has already set up, before the fragment inflates its
        // views.
        activity.setTheme(R.style.AppTheme);
        ProfileFragment fragment = new ProfileFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView name = fragment.requireView().findViewById(R.id.txt_usr_name);
        // Polls up to 100 times at 50 ms until the name shows. It returns even if the name never
        // appears, leaving any check to the caller.
        for (int i = 0; i < 100 && !(first + " Ortiz").equals(name.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fragment;
    }

    @Test
    public void uploadedPhotoReachesTheProfileScreenThroughEventBus() throws Exception {
        // A plain activity is enough here because nothing asks for back navigation.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProfileFragment fragment = signedInProfile(activity, "Lena", "lena@example.org");

        // createTempFile puts a generated part between the prefix and the suffix, so the file name
        // is unique and can be matched in the URL below.
        File photo = File.createTempFile("portrait", ".png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // Called straight on the repository with no editor screen, so any change on the profile
        // fragment must come through the upload's result.
        new ProfileRepository().uploadImage(photo, Uri.fromFile(photo), activity);
        ImageView image = fragment.requireView().findViewById(R.id.img_profile);
        Object request = null;
        // Loops until the requested model string contains /files/uploads/, or 100 passes of 50 ms
        // have gone by.
        for (int i = 0; i < 100 && (request == null || !request.toString().contains("/files/uploads/")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Reads the request Glide keeps on the view under this tag id; its string form is
            // where the model URL is looked for.
            request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        }
        // the subscriber asked Glide for the URL the server stored for this user
        assertTrue(String.valueOf(request), request.toString().contains("/files/uploads/"));
        // Every character outside letters, digits, dot, underscore and hyphen becomes an
        // underscore, so a name like "portrait 1.png" would be expected as "portrait_1.png".
        assertTrue(request.toString().contains(photo.getName().replaceAll("[^A-Za-z0-9._-]", "_")));
        assertEquals(RetrofitClient.INSTANCE.getInstance().getUserDetails().blockingFirst().getData().getImage(),
                request.toString().replaceAll(".*\\[model=([^,]*),.*", "$1"));
    }

    @Test
    @Config(application = AlivApp.class) // the camera button checks the permissions on the app
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the edit screen decodes the photo to show it
    public void photoTakenAfterAllowingIsUploadedOnSave() throws Exception {
        // Host is needed because the editor reports its back navigation to the activity after a
        // save.
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        signedInProfile(activity, "Iris", "iris@example.org");
        ProfileEditFragment edit = new ProfileEditFragment();
        // replace puts the editor in place of the profile screen in the content container.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, edit).commitNow();

        // the camera button asks for the permissions; the system's dialog answers Allow to the activity
        edit.requireView().findViewById(R.id.img_cam).performClick();
        // Robolectric records the permission request as a started activity intent, whose extra
        // lists the permissions that were asked for.
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        String[] asked = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Granting them on the shadow application makes later permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // new int[asked.length] is all zeros, and PackageManager.PERMISSION_GRANTED is 0, so every
        // permission asked is reported as granted; two names give {0, 0}.
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
        // Runs the permission-result callback on the main looper so the photo sheet opens before
        // its button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // the photo sheet opened: the camera writes its picture where the app asked
        edit.requireView().findViewById(R.id.img_take_photo).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed at quality 90 yields real JPEG bytes, which the edit screen
        // can then decode.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] picture = jpeg.toByteArray();
        // Registers the picture on the URI the capture intent named as its output, so reading that
        // URI returns these bytes as if the camera had written them.
        shadowOf(activity.getContentResolver()).registerInputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new ByteArrayInputStream(picture));
        // The result carries no data intent, so the picture can only be found through the output
        // URI.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

        edit.requireView().findViewById(R.id.btn_save).performClick();
        // Starts empty so the loop body runs at least once.
        String image = "";
        for (int i = 0; i < 100 && !image.contains("/files/uploads/"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Each pass fetches user/details on the test thread until the stored image points
            // under /files/uploads/.
            image = RetrofitClient.INSTANCE.getInstance().getUserDetails().blockingFirst().getData().getImage();
        }
        // The editor reports its own tag for back navigation once the save has gone through.
        assertEquals("ProfileEditFragment", activity.back);
        // Fetches the stored file from the server's URL and compares it byte for byte with the
        // JPEG handed over as the camera's picture.
        try (InputStream stored = new URL(image).openStream()) {
            assertArrayEquals(picture, stored.readAllBytes());
        }
    }
}
