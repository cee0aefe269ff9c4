/*
 * Declares the data-access operations for UserReview rows: a bulk insert, an update, deletes by id
 * or by place, destination and tour, and lookups by place, tour, review id, or all four keys
 * together.
 */
package com.bririza.discovermaps.db.dao;

import com.bririza.discovermaps.db.entity.UserReview;

import java.util.ArrayList;
import java.util.List;

public interface UserReviewsDao {
    void insertAllReviews(ArrayList<UserReview> userVideo);

    void deleteUserReviewByPlaceAndDestinationId(Integer placeId, Integer destinationId, int tourId);

    void deleteUserReviewByDestinationId(int id);

    List<UserReview> getReviewsByPlaceId(int placeId);

    UserReview getReviewsByReviewId(int reviewId);

    List<UserReview> getReviewsByTourId(int tourId);

    UserReview getReviewsById(Integer placeId, Integer destinationId, Integer tourId, Integer reviewId);

    void updateReview(UserReview userReviews);

    void deleteUserReview(int id);

}
