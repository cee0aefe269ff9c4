/*
 * Serves two RxJava callbacks, chosen by which constructor built the instance. The HashMap
 * constructor sets variant 0, which logs augmented-model download progress. The ReviewRepository
 * constructor sets variant 1, which handles a review response. source holds the map or the
 * repository accordingly, and accept casts it back on that basis.
 */
package app.destination.download;

import android.util.Log;

import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;

import java.util.HashMap;

import io.reactivex.functions.Consumer;
import reviews.ReviewRepository;
import app.review.ReviewSaveTask;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFetchConsumer implements Consumer {
    public final int type;
    public final int total;
    // Either the downloaded-files map or the review repository, depending on variant
    public final Object source;

    /**
     * Set only by the constructors, so it always matches the type stored in source.
     */
    public final int variant;
    public ReviewFetchConsumer( ReviewRepository reviewRepository,  int i,  int i2) {
        this.variant = 1;
        source = reviewRepository;
        this.type = i;
        this.total = i2;
    }

    @Override 
    public final void accept(Object obj) {
        int i = variant;
        switch (i) {
            case 0:
                final HashMap downloaded1 = (HashMap) this.source;
                final Boolean downloaded = (Boolean) obj;
                Intrinsics.checkNotNullParameter(downloaded1, "$downloaded1");
                // Only augmented logo model batches are logged, at error level, as the map's text,
                // a slash and the total; the Boolean is cast but not read.
                if (this.type == WebConstant.INSTANCE.getAUGEMENTED_LOGO_MODEL()) {
                    Log.e("Augmented Model downloaded:", downloaded1.toString() + "/" + this.total);
                    return;
                }
                return;
            default:
                final ReviewRepository this$0 = (ReviewRepository) this.source;
                final int type = this.type;
                final int total = this.total;

                final WebServiceResponse.GetReviewResponse it = (WebServiceResponse.GetReviewResponse) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // On success the response goes to a ReviewSaveTask along with the repository's
                // database and LiveData, then is published with setValue, which LiveData requires
                // on the main thread. A false status posts an error code tagged GET_REVIEW
                // instead.
                if (it.getStatus()) {
                    new ReviewSaveTask(this$0.database, this$0.destinationLiveData, this$0, type, total).execute(new WebServiceResponse.GetReviewResponse[]{it});
                    this$0.liveData.setValue(it);
                    return;
                }
                this$0.postError(this$0.errorCodeFromResponse(it, WebConstant.WebServiceTaskId.GET_REVIEW.getTaskId()));
                return;
        }
    }
    public ReviewFetchConsumer( int i,  HashMap hashMap,  int i2) {
        this.variant = 0;
        this.type = i;
        this.source = hashMap;
        this.total = i2;
    }
}
