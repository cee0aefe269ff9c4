package update;

import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;

import app.repository.ProfileRepository;
import io.reactivex.functions.Consumer;

/** Receives the answer to a profile update and hands it to the repository's update result. */
public final class UpdateUserConsumer implements Consumer<WebServiceResponse.successMessageResponse> {
    public final WebServiceRequest.UpdateUserRequest request;
    public final ProfileRepository repository;

    public UpdateUserConsumer(WebServiceRequest.UpdateUserRequest request, ProfileRepository repository) {
        this.request = request;
        this.repository = repository;
    }

    @Override
    public void accept(WebServiceResponse.successMessageResponse response) {
        if (response.getStatus()) {
            repository.updateResult.postValue(response);
        } else {
            // a refused update (e.g. an email already taken) shows the server's message
            repository.handleError(response, WebConstant.WebServiceTaskId.UPDATE_USER_DETAILS.getTaskId());
        }
    }
}
