/*
 * Declares the Feature storage operations. Features can be saved in bulk, updated, or looked up
 * and deleted by place, destination, tour and date range. The Integer parameters may be null,
 * while the tour-only methods take a plain int.
 */
package com.bririza.discovermaps.db.dao;

import com.bririza.discovermaps.db.entity.Feature;

import java.util.ArrayList;
import java.util.List;

public interface FeatureDao {

    void insertAllFeatures(ArrayList<Feature> features);

    void updateFeature(Feature feature);

    /**
     * Returns at most one Feature matching all five values.
     */
    Feature getFeatureById(Integer placeId, Integer destinationId, Integer tourId, String fromDate, String toDate);

    List<Feature> getAllFeaturesByTourId(int tourId);

    void deleteFeatureByPlaceDestinationTourFromDateAndToDate(Integer placeId, Integer destinationId, Integer tourId, String fromDate, String toDate);

    void deleteFeatureByPlaceAndDestinationId(Integer placeId, Integer destinationId);

    void deleteFeatureByDestinationId(Integer destinationId);

    void deleteTourFeatureByTourId(int tourId);
}
