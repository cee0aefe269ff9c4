/*
 * Declares the data-access operations for RetailerAugmentedLogoEntity rows keyed by destination,
 * place and retailer: deletes by entity or by those ids, lookups by destination or by a
 * combination that adds a fallback url, an observable list of all rows, and single, bulk and
 * update writes.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.RetailerAugmentedLogoEntity;

import java.util.List;

public interface RetailerAugmentedLogoDao {
    void deleteRetailerAugmentedLogoEntity(RetailerAugmentedLogoEntity retailerAugmentedLogo);

    void deleteRetailerAugmentedLogoEntityByDestinationId(Integer destinationId);

    /**
     * Note the argument order: placeId comes before destinationId.
     */
    void deleteRetailerAugmentedLogoEntityByDestinationIdAndPlaceId(Integer placeId, Integer destinationId);

    /**
     * Here retailerId comes first, then destinationId.
     */
    void deleteRetailerAugmentedLogoEntityByDestinationIdAndRetailerId(Integer retailerId, Integer destinationId);

    List<RetailerAugmentedLogoEntity> getRetailerAugmentedLogoEntityByDestinationID(Integer id);

    RetailerAugmentedLogoEntity getRetailerAugmentedLogoEntityById(Integer retailerId, Integer destinationId, Integer placeId, String fallbackUrl);

    LiveData<List<RetailerAugmentedLogoEntity>> getRetailerAugmentedLogoEntityLiveData();

    void insertAllRetailerAugmentedLogoEntitys(List<RetailerAugmentedLogoEntity> retailerAugmentedLogo);

    long insertRetailerAugmentedLogoEntity(RetailerAugmentedLogoEntity retailerAugmentedLogo);

    void updateRetailerAugmentedLogoEntity(RetailerAugmentedLogoEntity retailerAugmentedLogo);
}
