/*
 * Feeds two parsed API replies straight into RetrofitCallback, with a ReviewRepository over an
 * in-memory Room database and preferences named appPref. The callback built with 4 gets the
 * refresh-token reply and must store its token in PrefsRegistry's state holder and in the
 * repository's refreshTokenResult. The callback built with 0 gets a refused reply and must publish
 * an ErrorCodeManager with the ADD_REVIEW task id and the server's message, code and status. The
 * main looper is idled before the repository's LiveData values are read.
 */
package reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;

/**
 * The review requests' answers as the API sends them (api.md JSON, parsed with the models'
 * serialized names): a new session token is stored, a refused review reaches the screen's errors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitCallbackTest {

    @Test
    public void refreshedTokenIsStoredAndRefusedReviewIsReported() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceDelegate.appContext = context;
        // Token writes through PreferenceDelegate go to this file, so it must be set before the
        // first callback runs.
        PreferenceDelegate.defaultPrefName = "appPref";
        // Room rejects queries on the main thread, which is the test thread under Robolectric;
        // allowMainThreadQueries lets the repository use the database here.
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        ReviewRepository repository = new ReviewRepository(db);
        Gson gson = new Gson();

        WebServiceResponse.GetRefreshTokenResponse refreshed = gson.fromJson(
                "{\"status\":true,\"message\":\"Token refreshed\",\"error_code\":200,\"data\":{\"token\":\"tok-42\"}}",
                WebServiceResponse.GetRefreshTokenResponse.class);
        new RetrofitCallback(repository, 4).accept(refreshed);

        WebServiceResponse.successMessageResponse refused = gson.fromJson(
                "{\"status\":false,\"message\":\"You already reviewed this place\",\"error_code\":400,\"data\":null}",
                WebServiceResponse.successMessageResponse.class);
        // The data field of this reply is null, so the callback must turn a refused reply into an
        // error without reading a payload.
        new RetrofitCallback(repository, 0).accept(refused);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("tok-42", PrefsRegistry.stateHolder.getToken());
        // getUserToken must give back what the JSON sent as data.token, which is tok-42.
        assertEquals("tok-42", repository.refreshTokenResult.getValue().getData().getUserToken());
        ErrorCodeManager error = repository.errorMessage.getValue();
        assertEquals(WebConstant.WebServiceTaskId.ADD_REVIEW.getTaskId(), error.getTaskId());
        assertEquals("You already reviewed this place", error.getMessage());
        assertEquals(400, error.getErrorCode());
        assertFalse(error.getStatus());
        db.close();
    }
}
