/*
 * Declares data operations over RetailerQRCode records: an observable LiveData list, lookups by
 * destination, place and URL, single and bulk inserts, update, deleting one record, and deleting
 * records by destination.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.RetailerQRCode;

import java.util.List;

public interface RetailerQRCodeDao {
    LiveData<List<RetailerQRCode>> getRetailerQRCodeLiveData();

    List<RetailerQRCode> getRetailerQRCodeByDestinationID(Integer destinationId);

    RetailerQRCode getRetailerQRCodeById(Integer destinationId,Integer placeId,String url);

    List<RetailerQRCode> getQrCodeByFileUrl(Integer destinationId,String url);

    List<RetailerQRCode> getRetailerQRCodeByDestinationIDForImage(Integer destinationId);

    long insertRetailerQRCode(RetailerQRCode retailerQRCode);

    void insertAllRetailerQRCodes(List<RetailerQRCode> retailerQRCode);

    void deleteRetailerQRCode(RetailerQRCode retailerQRCode);

    void updateRetailerQRCode(RetailerQRCode retailerQRCode);

    void deleteRetailerQRCodeByDestinationId(Integer destinationId);
}
