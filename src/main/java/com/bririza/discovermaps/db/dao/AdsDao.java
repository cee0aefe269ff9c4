/*
 * Declares access to the ads table: inserts, lookups by id, destination, place or retailer,
 * queries that take a latitude and longitude, view-count updates and several delete variants.
 * Every method returns its result directly except getAdsLiveData, which returns an observable
 * LiveData list.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.Ads;

import java.util.List;

public interface AdsDao {

    /**
     * It returns a long, unlike insertAllAds, which returns nothing.
     */
    public long insertAds(Ads post);

    public void insertAllAds(List<Ads> posts);

    public Ads getAdsById(Integer id);

    public Ads getAdsById(Integer id,Integer destinationId,Integer retailerId);

    public List<Ads> getAllAdsById(Integer id);

    public List<Ads> getAllAdsById(Integer id, Integer destId);

    public List<Ads> getDiscoverAds(Integer destId, double latitude, double longitude, String localFiles);

    public List<Ads> getAdsForRetailerScreen(Integer destId, Integer placeId, Integer retailerId, String localFiles);

    public void deleteAd(Ads post);

    public void updateAds(Ads post);

    /**
     * Two view-count updates share the same parameter types and differ only in name.
     */
    public void updateAdViewCount(Integer id, int destId);

    public void updateAdViewCounts(Integer id, int destId);

    public LiveData<List<Ads>> getAdsLiveData();

    public List<Ads> getAllActiveAds(Integer destId, String localFiles);

    public List<Ads> getTestAds(Integer destId);

    public List<Ads> getTestAdswithDistance(Integer destId, double latitude, double longitude);

    public List<Ads> getAdsByFileUrl(Integer advId, String localFiles);

    public List<Ads> getAdsByDestinationID(Integer destId);

    public List<Ads> getAdsByDestinationIDForImage(Integer destId);

    public void deleteAdsByDestinationId(Integer destId);

    void deleteAdsByPlaceAndDestinationId(Integer destId,Integer placeId);

    public void deleteAdsById(Integer destId,Integer retId,Integer adIds);
}
