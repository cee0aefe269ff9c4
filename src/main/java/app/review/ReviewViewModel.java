/*
 * Gives review and inquiry screens one ReviewRepository built on the app database and starts their
 * network and database work. Each web call subscribes on the IO scheduler, delivers on the main
 * thread, passes its outcome to a pair of RetrofitCallback objects bound to the repository, and
 * stores the Disposable in the repository's collection. Paged review loading runs on a shared
 * background executor, and stored reviews are read back as LiveData.
 */
package app.review;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.UserReview;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import executor.ThreadPools;

import reviews.ReviewRepository;
import reviews.ReviewRunnable;
import reviews.RetrofitCallback;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import kotlinx.coroutines.Dispatchers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class ReviewViewModel extends ViewModel {
    public final AppDatabase database;
    public final ReviewRepository reviewRepository;
    /** The tour list screen's name for the same repository. */
    public final ReviewRepository repository;

    public ReviewViewModel(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.reviewRepository = new ReviewRepository(appDatabase);
        // Both fields refer to one repository instance, so state set through either name is
        // shared.
        this.repository = this.reviewRepository;
    }

    public final void addReview2(int id, int type, double rating, String comment) {
        ReviewRepository repository = this.reviewRepository;
        // The type is sent as text, e.g. 2 becomes "2".
        WebServiceRequest.AddReviewRequest request = new WebServiceRequest.AddReviewRequest(id, rating, comment, String.valueOf(type));
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().addReview(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitCallback(repository, 0), new RetrofitCallback(repository, 1));
        // Keeping the Disposable in the repository lets the repository cancel the request later.
        repository.disposables.add(disposable);
    }

    public final void refreshToken() {
        ReviewRepository repository = this.reviewRepository;
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().callRefreshToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitCallback(repository, 4), new RetrofitCallback(repository, 5));
        repository.disposables.add(disposable);
    }

    public final void submitInquiry(int id, int type, int page) {
        ReviewRepository repository = this.reviewRepository;
        ThreadPoolExecutor executor = ThreadPools.backgroundExecutor;
        // When the executor is null the request is dropped and nothing is reported back.
        if (executor != null) {
            executor.execute(new ReviewRunnable(id, type, page, repository));
        }
    }

    public final void inquireNow2(int id, int type, Integer number, String requestDate) {
        ReviewRepository repository = this.reviewRepository;
        WebServiceRequest.InquireNowRequest request = new WebServiceRequest.InquireNowRequest(id, type, number, requestDate);
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().inquireNow(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrofitCallback(repository, 2), new RetrofitCallback(repository, 3));
        repository.disposables.add(disposable);
    }

    /** The place's reviews as stored in Room. */
    public final LiveData<List<UserReview>> getReviewsByPlaceId(int placeId) {
        // The 5000 ms timeout keeps the query running for five seconds after the last observer
        // goes inactive, so a quick re-observe, such as after a configuration change, does not
        // restart it.
        return CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, new GetReviewsByPlaceId(this, placeId).invoke());
    }
}
