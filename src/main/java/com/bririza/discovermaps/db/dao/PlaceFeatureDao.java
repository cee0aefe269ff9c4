/*
 * Declares storage operations for features attached to places: lookup by several keys, bulk
 * insert, update, and deletes scoped to a destination or to a place within it. Only the two list
 * reads suspend; every other call blocks.
 */
package com.bririza.discovermaps.db.dao;

import com.bririza.discovermaps.db.entity.FeatureWithPlaces;
import com.bririza.discovermaps.db.entity.PlaceFeatureEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface PlaceFeatureDao {

    void deletePlaceFeatureByDestinationId(Integer destinationId);

    void deletePlaceFeatureByPlaceAndDestinationId(Integer placeId,Integer destinationId);

    PlaceFeatureEntity getFeatureById(Integer id, Integer placeId, Integer destinationId, String value, String featureType);

    void insertAllFeatures(ArrayList<PlaceFeatureEntity> entity);

    void updateFeature(PlaceFeatureEntity placeFeatureEntityArrayList);

    /**
     * Uses the Kotlin suspend convention: the list comes back through the continuation, or as the
     * return value when no suspension occurs.
     */
    Object getPlaceFeatureByPlaceId(int placeId, Continuation<? super List<PlaceFeatureEntity>> continuation);

    Object getPlacesFeature(int id, Continuation<? super List<FeatureWithPlaces>> continuation);

    void deletePlaceFeature(PlaceFeatureEntity placeFeatureEntity);
}
