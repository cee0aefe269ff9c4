/*
 * Declares the data-access operations for Place records: single and bulk inserts, an update,
 * deletes by place or destination, and many lookups filtered by destination, category or place id.
 * Methods taking a Continuation return Object in the Kotlin suspend style, getPlacesLiveData
 * returns an observable list, and the rest return their results directly on the calling thread.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.Place;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PlaceDao {

    List<Place> getAugmentedByFileUrl(int destinationID, String localAugmentedUrl);

    List<Place> getPlaceByRetailerUrl(Integer destinationID, String modelUrl);

    List<Place> getAugmentLogoByDestId(Integer destinationID);

    List<Place> getPlaceByDestinationIDHavingModel(Integer destinationID);

    List<Place> getPlaceByDestinationIDForImage(Integer destinationID);

    List<Place> getPlacesForRetailerLogo(int destinationID);

    long insertPlace(Place places);

    public void insertAllPlaces(List<Place> places);

    public void updatePlace(Place places);

    List<Place> getQrCodes(int destinationID);

    /**
     * Each Continuation-taking method returns either its result or a suspension marker, so it must
     * be called from Kotlin as a suspend function or resumed through the passed Continuation.
     */
    Object getAllPlaces(Continuation<? super List<Place>> $completion);

    Object getPlaceByPlaceId(Integer placeID, Continuation<? super Place> $completion);

    Place getPlaceId(Integer placeID);

    Object getAllPlacesByDestinationID(Integer destinationID, Continuation<? super List<Place>> $completion);

    List<Place> getPlaceByDestinationID(Integer destinationID);

    List<Place> getPlaceByDestinationIDForQrCode(Integer destinationID);

    Object getAllPlacesByCategoryID(Integer categoryID, Continuation<? super List<Place>> $completion);

    void deletePlaceByPlaceId(Integer placeId);

    Place getPlaceById(Integer placeID);

    void deletePlaceByDestinationId(Integer destinationId);

    /**
     * Takes a list of category ids together with one destination id and delivers a List of Place
     * through the Continuation.
     */
    Object getAllPlacesByCategoryIDs(List<Integer> categoryIds, Integer destinationID, Continuation<? super List<Place>> $completion);

    LiveData<List<Place>> getPlacesLiveData();
}
