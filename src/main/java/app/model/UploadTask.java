/*
 * Uploads one image through ProfileRepository off the main thread and reports the outcome through
 * LiveData. doInBackground calls uploadImage with the stored file, URI and context and ignores its
 * string arguments. onPostExecute then wraps the Boolean in an OnceValue and sets it on the
 * supplied LiveData on the main thread.
 */
package app.model;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.dialogs.OnceValue;
import app.repository.ProfileRepository;

import java.io.File;

public final class UploadTask extends AsyncTask<String, Integer, Boolean> {

    public final ProfileRepository repository;
    public final File file;
    public final Uri uri;
    public final Context context;
    public final MutableLiveData<OnceValue<Boolean>> uploadResult;

    @Override
    public Boolean doInBackground(String... params) {
        try {
            this.repository.uploadImage(this.file, this.uri, this.context);
            return true;
        } catch (Exception exception) {
            Log.e("UploadTask", "Image upload failed", exception);
        }
        return false;
    }

    @Override
    public void onPostExecute(Boolean bool) {
        super.onPostExecute(bool);
        this.uploadResult.setValue(new OnceValue<>(bool));
    }

    public UploadTask(MutableLiveData<OnceValue<Boolean>> liveData, ProfileRepository repository, File file, Uri uri, Context context) {
        super();
        this.uploadResult = liveData;
        this.repository = repository;
        this.file = file;
        this.uri = uri;
        this.context = context;
    }
}
