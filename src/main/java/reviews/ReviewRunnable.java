package reviews;

import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import app.destination.download.ReviewFetchConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the reviews of a place or tour (up to limit of them); the answer is saved and published
 * by ReviewFetchConsumer, a failure goes to the repository's errors.
 */
public final class ReviewRunnable implements Runnable {
    public final int id;
    public final int type;
    public final int limit;
    public final ReviewRepository repository;

    public ReviewRunnable(int id, int type, int limit, ReviewRepository repository) {
        this.id = id;
        this.type = type;
        this.limit = limit;
        this.repository = repository;
    }

    @Override
    public void run() {
        repository.disposables.add(RetrofitClient.INSTANCE.getInstance().getReviewList(id, type, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReviewFetchConsumer(repository, id, type),
                        throwable -> repository.postError(new ErrorCodeManager(
                                WebConstant.WebServiceTaskId.GET_REVIEW.getTaskId(), throwable.getMessage(),
                                WebConstant.Status.CODE_UNKNOWN_ERROR.getStatus(), false))));
    }
}
