/*
 * Declares Room access to OfferFeatureEntity rows, with lookups and deletes keyed by offerId,
 * destinationId, feature name and value.
 */
package com.bririza.discovermaps.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bririza.discovermaps.db.entity.OfferFeatureEntity;

import java.util.ArrayList;
import java.util.List;

@Dao
@Keep
public interface OfferFeatureDao {

    /**
     * Uses Room's default ABORT conflict strategy, so a clashing row throws instead of being
     * replaced as it is in insertAllFeatures.
     */
    @Insert
    void insertFeatures(OfferFeatureEntity offerFeatureEntity);

    @Insert(onConflict = REPLACE)
    void insertAllFeatures(ArrayList<OfferFeatureEntity> features);

    @Query("select * from OfferFeatureEntity where  offerId=:offerId")
    public List<OfferFeatureEntity> getAllFeaturesByOfferId(int offerId);

    /**
     * All four values must match. A null argument matches nothing, and Room then returns null.
     */
    @Query("select * from OfferFeatureEntity where  destinationId=:destinationId and offerId=:offerId and featureName=:featureName and featureValue=:featureValue")
    public OfferFeatureEntity getFeatureById(Integer destinationId, Integer offerId, String featureName, String featureValue);

    @Query("Delete from OfferFeatureEntity where  offerId =:offerId")
    void deleteFeatureByOfferId(Integer offerId);

    @Query("Delete from OfferFeatureEntity where  offerId =:offerId and destinationId=:destinationId")
    void deleteFeatureByDestinationIdAndOfferId(Integer destinationId, Integer offerId);

    /**
     * Removes every feature of the destination, across all offers.
     */
    @Query("Delete from OfferFeatureEntity where  destinationId=:destinationId")
    void deleteFeatureByDestinationId(Integer destinationId);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateFeature(OfferFeatureEntity offerFeatureEntity);

}
