package update;

import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.WebServiceResponse;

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
        repository.updateResult.postValue(response);
    }
}
