/*
 * Declares the operations on Destination rows: insert, update, delete and lookup by id, download
 * progress and failure tracking, and selections for print, periodic sync and a category join
 * model. Two lookups return LiveData that callers observe. Two methods take a Continuation and
 * return Object, the Java form of Kotlin suspend functions, where the Object is either the result
 * or the coroutine suspension marker.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.ui.destination.model.DestinationModelWithCategoryType;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DestinationDao {

    long insertDestination(Destination destinationEntity);

    void insertAllDestinations(List<Destination> destinationList);

    void updateDestination(Destination destination);

    Destination getDestinationById(Integer destinationId);

    String getDestinationVideoUrl(Integer destinationId);

    void deleteDestinationById(Integer destinationId);

    /**
     * Takes a primitive int, unlike the other id parameters, so a null id cannot be passed here.
     */
    LiveData<Integer> getDownloadProgressFromDestinationId(int destinationId);

    LiveData<Boolean> getDownloadFailedFromDestinationId(Integer destinationId);

    List<Destination> getAllDestinationWithDownloadInProgress();

    List<Integer> getAllDownloadCompletedDestination();

    List<Integer> getAllDestinationWithDownloadFailed();

    void updateAllInProgressDestinationWithFailure();

    void updateAllFailedDestination();

    List<Destination> getAllPrintNeededRecords();

    List<DestinationModelWithCategoryType> getAllDestinationsNotHavingCategory();

    List<Destination> getAllDestinationsForPeriodicSync();

    /**
     * Called from Kotlin as a suspend function, and the Destination arrives through the
     * continuation.
     */
    Object getDestinationByDestId(Integer destinationId, Continuation<? super Destination> continuation);

    Object getAllDestinationsToDownload(Continuation<? super List<Destination>> continuation);
}
