/*
 * Declares Room queries for Tour rows grouped by destinationId. They cover a bulk insert that
 * replaces on key conflict, lookups by destination, fileUrl pattern and googleMapLink, and deletes
 * that treat tours with an empty googleMapLink separately from tours tied to a place.
 */
package com.bririza.discovermaps.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.bririza.discovermaps.db.entity.Tour;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface TourDao {

    /**
     * REPLACE overwrites any stored row with the same primary key instead of failing the whole
     * batch.
     */
    @Insert(onConflict = REPLACE)
    void insertAllTour(ArrayList<Tour> list);

    @Query("SELECT * from tour where destinationId=:_id")
    List<Tour> getAllToursById(Integer _id);

    /**
     * ORDER BY RANDOM() picks a different random subset on each call, capped at
     * onScreenVisibleLimit rows.
     */
    @Query("SELECT * from tour where destinationId=:_id ORDER BY RANDOM() Limit :onScreenVisibleLimit")
    List<Tour> getAllToursById(Integer _id, int onScreenVisibleLimit);

    @Query("SELECT * from tour where destinationId=:id LIMIT 1")
    Tour getToursById(Integer id);

    /**
     * Selects tours that have a non-empty fileUrl but no localFileUrl yet.
     */
    @Query("SELECT * from tour where destinationId=:id and (fileUrl is not null and fileUrl <> '') and (localFileUrl is null or localFileUrl = '')")
    List<Tour> getAllToursByIdForImage(Integer id);

    @Query("SELECT * from tour where fileUrl like:url limit 1")
    Tour getTourById(int url);

    @Update
    void updateTour(Tour tour);


    @Query("SELECT * from tour where destinationId=:id and (googleMapLink in (:placeId)) and fileUrl like:picvar limit 1")
    List<Tour> getTourByFileUrl(Integer id,Integer placeId ,String picvar );


    /**
     * Removes only rows whose googleMapLink is null or empty, leaving place-linked tours of that
     * destination in place.
     */
    @Query("DELETE from tour where destinationId=:id and (googleMapLink is null or googleMapLink ='')")
    void deleteTourByDestinationId(Integer id);

    @Query("DELETE from tour where destinationId=:id and (googleMapLink in (:placeId))")
    void deleteTourByPlaceAndDestinationId(Integer placeId,Integer id);

    @Delete
    void deleteTour(Tour tour);

    @Query("SELECT id from tour where destinationId=:id")
    int getToursDestinationId(Integer id);

    /**
     * Keeps tours whose route is at most 45000, ordered from the largest route down.
     */
    @Query("SELECT * from tour where destinationId=:id and (googleMapLink is null or googleMapLink ='') and route <= 45000 order by route desc")
    List<Tour> getTourswithDistance(Integer id, double lat, double lng);


    @Query("SELECT * from tour where fileUrl like:picvar")
     List<Tour> getTourOnlyByFileUrl( String picvar );

}
