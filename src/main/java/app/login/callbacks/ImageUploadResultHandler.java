/*
 * Receives the outcome of an image upload and records it: kind 0 takes a GetImageUploadResponse,
 * and any other kind takes a Throwable from the request. A successful response stores the returned
 * image name in user prefs as both the photo path and the FB photo path. A response with a false
 * status fills the owner repository's shared errorManager and publishes it on the owner's
 * errorLiveData, while a thrown error builds a fresh ErrorCodeManager instead. Every path except
 * the success path ends in an errorLiveData update.
 */
package app.login.callbacks;

import android.util.Log;

import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.ui.register.model.ImageUploadData;

import java.net.SocketTimeoutException;
import java.util.Objects;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

public final class ImageUploadResultHandler implements Consumer {
    // Selects whether this instance handles the response or the error.
    public final int kind;
    public final ImageRepository owner;

    public ImageUploadResultHandler(ImageRepository imageRepository, int kind) {
        super();
        this.kind = kind;
        owner = imageRepository;
    }

    @Override
    public final void accept(Object object) {
        ImageRepository imageRepository = owner;
        switch (kind) {
            case 0:
                {
                    WebServiceResponse.GetImageUploadResponse response = (WebServiceResponse.GetImageUploadResponse) object;
                    // Logs the status at error level even when it is true.
                    Log.e("FB Upload Api ::", String.valueOf(response.getStatus()));
                    if (response.getStatus()) {
                        ImageUploadData data = response.getData();
                        String imagename = data == null ? null : data.getImagename();
                        // Throws NullPointerException if the response carries no data or no image
                        // name, so neither path is updated.
                        PrefsRegistry.userPrefs.setPhotoPath(Objects.requireNonNull(imagename));
                        ImageUploadData data2 = response.getData();
                        String imagename2 = data2 == null ? null : data2.getImagename();
                        PrefsRegistry.userPrefs.setFbPhotoPath(Objects.requireNonNull(imagename2));
                        Log.e("FB Upload Image Url ::", String.valueOf(PrefsRegistry.userPrefs.getPhotoPath()));
                    } else {
                        // Both branches below tag the error with the image-upload task id.
                        int taskId = WebConstant.WebServiceTaskId.IMAGE_UPLOAD.getTaskId();
                        // Only a session-expired code clears user prefs.
                        // Other failures set the error code carried by the response.
                        if (response.getErrorCode() != WebConstant.Status.CODE_SESSION_EXPIRED.getStatus()) {
                            imageRepository.errorManager.setMessage(response.getMessage());
                            imageRepository.errorManager.setTaskId(taskId);
                            imageRepository.errorManager.setErrorCode(response.getErrorCode());
                        } else {
                            PrefsRegistry.userPrefs.resetToDefaults();
                            imageRepository.errorManager.setMessage(response.getMessage());
                            imageRepository.errorManager.setTaskId(taskId);
                            // On this branch the response's code already equals this constant, as
                            // the test above just showed.
                            imageRepository.errorManager.setErrorCode(WebConstant.Status.CODE_SESSION_EXPIRED.getStatus());
                        }
                        // The same errorManager object is published on every response failure,
                        // with its fields overwritten in place.
                        imageRepository.errorLiveData.setValue(imageRepository.errorManager);
                    }
                    return;
                }
            default:
                {
                    Throwable e = (Throwable) object;
                    ErrorCodeManager errorCodeManager = new ErrorCodeManager();
                    int status;
                    // Mapping example: a timeout gives the unable-to-connect status, an HTTP 500
                    // reply gives 500 itself, and any other Throwable gives the unexpected-error
                    // status.
                    if (e instanceof SocketTimeoutException) {
                        status = WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.getStatus();
                    } else if (e instanceof HttpException) {
                        status = ((HttpException) e).code();
                    } else {
                        status = WebConstant.Status.CODE_UNEXPECTED_ERROR.getStatus();
                    }
                    errorCodeManager.setErrorCode(status);
                    errorCodeManager.setTaskId(WebConstant.WebServiceTaskId.IMAGE_UPLOAD.getTaskId());
                    // A new manager is made for each thrown error, so the repository's shared
                    // errorManager keeps whatever the last response failure set. No message is set
                    // on this path.
                    imageRepository.errorLiveData.setValue(errorCodeManager);
                    return;
                }
        }
    }
}
