/*
 * Returns a LiveData builder block that loads the user reviews for one place id from the review
 * DAO and emits them once; if the query throws, nothing is emitted.
 */
package app.review

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.UserReview

internal class GetReviewsByPlaceId(
    private val viewModel: ReviewViewModel,
    private val placeId: Int
) {
    operator fun invoke(): suspend LiveDataScope<List<UserReview>>.() -> Unit = {
        try {
            val reviewList =
                viewModel.database.userReviewDao().getReviewsByPlaceId(placeId)
            emit(reviewList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
