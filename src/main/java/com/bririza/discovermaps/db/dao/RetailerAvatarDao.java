/*
 * Declares data operations over RetailerAvatar records. These are list and single-record lookups
 * keyed by destination, place, avatar id, asset path or file URI, an observable LiveData list,
 * inserts, updates, and deletes filtered by place and destination.
 */
package com.bririza.discovermaps.db.dao;

import androidx.lifecycle.LiveData;

import com.bririza.discovermaps.db.entity.RetailerAvatar;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface RetailerAvatarDao {
    List<RetailerAvatar> getRetailerAvatarsByDestinationId(Integer destinationId);

    List<RetailerAvatar> getRetailerAvatarsByDestinationIdForVideoFile(Integer destinationId);

    List<RetailerAvatar> getRetailerAvatarsByDestinationIdForAudioFile(Integer destinationId);

    /**
     * These single-record lookups return one RetailerAvatar rather than a list.
     */
    RetailerAvatar getRetailerAvatarsById(Integer destinationId,String avatarId,String pathInAsset,Integer placeId);

    RetailerAvatar getRetailerAvatarsOnlyById(Integer destinationId, Integer avatarId);

    RetailerAvatar getRetailerAvatarsByIdAndAudio(Integer destinationId,String avatarId,Integer placeId);

    RetailerAvatar getRetailerAvatarsByIdAndVideo(Integer destinationId,String avatarId,Integer placeId);

    RetailerAvatar getRetailerAvatarVideoByFileUri(Integer placeId,Integer destinationId,String fileUri);

    RetailerAvatar getRetailerAvatarAudioByFileUri(Integer placeId,Integer destinationId,String fileUri);

    List<RetailerAvatar> getRetailerAvatarsByPlaceId(Integer placeID,Integer destinationId);

    LiveData<List<RetailerAvatar>> getAllRetailerAvatarsLiveData();

    List<RetailerAvatar> getAllRetailerAvatars();

    /**
     * The single insert returns a long, while the bulk insert below returns nothing.
     */
    long insertRetailerAvatar(RetailerAvatar retailerAvatars);

    void insertAllRetailerAvatars(List<RetailerAvatar> retailerAvatars);

    void deleteRetailerAvatar(RetailerAvatar retailerAvatars);

    void updateRetailerAvatars(RetailerAvatar retailerAvatars);

    void deleteRetailerAvatarByDestinationId(Integer destinationId);

    void deleteRetailerAvatarsByPlaceId(Integer placeIdId);

    void deleteRetailerAvatarByPlaceAndDestinationId(Integer placeIdId, Integer destinationId);

    void deleteRetailerAvatarByPlaceDestinationAndAvatarAudio(Integer placeId, String avatarVideo,Integer destinationId);

    /**
     * Takes a Kotlin Continuation and returns Object, which is how a Kotlin suspend function looks
     * from Java. The RetailerAvatar arrives through the continuation, or directly as the return
     * value when the call completes without suspending.
     */
    public Object getRetailerAvatarByPlaceIdAvatarAudio(Integer placeId, String avatarVideo, Continuation<? super RetailerAvatar> retailerPhoneNumberCount);
}
