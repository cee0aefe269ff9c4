/*
 * Interface for getting a token string, either directly or as a Task, and for registering a
 * callback; every member is marked @KeepForSdk.
 */
package tokens;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TokenSource {

    @KeepForSdk
    public interface TokenCallback {
    }

    @KeepForSdk
    Task<String> fetchToken();

    @KeepForSdk
    String getToken();

    @KeepForSdk
    void registerCallback(TokenCallback tokenCallback);

}
