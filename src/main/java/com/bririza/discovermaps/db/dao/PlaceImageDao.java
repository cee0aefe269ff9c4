/*
 * Declares storage operations for place images, keyed by destination, place and an image id or
 * file URL. Callers pick blocking list reads, suspending reads that take a Continuation, or a
 * LiveData of every image to observe. Deletes range from a whole destination down to a single
 * image URL within a place.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.PlaceImage;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PlaceImageDao {
    PlaceImage getPlaceImageById(Integer destinationId, String id, Integer placeId);

    void deletePlaceImageByDestinationId(Integer destinationId);

    void deletePlaceImageByPlaceAndDestinationId(Integer placeId, Integer destinationId);

    void deletePlaceImageByPlaceImgAndDestination(Integer placeId, String imageUrl, Integer destinationId);

    void deletePlaceImageByPlaceId(Integer placeId);

    LiveData<List<PlaceImage>> getAllPlaceImageLiveData();

    List<PlaceImage> getAllPlaceImageByDestinationId(Integer destinationId);

    /**
     * Suspending: the count comes back through the continuation, or as the return value when the
     * call finishes without suspending.
     */
    Object getCountPlaceImageByPlaceId(Integer placeId, Continuation<? super Integer> continuation);

    Object getAllPlaceImageByPlaceId(Integer placeId, Continuation<? super List<PlaceImage>> continuation);

    List<PlaceImage> getAllPlaceImageByDestinationIdForImage(Integer destinationId);

    Object getAllDestinationDetailImage(Continuation<? super List<PlaceImage>> continuation);

    List<PlaceImage> getPlaceImageByFileUrl(Integer placeId, Integer destinationId, String fileUrl);

    long insertPlaceImage(PlaceImage list);

    void insertAllPlaceImage(List<PlaceImage> list);

    void updatePlaceImage(PlaceImage placeEntity);
}
