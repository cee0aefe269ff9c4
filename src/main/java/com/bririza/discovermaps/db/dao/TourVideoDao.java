/*
 * Declares the TourVideo table operations: a bulk insert, lookups by tour, destination, video URL
 * or the combined tour, place, destination and video ids, a whole-entity update, and deletes by
 * those same keys. Many ids are boxed Integer and so accept null, while others are primitive int.
 */
package com.bririza.discovermaps.db.dao;

import com.bririza.discovermaps.db.entity.TourVideo;

import java.util.ArrayList;
import java.util.List;

public interface TourVideoDao {
    void insertAllTourVideos(ArrayList<TourVideo> tourVideoList);

    List<TourVideo> getAllTourVideoByTourId(Integer tourId);

    List<TourVideo> getAllTourVideoByTourIdForFile(int tourId);

    List<TourVideo> getAllTourVideoByDestinationId(Integer destinationId);

    List<TourVideo> getTourVideoFileById(int destinationId, String videoUrl, Integer tourId);

    TourVideo getTourVideoById(Integer tourId, Integer placeId, Integer destinationId, Integer tourVideoId);

    void updateTourVideo(TourVideo tourVideo);

    void deleteTourVideoByPlaceDestinationTourAndVideo(int placeId, int destinationId, int tourId, Integer tourVideoId);

    void deleteTourVideoByPlaceAndDestinationId(Integer placeId, Integer destinationId);

    void deleteTourVideoByDestinationId(Integer destinationId);

    void deleteTourVideoByTourId(int tourId);
}
