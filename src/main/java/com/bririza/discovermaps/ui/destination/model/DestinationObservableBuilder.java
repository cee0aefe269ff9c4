/*
 * Extends the base download values with the per-destination sync state: lists of missing-file
 * values, place ids and 3D model lists, one "not present" map and one downloaded counter per media
 * kind (image, audio, video, aug), change and error flags, and last-sync strings for places, ads,
 * tours, QR codes and offers. The four not-present maps have no initializer. Their getters throw
 * the Kotlin uninitialized-property exception until the matching setter has stored a map, and
 * those setters reject null. The remaining reference fields start null and are returned as stored.
 * Nothing here links a counter to its map's size, so callers must update each pair together.
 */
package com.bririza.discovermaps.ui.destination.model;

import com.bririza.discovermaps.db.entity.Model3D;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationObservableBuilder extends DestinationDownloadBaseValues {
    /**
     * These three lists start null and their setters accept null, so callers of the getters must
     * handle null.
     */
    private ArrayList<String> filesNotPresentValues;
    private ArrayList<Integer> placeId;
    private ArrayList<List<Model3D>> model3Ds;
    /**
     * Boxed count starting at 0; its setter accepts null, unlike the four map setters.
     */
    private Integer totalFilesToBeHandled = 0;
    /**
     * Both flags default to false until a caller sets them.
     */
    private boolean hasRecordsChanged;
    private boolean hasErrorOccurred;
    private String placeListLastSyncDate;
    private String adsLastSyncDate;
    private String tourListLastSyncDate;
    private String qrCodeLastSyncDate;
    private String offerListLastSyncDate;
    /**
     * Public, so code can read this field directly and get null, bypassing the getter's check.
     * Image entries map a key to a list, while the other three maps hold one `Object` per key.
     */
    public HashMap<Integer, ArrayList<Object>> imgFilesNotPresent;
    /**
     * Plain counter defaulting to 0; the class never increments it, so callers must keep it in
     * step with the image map.
     */
    private int imgFileDownloaded;
    public HashMap<Integer, Object> audioFilesNotPresent;
    private int audioFilesDownloaded;
    public HashMap<Integer, Object> videoFilesNotPresent;
    private int videoFilesDownloaded;
    public HashMap<Integer, Object> augFilesNotPresent;
    private int augFilesDownloaded;

    public final String getAdsLastSyncDate() {
        return this.adsLastSyncDate;
    }

    public final int getAudioFilesDownloaded() {
        return this.audioFilesDownloaded;
    }

    public final HashMap<Integer, Object> getAudioFilesNotPresent() {
        // The field is copied to a local so the null check and the return see the same reference.
        HashMap<Integer, Object> audioFilesNotPresent = this.audioFilesNotPresent;
        if (audioFilesNotPresent != null) {
            return audioFilesNotPresent;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("audioFilesNotPresent");
            // `throwUninitializedPropertyAccessException` always throws; this statement exists
            // only so Java sees no path that falls off the method without a return.
            throw null;
        }
    }

    public final int getAugFilesDownloaded() {
        return this.augFilesDownloaded;
    }

    public final HashMap<Integer, Object> getAugFilesNotPresent() {
        HashMap<Integer, Object> augFilesNotPresent = this.augFilesNotPresent;
        if (augFilesNotPresent != null) {
            return augFilesNotPresent;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("augFilesNotPresent");
            throw null;
        }
    }

    public final ArrayList<String> getFilesNotPresentValues() {
        return this.filesNotPresentValues;
    }

    public final boolean getHasErrorOccurred() {
        return this.hasErrorOccurred;
    }

    public final boolean getHasRecordsChanged() {
        return this.hasRecordsChanged;
    }

    public final int getImgFileDownloaded() {
        return this.imgFileDownloaded;
    }

    public final HashMap<Integer, ArrayList<Object>> getImgFilesNotPresent() {
        HashMap<Integer, ArrayList<Object>> imgFilesNotPresent = this.imgFilesNotPresent;
        if (imgFilesNotPresent != null) {
            return imgFilesNotPresent;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imgFilesNotPresent");
            throw null;
        }
    }

    public final ArrayList<List<Model3D>> getModel3Ds() {
        return this.model3Ds;
    }

    public final String getOfferListLastSyncDate() {
        return this.offerListLastSyncDate;
    }

    public final ArrayList<Integer> getPlaceId() {
        return this.placeId;
    }

    public final String getPlaceListLastSyncDate() {
        return this.placeListLastSyncDate;
    }

    public final String getQrCodeLastSyncDate() {
        return this.qrCodeLastSyncDate;
    }

    public final Integer getTotalFilesToBeHandled() {
        return this.totalFilesToBeHandled;
    }

    public final String getTourListLastSyncDate() {
        return this.tourListLastSyncDate;
    }

    public final int getVideoFilesDownloaded() {
        return this.videoFilesDownloaded;
    }

    public final HashMap<Integer, Object> getVideoFilesNotPresent() {
        HashMap<Integer, Object> videoFilesNotPresent = this.videoFilesNotPresent;
        if (videoFilesNotPresent != null) {
            return videoFilesNotPresent;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoFilesNotPresent");
            throw null;
        }
    }

    public final void setAdsLastSyncDate(String adsLastSyncDate) {
        this.adsLastSyncDate = adsLastSyncDate;
    }

    public final void setAudioFilesDownloaded(int audioFilesDownloaded) {
        this.audioFilesDownloaded = audioFilesDownloaded;
    }

    public final void setAudioFilesNotPresent(HashMap<Integer, Object> audioFilesNotPresent) {
        // Throws on null, so once set, this map can never be cleared back to null through the
        // setter.
        Intrinsics.checkNotNullParameter(audioFilesNotPresent, "<set-?>");
        this.audioFilesNotPresent = audioFilesNotPresent;
    }

    public final void setAugFilesDownloaded(int augFilesDownloaded) {
        this.augFilesDownloaded = augFilesDownloaded;
    }

    public final void setAugFilesNotPresent(HashMap<Integer, Object> augFilesNotPresent) {
        Intrinsics.checkNotNullParameter(augFilesNotPresent, "<set-?>");
        this.augFilesNotPresent = augFilesNotPresent;
    }

    public final void setFilesNotPresentValues(ArrayList<String> filesNotPresentValues) {
        this.filesNotPresentValues = filesNotPresentValues;
    }

    public final void setHasErrorOccurred(boolean hasErrorOccurred) {
        this.hasErrorOccurred = hasErrorOccurred;
    }

    public final void setHasRecordsChanged(boolean hasRecordsChanged) {
        this.hasRecordsChanged = hasRecordsChanged;
    }

    public final void setImgFileDownloaded(int imgFileDownloaded) {
        this.imgFileDownloaded = imgFileDownloaded;
    }

    /**
     * The image map needs the same non-null rule; reading it before this setter runs makes the
     * getter throw.
     */
    public final void setImgFilesNotPresent(HashMap<Integer, ArrayList<Object>> imgFilesNotPresent) {
        Intrinsics.checkNotNullParameter(imgFilesNotPresent, "<set-?>");
        this.imgFilesNotPresent = imgFilesNotPresent;
    }

    public final void setModel3Ds(ArrayList<List<Model3D>> model3Ds) {
        this.model3Ds = model3Ds;
    }

    public final void setOfferListLastSyncDate(String offerListLastSyncDate) {
        this.offerListLastSyncDate = offerListLastSyncDate;
    }

    public final void setPlaceId(ArrayList<Integer> placeId) {
        this.placeId = placeId;
    }

    public final void setPlaceListLastSyncDate(String placeListLastSyncDate) {
        this.placeListLastSyncDate = placeListLastSyncDate;
    }

    public final void setQrCodeLastSyncDate(String qrCodeLastSyncDate) {
        this.qrCodeLastSyncDate = qrCodeLastSyncDate;
    }

    public final void setTotalFilesToBeHandled(Integer totalFilesToBeHandled) {
        this.totalFilesToBeHandled = totalFilesToBeHandled;
    }

    public final void setTourListLastSyncDate(String tourListLastSyncDate) {
        this.tourListLastSyncDate = tourListLastSyncDate;
    }

    public final void setVideoFilesDownloaded(int videoFilesDownloaded) {
        this.videoFilesDownloaded = videoFilesDownloaded;
    }

    public final void setVideoFilesNotPresent(HashMap<Integer, Object> videoFilesNotPresent) {
        Intrinsics.checkNotNullParameter(videoFilesNotPresent, "<set-?>");
        this.videoFilesNotPresent = videoFilesNotPresent;
    }
}
