/*
 * Turns a downloaded file response into a local file. A failed response, or one with no body,
 * posts false on the repository's downloadLiveData. Otherwise the body is copied into the app's
 * private ProfileImagesDirectory, its absolute path is stored through PrefsRegistry.stateHolder,
 * and true is posted last.
 */
package files;

import android.content.Context;
import android.net.Uri;

import app.dialogs.OnceValue;
import app.login.callbacks.ImageRepository;
import app.prefs.PrefsRegistry;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Saves a file fetched with getFile (the profile photo) under the app's profile images directory,
 * remembers it as the local photo and reports the outcome on the repository's downloadLiveData.
 */
public final class FileResponseConsumer implements Consumer<Response<ResponseBody>> {
    public final ImageRepository repository;
    public final String url;
    public final Context context;

    public FileResponseConsumer(ImageRepository repository, String url, Context context) {
        this.repository = repository;
        this.url = url;
        this.context = context;
    }

    @Override
    public void accept(Response<ResponseBody> response) throws Exception {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            repository.downloadLiveData.postValue(new OnceValue<>(false));
            return;
        }
        // The file is named by the URL's last path segment, so URLs that end alike share one file,
        // and FileOutputStream truncates any earlier copy. getDir creates the directory when it is
        // missing.
        File file = new File(context.getDir("ProfileImagesDirectory", Context.MODE_PRIVATE), Uri.parse(url).getLastPathSegment());
        // Both streams close even when copying throws; the exception then leaves accept before the
        // path is stored or true is posted.
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        PrefsRegistry.stateHolder.setLocalPhotoPath(file.getAbsolutePath());
        repository.downloadLiveData.postValue(new OnceValue<>(true));
    }
}
