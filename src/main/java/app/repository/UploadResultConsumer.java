package app.repository;

import android.content.Context;
import android.net.Uri;

import app.dialogs.OnceValue;
import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;

import java.io.File;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * Success half of ProfileRepository.uploadImage: a stored upload becomes the profile photo (its
 * URL in the prefs and on the profile screens); a refused one goes to the repository's error
 * handling.
 */
public final class UploadResultConsumer implements Consumer<WebServiceResponse.GetImageUploadResponse> {
    public final Uri uri;
    public final ProfileRepository repository;
    public final File file;
    public final Context context;

    public UploadResultConsumer(Uri uri, ProfileRepository repository, File file, Context context) {
        this.uri = uri;
        this.repository = repository;
        this.file = file;
        this.context = context;
    }

    @Override
    public void accept(WebServiceResponse.GetImageUploadResponse response) {
        if (response.getStatus() && response.getData() != null) {
            String imagename = response.getData().getImagename();
            PrefsRegistry.stateHolder.setPhotoPath(imagename);
            EventBus.getDefault().post(new ProfileImageEvent(imagename, true));
            repository.imageUploadResult.setValue(new OnceValue<>(true));
        } else {
            repository.handleError(response, WebConstant.WebServiceTaskId.IMAGE_UPLOAD.getTaskId());
        }
    }
}
