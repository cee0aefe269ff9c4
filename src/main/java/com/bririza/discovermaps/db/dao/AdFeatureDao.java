/*
 * Declares the Room reads and writes for advertisement feature rows. Reads look up a row by
 * advertisement id alone, by a date inside the row's from/to range, or by destination, retailer,
 * advertisement and LIKE-matched dates. Writes insert and update with replace on conflict and
 * delete by entity, by destination or by advertisement. Each lookup returns the first matching
 * row, or null when none match.
 */
package com.bririza.discovermaps.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bririza.discovermaps.db.entity.AdFeature;

import java.util.ArrayList;

@Dao
public interface AdFeatureDao {

//--------------------------------------- Advertisement Feature Query -----------------------------------------------------

    @Query("Select * from AdFeature where destinationId=:destinationId and retailerId=:retailerId and advertisementId=:advertisementId and fromDate like:fromDate and toDate like:toDate")
    AdFeature getAdFeatureById(Integer destinationId, String fromDate, String toDate,Integer advertisementId, Integer retailerId);

    @Query("Select * from AdFeature where advertisementId=:advertisementId")
    AdFeature getAdFeatureById(Integer advertisementId);

    /**
     * Dates are bound as text, so the range check compares strings and only orders correctly for a
     * format that sorts lexically; rows not marked deleted are the only candidates.
     */
    @Query("Select * from AdFeature where advertisementId=:advertisementId and (toDate>=:date and fromDate<=:date) and isDeleted='0'")
    AdFeature getAdFeatureById(Integer advertisementId, String date);

    /**
     * Rows whose key already exists are overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllAdFeatures(ArrayList<AdFeature> adFeature);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAdFeature(AdFeature adFeature);

    /**
     * Removes the row whose id matches the entity's id.
     */
    @Delete
    void deleteAdFeature(AdFeature adFeature);

    @Query("Delete from AdFeature where destinationId=:destinationId")
    void deleteAdFeatureByDestinationId(Integer destinationId);

    @Query("Delete from AdFeature where advertisementId=:advertisementId")
    void deleteAdFeatureById(Integer advertisementId);

}
