package update;

import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.WebServiceResponse;

import app.repository.ProfileRepository;
import app.sync.ResponseHandler;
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
        // the tree's own handler of this answer: on success it stores the saved fields (language
        // included) in the session, so the profile shows them at once, then posts the update result;
        // a refused update (e.g. an email already taken) shows the server's message
        new ResponseHandler(request, repository).accept(response);
    }
}
