/*
 * Declares the data-access contract for offer video records. It offers an observable LiveData
 * list, single and bulk inserts, and updates. Reads and deletions are keyed by offer, destination
 * and video ids, or by a place id with a file URI. Nothing here holds state or requires a call
 * order.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.OfferVideoEntity;

import java.util.List;

public interface OfferVideoDao {

    LiveData<List<OfferVideoEntity>> getOfferVideoEntityLiveData();

    long insertOfferVideoEntity(OfferVideoEntity offerVideoEntity);

    void insertAllOfferVideoEntitys(List<OfferVideoEntity> offerVideoEntities);

    void updateOfferVideoEntity(OfferVideoEntity offerVideoEntity);

    List<OfferVideoEntity> getOfferVideoEntityByFileUrl(Integer placeId, final String fileUri);

    OfferVideoEntity getOfferVideoEntityById(Integer offerId, Integer destinationId, Integer videoId);

    List<OfferVideoEntity> getOfferVideoEntityByOfferId(Integer videoId);

    /**
     * Singular counterpart of getOfferVideoEntityByOfferId, also narrowed by destination id.
     */
    OfferVideoEntity getOfferVideoByOfferId(Integer videoId, Integer destinationId);

    List<OfferVideoEntity> getOfferVideoEntityByDestinationID(Integer destId);

    List<OfferVideoEntity> getOfferVideoEntityByDestinationIDForImage(Integer destId);

    void deleteOfferVideoByOfferId(Integer offerId);

    void deleteOfferVideoEntityById(Integer offerVideoId, Integer destId, Integer videID);

    void deleteOfferVideoEntityByDestinationId(Integer destId);
}
