/*
 * Declares the data-access contract for place audio records. It offers a LiveData list of all
 * rows, inserts and updates. Reads and deletions are keyed by place, destination, audio id, file
 * URI or file name. Two reads take a Kotlin Continuation, the Java form of a coroutine suspend
 * function.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.PlaceAudio;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PlaceAudioDao {
    LiveData<List<PlaceAudio>> getAllPlaceAudioLiveData();

    long insertPlaceAudio(PlaceAudio placeAudio);

    void insertAllPlaceAudio(List<PlaceAudio> placeAudios);

    void updatePlaceAudio(PlaceAudio placeAudio);

    PlaceAudio getPlaceAudioById(Integer placeId, String fileUri, Integer audioId);

    List<PlaceAudio> getPlaceAudioByFileUri(Integer placeId, Integer destinationId, final String fileUri);

    /**
     * Kotlin calls this as a suspend function; a Java caller must supply the Continuation that
     * receives the list.
     */
    Object getAllPlaceAudioByPlaceId(Integer placeId, Continuation<? super List<PlaceAudio>> continuation);

    Object getAllDestinationDetailAudio(Continuation<? super List<PlaceAudio>> suspendCallback);

    List<PlaceAudio> getAllPlaceAudioByDestinationId(Integer destId);

    List<PlaceAudio> getAllPlaceAudioByDestinationIdForAudio(Integer destId);

    void deletePlaceAudioByPlaceId(Integer placeId);

    void deletePlaceAudioByPlaceAndDestinationId(Integer placeId, Integer destinationId);

    void deletePlaceAudioByDestinationId(Integer destId);

    void deletePlaceAudioByPlaceImgAndDestination(Integer destId, String fileName, Integer pId);
}
