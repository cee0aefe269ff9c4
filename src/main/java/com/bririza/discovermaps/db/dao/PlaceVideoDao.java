/*
 * Declares storage operations for place videos in the same shape as the image operations: deletes
 * scoped to a destination, a place or one file name, single and bulk insert, and update. Reads
 * either block, suspend through a Continuation, or expose all videos as LiveData.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.PlaceVideo;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PlaceVideoDao {
    /**
     * Returns a list for a destination, video id and place, while the lookup below also matches on
     * title and returns a single video.
     */
    List<PlaceVideo> getPlaceVideoById(Integer destinationId, String videoId, Integer placeId);

    PlaceVideo getPlaceUniqueVideoById(Integer destinationId, String videoId, String title, Integer placeId);

    void deletePlaceVideoByDestinationId(Integer destinationId);

    void deletePlaceVideoByPlaceAndDestinationId(Integer placeId, Integer destinationId);

    void deletePlaceVideoByPlaceId(Integer placeId);

    void deletePlaceVideoByPlaceVideoAndDestination(Integer placeId, String fileName, Integer destinationId);

    LiveData<List<PlaceVideo>> getAllPlaceVideoLiveData();

    long insertPlaceVideo(PlaceVideo list);

    void insertAllPlaceVideo(List<PlaceVideo> list);

    void updatePlaceVideo(PlaceVideo placeVideo);

    List<PlaceVideo> getAllPlaceVideoByDestinationId(Integer destinationId);

    Object getCountVideoByPlaceId(Integer placeId, Continuation<? super Integer> continuation);

    Object getAllPlaceVideoByPlaceId(Integer placeId, Continuation<? super List<PlaceVideo>> continuation);

    List<PlaceVideo> getAllPlaceVideoByDestinationIdForFile(int destinationId);

    Object getAllDestinationDetailVideo(Continuation<? super List<PlaceVideo>> continuation);
}
