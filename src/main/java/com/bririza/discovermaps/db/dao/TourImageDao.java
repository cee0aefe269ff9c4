/*
 * Declares Room queries for TourImage rows, filtered by destinationId, tourId, placeId and fileUrl
 * patterns. They cover a bulk insert that replaces on key conflict, lookups, an update, and
 * deletes at destination, place, tour and single-image scope.
 */
package com.bririza.discovermaps.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bririza.discovermaps.db.entity.TourImage;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface TourImageDao {

    /**
     * REPLACE overwrites any stored row with the same primary key instead of failing the batch.
     */
    @Insert(onConflict = REPLACE)
    void insertAllTourImages(ArrayList<TourImage> list);

    @Query("SELECT * from tourImage where destinationId=:_id")
    List<TourImage> getAllTourImageByDestinationId(int _id);

    /**
     * Selects images that have a non-empty fileUrl but no localFileUrl yet.
     */
    @Query("SELECT * from tourImage where destinationId=:destinationId and (fileUrl is not null and fileUrl <> '') and (localFileUrl is null or localFileUrl = '')")
    List<TourImage> getAllTourImageByDestinationIdForImage(int destinationId);


    @Query("SELECT * from tourImage where tourId=:tid")
    List<TourImage> getAllTourImagesByTourId(int tid);

    /**
     * Returns the first row matching all four filters, or null when none matches.
     */
    @Query("SELECT * from tourImage where tourId=:tid and placeId=:placeId and fileUrl like:picvar and destinationId=:destinationId limit 1")
    TourImage getTourImageById(int placeId, int destinationId, int tid, Integer picvar);

    @Update
    void updateTourImage(TourImage image);

    /**
     * With a single value, placeId in (:placeId) behaves as placeId equality.
     */
    @Query("SELECT * from tourImage where (placeId in (:placeId)) and fileUrl like:picvar and destinationId=:destinationId")
    List<TourImage> getTourImageByFileUrl(Integer placeId,int destinationId, String picvar);

    @Query("DELETE from tourImage where destinationId=:id and (placeId is null or placeId ='')")
    void deleteTourImageByDestinationId(int id);

    /**
     * The narrowest delete: one tour, place and destination, restricted further by the fileUrl
     * pattern.
     */
    @Query("DELETE from tourImage where tourId=:tid and (placeId in (:placeId)) and fileUrl like:picvar and destinationId=:destinationId")
    void deleteTourImageByPlaceDestinationTourAndImg(int placeId, int destinationId, int tid, Integer picvar);

    @Query("DELETE from tourImage where placeId in (:placeId) and destinationId=:destinationId")
    void deleteTourImageByPlaceAndDestinationId(Integer placeId, Integer destinationId);

    /**
     * Removes every image of one tour, whatever its destination or place.
     */
    @Query("DELETE from tourImage where tourId=:tid")
    void deleteTourImageByTourId(int tid);

}
