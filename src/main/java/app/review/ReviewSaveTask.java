/*
 * Saves one page of reviews fetched from the web service into the Room database on a background
 * thread, then reports success through LiveData. doInBackground updates reviews already stored
 * under the same review id in place and collects the rest for one bulk insert, then copies the
 * response's total count and average rating onto the reviewed tour or place row. onPostExecute
 * runs on the main thread and posts the outcome wrapped in a OnceValue.
 */
package app.review;

import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import app.dialogs.OnceValue;
import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.Place;
import com.bririza.discovermaps.db.entity.Tour;
import com.bririza.discovermaps.db.entity.UserReview;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.ui.rateandreview.model.ReviewData;
import com.bririza.discovermaps.ui.rateandreview.model.ReviewDataItem;

import java.util.ArrayList;

import reviews.ReviewRepository;

public final class ReviewSaveTask extends AsyncTask<WebServiceResponse.GetReviewResponse, Void, Boolean> {
    public final AppDatabase database;
    public final MutableLiveData<OnceValue<Boolean>> destinationLiveData;
    /**
     * 2 means the reviews belong to a tour; any other value means a place.
     */
    public final int destinationType;
    /**
     * Primary key of the tour or place selected by destinationType, written into each review and
     * used to load the row whose totals are updated.
     */
    public final int tourOrPlaceId;

    public ReviewSaveTask(AppDatabase appDatabase, MutableLiveData<OnceValue<Boolean>> destinationInserted, ReviewRepository reviewRepository, int tourOrPlaceId, int destinationType) {
        this.database = appDatabase;
        this.destinationLiveData = destinationInserted;
        this.tourOrPlaceId = tourOrPlaceId;
        this.destinationType = destinationType;
    }

    /**
     * Fills the given entity in place and returns the same object; the unused id is set to 0, so a
     * review never carries both a tour id and a place id. The destination id is read from the
     * shared state holder at call time, not taken from the response.
     */
    public final UserReview mapReviewToEntity(ReviewDataItem reviewDataItem, UserReview userReview, int id, int type) {
        userReview.setReviewId(reviewDataItem.getReviewId());
        // Type 2 marks a tour review; anything else is a place review.
        if (type == 2) {
            userReview.setTourId(id);
            userReview.setPlaceId(0);
        } else {
            userReview.setTourId(0);
            userReview.setPlaceId(id);
        }
        userReview.setDestinationId(PrefsRegistry.INSTANCE.getStateHolder().getDestinationId());
        userReview.setComment(reviewDataItem.getComment());
        userReview.setReviewedUserId(reviewDataItem.getUserID());
        userReview.setImage(reviewDataItem.getImage());
        userReview.setRating(reviewDataItem.getRating());
        userReview.setFirstName(reviewDataItem.getFirstName());
        userReview.setLastName(reviewDataItem.getLastName());
        userReview.setCreatedAt(reviewDataItem.getCreatedAt());
        String updated_at = reviewDataItem.getUpdated_at();
        // A null or empty updated value falls back to the creation value, so a review never edited
        // gets createdAt in both fields.
        userReview.setUpdatedAt((updated_at == null || updated_at.length() == 0) ? reviewDataItem.getCreatedAt() : reviewDataItem.getUpdated_at());
        return userReview;
    }

    @Override
    public Boolean doInBackground(WebServiceResponse.GetReviewResponse... params) {
        boolean result = false;
        try {
            // Only the first argument is read; any extra responses are ignored.
            WebServiceResponse.GetReviewResponse getReviewResponse = params[0];
            if (getReviewResponse.getData() != null) {
                ArrayList<UserReview> arrayList = new ArrayList<>();
                ReviewData data = getReviewResponse.getData();

                for (ReviewDataItem reviewDataItem : data == null ? null : data.getData()) {
                    // Looking up by review id keeps a re-fetched review on its existing row
                    // instead of adding a duplicate.
                    UserReview reviewsByReviewId = this.database.userReviewDao().getReviewsByReviewId(reviewDataItem.getReviewId());
                    if (reviewsByReviewId != null) {
                        mapReviewToEntity(reviewDataItem, reviewsByReviewId, this.tourOrPlaceId, this.destinationType);
                        this.database.userReviewDao().updateReview(reviewsByReviewId);
                    } else {
                        UserReview userReview = new UserReview();
                        mapReviewToEntity(reviewDataItem, userReview, this.tourOrPlaceId, this.destinationType);
                        arrayList.add(userReview);
                    }
                }
                // Called even when every review was an update, in which case the list is empty.
                this.database.userReviewDao().insertAllReviews(arrayList);
                if (this.destinationType == 2) {
                    Tour toursById = this.database.tourDao().getToursById(this.tourOrPlaceId);
                    ReviewData data2 = getReviewResponse.getData();
                    toursById.setTotalReviewCount(data2.getTotal());
                    // The average arrives as text and is parsed here; a value that is not a number
                    // throws and the task reports false.
                    toursById.setRating(Float.parseFloat(data2.getAverageReview()));
                    this.database.tourDao().updateTour(toursById);
                } else {
                    Place placeId = this.database.placeDao().getPlaceId(this.tourOrPlaceId);
                    ReviewData data3 = getReviewResponse.getData();
                    placeId.setTotalReviewcount(data3.getTotal());
                    placeId.setUserRating(Float.parseFloat(data3.getAverageReview()));
                    this.database.placeDao().updatePlace(placeId);
                }
                result = true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return Boolean.valueOf(result);
    }

    @Override
    public void onPostExecute(Boolean bool) {
        // AsyncTask calls this on the main thread, which is why setValue can be used instead of
        // postValue.
        super.onPostExecute(bool);
        boolean booleanValue = bool.booleanValue();
        MutableLiveData<OnceValue<Boolean>> mutableLiveData = this.destinationLiveData;
        mutableLiveData.setValue(new OnceValue<>(Boolean.valueOf(booleanValue)));
    }
}
