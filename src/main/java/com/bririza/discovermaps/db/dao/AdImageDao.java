/*
 * Declares Room access to advertisement image rows. Lookups go by file URL pattern, by a four-part
 * key, by row id and by advertisement, and writes replace on conflict alongside several deletes.
 * Two queries keep one image per advertisement: each row is joined to the highest imageId its
 * advertisement has within the destination, then grouped by advertisement so one row remains,
 * newest row id first. The variant named ForImage counts only rows whose isDeleted is '0'. For
 * instance, an advertisement with imageIds 3 and 5 yields its row with imageId 5.
 */
package com.bririza.discovermaps.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bririza.discovermaps.db.entity.AdImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for advertisement images.
 */
@Dao
public interface AdImageDao {

    //--------------------------------------- Advertisement Image Query
    // -----------------------------------------------------

    @Query("Select * from AdImage where destinationId=:destinationId and fileUrl like:fileUrl and isDeleted='0' order by id desc")
    List<AdImage> getAdImageByFileUrl(Integer destinationId, String fileUrl);
    /**
     * Matches all four values, fileUrl through LIKE, and does not look at isDeleted, so a deleted
     * image can still be returned.
     */
    @Query("Select * from AdImage where destinationId=:destinationId and advertisementId=:advertisementId and fileUrl like:fileUrl and imageId=:imageId")
    AdImage getAdImageById(Integer destinationId, Integer advertisementId, String fileUrl, Integer imageId);

    /**
     * Looks up by the row's own id, not by imageId.
     */
    @Query("Select * from AdImage where id=:adImageId")
    AdImage getAdImageById(Integer adImageId);

    /**
     * Returns every image of the advertisement across all destinations, deleted ones included.
     */
    @Query("Select * from AdImage where advertisementId=:advertisementId")
    List<AdImage> getAllAdImagesById(Integer advertisementId);

    /*Get All distinct image from All image-------------*/
    @Query("SELECT a.* FROM AdImage a\n" +
            "INNER JOIN (\n" +
            "SELECT advertisementId, MAX(imageId) imageId\n" +
            "FROM AdImage where destinationId = :destinationId and isDeleted='0' \n" +
            "GROUP BY advertisementId\n" +
            ") b ON a.advertisementId = b.advertisementId AND a.imageId = b.imageId\n" +
            "Group By a.advertisementId\n" +
            "order by a.id desc")
    List<AdImage> getAllAdImageByDestinationIdForImage(int destinationId);

    /*Get All distinct image from All image-------------*/
    @Query("SELECT a.* FROM AdImage a\n" +
            "INNER JOIN (\n" +
            "SELECT advertisementId, MAX(imageId) imageId\n" +
            "FROM AdImage where destinationId = :destinationId \n" +
            "GROUP BY advertisementId\n" +
            ") b ON a.advertisementId = b.advertisementId AND a.imageId = b.imageId\n" +
            "Group By a.advertisementId\n" +
            "order by a.id desc")
    List<AdImage> getAllAdImageByDestinationId(int destinationId);

    /**
     * Images whose key already exists are overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllAdImages(ArrayList<AdImage> adImages);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateAdImage(AdImage adImage);

    /**
     * Removes the row matching the entity's primary key.
     */
    @Delete
    void deleteAdImage(AdImage adImage);

    /**
     * Clears every image of the destination, deleted or not.
     */
    @Query("Delete from AdImage where destinationId=:destinationId")
    void deleteAdImageByDestinationId(int destinationId);

    /**
     * Deletes by row id, not by imageId or advertisement.
     */
    @Query("Delete from AdImage where id=:adImageId")
    void deleteAdImageById(Integer adImageId);

}
