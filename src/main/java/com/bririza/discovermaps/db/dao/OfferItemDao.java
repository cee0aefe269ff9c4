/*
 * Declares the data-access contract for offer items. It offers a LiveData stream of every item,
 * single and bulk inserts, and updates. Lookups and deletions are keyed by combinations of offer,
 * destination, place and offer-media ids, or by a file URI. Callers pick the method whose key set
 * matches what they hold, and no shared state or call order is defined here.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.OfferItem;

import java.util.List;

public interface OfferItemDao {

    /**
     * Returned as LiveData so callers can observe changes, while every other read returns a plain
     * value.
     */
    LiveData<List<OfferItem>> getOfferItemLiveData();

    long insertOfferItem(OfferItem offerItem);

    void insertAllOfferItems(List<OfferItem> offerItems);

    void updateOfferItem(OfferItem offerItem);

    OfferItem getOffersItemById(Integer offerId);

    List<OfferItem> getAllOffersItemById(Integer offerId);

    /**
     * Overloads narrow the match step by step: offer id alone, then adding a destination id, then
     * adding a file URI.
     */
    List<OfferItem> getAllOffersItemById(Integer offerId,Integer destinationId);

    List<OfferItem> getAllOffersItemById(Integer offerId, Integer destinationId, final String fileUri);

    OfferItem getOfferItemById(Integer offerId, Integer destinationId, Integer placeId, Integer offerMediaId);

    void deleteOfferItemById(Integer offerId, Integer destinationId, Integer placeId, Integer offerMediaId);

    List<OfferItem> getOfferItemByDestinationID(Integer destinationId);

    List<OfferItem> getOfferItemByDestinationIDForImage(Integer destinationId);

    void deleteOfferItemByDestinationId(Integer destinationId);

    int getOfferDestinationId(Integer destId);

    List<OfferItem> getOfferItemByFileUrl(Integer offerId, Integer destinationId, final String fileUri);

    /**
     * Takes a place id plus a coordinate pair, so results can be related to that position.
     */
    List<OfferItem> getOfferwithDistance(Integer placeId, double latitude, double longitude);

    void deleteOfferItemByIdWithoutPlaceId(Integer offerId, Integer destinationId, Integer offerMediaId);

    void deleteOfferItemByPlaceAndDestinationId(Integer placeId, Integer destinationId);
}
