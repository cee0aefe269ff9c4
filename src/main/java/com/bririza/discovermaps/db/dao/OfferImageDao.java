/*
 * Declares the operations on OfferImage records: a LiveData of image lists, lookups by image,
 * offer and destination ids or by destination and file path, and the insert, update and delete
 * variants.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.OfferImage;

import java.util.List;

public interface OfferImageDao {

    LiveData<List<OfferImage>> getOfferImageLiveData();

    OfferImage getOfferImageById(Integer ImageId,Integer offerId,Integer DestinationId);

    List<OfferImage> getOfferImageByDestinationIDForImage(Integer destinationId);

    List<OfferImage> getOfferImageByDestinationID(Integer destinationId);

    List<OfferImage> getOfferImageByOfferId(Integer offerId);

    void insertAllOfferImages(List<OfferImage> offerImages);

    /**
     * The single insert returns a long, while the bulk insert returns nothing.
     */
    long insertOfferImage(OfferImage offerImage);

    void updateOfferImage(OfferImage offerImage);

    void deleteOfferImage(OfferImage offerImage);

    void deleteOfferImageByOfferId(Integer offerId);

    void deleteOfferImageByDestinationId(Integer destinationId);

    void deleteOfferImageById(Integer ImageId,Integer offerId,Integer DestinationId);

    OfferImage getOfferImgByOfferId(Integer offerId, Integer destinationId);

    List<OfferImage> getOfferImageByFileUrl(Integer destinationId,String filePath);
}
