/*
 * Walks one user's session through the API that RetrofitClient builds against a Backend started
 * in-process. The steps are sign-up, duplicate sign-up, a failed and a successful login, account
 * details, the destination list and one destination's places, an image download, and logout.
 * Requests depend on the app's shared preferences: the base URL is written there before the client
 * is built, and the login token is stored under userToken before the calls that need a signed-in
 * user. Every call is blocked on with blockingFirst, so steps run strictly in order and a failed
 * call throws into the test.
 */
package com.bririza.discovermaps.network.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PreferenceDelegate;
import backend.Backend;

import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.model.destination.response.Datum;
import com.bririza.discovermaps.network.model.destination.response.DetailDatum;
import com.bririza.discovermaps.network.model.login.response.LoginResponse;

import java.util.List;

import retrofit2.HttpException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's backend calls: ApiInterface built by RetrofitClient, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitClientTest {

    /**
     * Shared by the test methods and stopped once after them.
     */
    private static Backend server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class on port 0, so the address the client uses is read back
        // through baseUrl().
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Sets the context PreferenceDelegate reads through, then returns the preferences file named
     * by RetrofitClient.PREFS_NAME; it runs before each use, so the context is always set first.
     */
    private static SharedPreferences prefs() {
        // what AlivApp.onCreate does for the app's preferences
        PreferenceDelegate.appContext = RuntimeEnvironment.getApplication();
        return RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void userSignsUpSignsInReadsDetailsAndDownloadsADestination() throws Exception {
        // The base URL must be stored before getInstance builds the client, and removing userToken
        // makes the first calls go out without a token; commit writes synchronously, so both
        // changes are visible at once.
        prefs().edit().putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).remove("userToken").commit();
        ApiInterface api = RetrofitClient.INSTANCE.getInstance();

        WebServiceResponse.GetSocialLoginResponse created = api.createUser(new WebServiceRequest.CreateUserRequest(
                "Mia", "Stone", "mia@example.org", "harbour7", "device-1", "5550100", 2, "Coral Islands", "+1", "English")).blockingFirst();
        assertTrue(created.getMessage(), created.getStatus());
        assertNotNull(created.getData().getToken());
        // A second sign-up with the same email must be refused, and the refusal comes back as a
        // normal response with status false rather than as an exception.
        WebServiceResponse.GetSocialLoginResponse again = api.createUser(new WebServiceRequest.CreateUserRequest(
                "Mia", "Stone", "mia@example.org", "harbour7", "device-1", "5550100", 2, "Coral Islands", "+1", "English")).blockingFirst();
        assertFalse(again.getStatus());

        // A wrong password is also a normal response, with status false and the fail error code
        // checked below.
        LoginResponse wrong = api.login(new WebServiceRequest.LoginRequest("mia@example.org", "harbour8", "device-1")).blockingFirst();
        assertFalse(wrong.getStatus());
        assertEquals(WebConstant.Status.CODE_STATUS_FAIL.getStatus(), wrong.getErrorCode());

        LoginResponse login = api.login(new WebServiceRequest.LoginRequest("mia@example.org", "harbour7", "device-1")).blockingFirst();
        assertTrue(login.getMessage(), login.getStatus());
        assertEquals("Mia", login.getData().getFirstName());
        // Saved under userToken, the key cleared at the start, before calling the endpoints that
        // need the signed-in user.
        prefs().edit().putString("userToken", login.getData().getToken()).commit();

        WebServiceResponse.GetUserResponse details = api.getUserDetails().blockingFirst();
        assertEquals("mia@example.org", details.getData().getEmail());
        assertEquals("Coral Islands", details.getData().getCountry());

        // The list is nested twice: the response's data holds a page object whose own data is the
        // list.
        List<Datum> destinations = api.getDestinations("").blockingFirst().getData().getData();
        assertFalse(destinations.isEmpty());
        int destinationId = destinations.get(0).getDestinationId();
        WebServiceResponse.GetDetailsByDestinationResponse places = api.getDestinationDetails(
                new WebServiceRequest.DetailsByDestination(destinationId, null, 1, 10)).blockingFirst();
        List<DetailDatum> page = places.getData().getData();
        // The page must hold every place the server counts in total.
        assertEquals(page.size(), (int) places.getData().getTotal());
        String imageUrl = page.get(0).getImages().get(0).getImageUrl();
        // a streamed body is read while the call is open, as the app's downloader does
        int bytes = api.getFile(WebConstant.INSTANCE.getVALUE_API_KEY(), imageUrl)
                .map(response -> response.isSuccessful() ? response.body().bytes().length : -response.code()).blockingFirst();
        // A failed response maps to its negated HTTP code, for example 404 becomes -404, so this
        // check fails on any error as well as on an empty body.
        assertTrue(bytes > 0);

        // a session that ends is refused with 401, which the app answers with refresh/token
        api.logout().blockingFirst();
        try {
            api.getUserDetails().blockingFirst();
            // Reached only if the call succeeded; AssertionError is not an HttpException, so it
            // escapes the catch below and fails the test.
            throw new AssertionError("details read after logout");
        } catch (HttpException expected) {
            assertEquals(WebConstant.Status.CODE_SESSION_EXPIRED.getStatus(), expected.code());
        }
    }
}
