/*
 * Declares the write operations and queries on the AdVideo table, filtered by advertisementId,
 * destinationId, retailerId or a LIKE pattern on adVideoUrl. Room implements the interface from
 * these annotations.
 */
package com.bririza.discovermaps.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bririza.discovermaps.db.entity.AdVideo;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface AdVideoDao {
    /**
     * With REPLACE, a video that clashes on a unique key overwrites the stored row instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAllAdVideos(ArrayList<AdVideo> images);

    @Query("Delete from AdVideo where destinationId=:destinationId")
    void deleteAdVideoByDestinationId(int destinationId);

    @Delete
    public void deleteAdVideo(AdVideo images);

    @Update
    void updateAdVideo(AdVideo images);

    @Query("Select * from AdVideo where advertisementId=:advertisementId")
    AdVideo getAdVideoById(Integer advertisementId);

    /**
     * destinationId is a primitive int here while the other ids are nullable. A null id or URL
     * makes its condition false, and adVideoUrl is used as a LIKE pattern exactly as passed.
     */
    @Query("Select * from AdVideo where advertisementId=:advertisementId and destinationId=:destinationId and retailerId=:retailerId and adVideoUrl like:adVideoUrl")
    public AdVideo getAdVideoById(Integer advertisementId, int destinationId, String adVideoUrl, Integer retailerId);

    @Query("Select * from AdVideo where advertisementId=:advertisementId")
    public List<AdVideo> getAllAdVideoById( Integer advertisementId);

    @Query("Delete from AdVideo where advertisementId=:advertisementId")
    void deleteAdVideoById(Integer advertisementId);

    @Query("Select * from AdVideo where destinationId=:destinationId")
    public List<AdVideo> getAllAdVideoByDestinationId(int destinationId);
}
