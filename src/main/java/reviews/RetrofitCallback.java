/*
 * Each instance is one RxJava callback tied to a ReviewRepository. A response is checked for its
 * status: a refusal is turned into an ErrorCodeManager, and a success is published on the
 * request's own stream. A throwable becomes an unknown-error ErrorCodeManager under the matching
 * task id. Every error in this class goes through repository.postError, so all three requests
 * share the one errorMessage stream.
 */
package reviews;

import com.bririza.discovermaps.network.ResponseBase;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import app.prefs.PrefsRegistry;
import io.reactivex.functions.Consumer;

/**
 * The answer handlers of the review requests; code picks the request and the outcome: 0/1 add a
 * review, 2/3 inquire about a tour, 4/5 refresh the session token (even codes take the response,
 * odd ones the failure).
 */
public final class RetrofitCallback implements Consumer<Object> {
    public final ReviewRepository repository;
    public final int code;

    public RetrofitCallback(ReviewRepository repository, int code) {
        this.repository = repository;
        this.code = code;
    }

    @Override
    public void accept(Object value) {
        switch (code) {
            case 0:
                // onResponse posts an error only when the status is false, and the success value
                // is posted only when it is true, so exactly one of the two happens.
                onResponse((ResponseBase) value, WebConstant.WebServiceTaskId.ADD_REVIEW.getTaskId());
                if (((ResponseBase) value).getStatus()) {
                    repository.addReviewResult.postValue((WebServiceResponse.successMessageResponse) value);
                }
                return;
            case 2:
                onResponse((ResponseBase) value, WebConstant.WebServiceTaskId.INQUIRE_NOW.getTaskId());
                if (((ResponseBase) value).getStatus()) {
                    repository.inquireResult.postValue((WebServiceResponse.successMessageResponse) value);
                }
                return;
            case 4: {
                // On success, the new user token is stored in the session state before the refresh
                // result is posted.
                WebServiceResponse.GetRefreshTokenResponse response = (WebServiceResponse.GetRefreshTokenResponse) value;
                onResponse(response, WebConstant.WebServiceTaskId.REFRESH_TOKEN.getTaskId());
                if (response.getStatus()) {
                    PrefsRegistry.stateHolder.setToken(response.getData().getUserToken());
                    repository.refreshTokenResult.postValue(response);
                }
                return;
            }
            case 1:
                onFailure((Throwable) value, WebConstant.WebServiceTaskId.ADD_REVIEW.getTaskId());
                return;
            case 3:
                onFailure((Throwable) value, WebConstant.WebServiceTaskId.INQUIRE_NOW.getTaskId());
                return;
            // The default branch covers code 5 and any other unlisted code, and reports each of
            // them as a token refresh failure.
            default:
                onFailure((Throwable) value, WebConstant.WebServiceTaskId.REFRESH_TOKEN.getTaskId());
        }
    }

    private void onResponse(ResponseBase response, int taskId) {
        if (!response.getStatus()) {
            // postValue can be called from any thread, and observers receive the value on the main
            // thread.
            repository.postError(repository.errorCodeFromResponse(response, taskId));
        }
    }

    private void onFailure(Throwable throwable, int taskId) {
        // The message may be null. The final false takes the place of a response's status, since
        // no response arrived.
        repository.postError(new ErrorCodeManager(taskId, throwable.getMessage(),
                WebConstant.Status.CODE_UNKNOWN_ERROR.getStatus(), false));
    }
}
