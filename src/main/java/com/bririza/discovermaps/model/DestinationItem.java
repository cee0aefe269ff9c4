/*
 * Mutable data holder for one destination entry. It holds an id, a background image value, a town
 * name and address, a download URL, and the download state as a progress number plus two flags.
 * The constructor sets every field, and each field has a plain getter and setter with no checks or
 * derived values, so callers must keep the state fields consistent with each other.
 */
package com.bririza.discovermaps.model;

public final class DestinationItem {
    private int itemId;
    private int backGroundImage;
    private String townName;
    private String address;
    private String downloadUrl;
    /**
     * No range is enforced and any int is stored as given, so a caller reporting percentages must
     * clamp the value itself.
     */
    private int downloadProgress;
    /**
     * This flag is independent of isDownloaded, and nothing here clears one flag when the other is
     * set.
     */
    private boolean isUpdateProgress;
    private boolean isDownloaded;

    public DestinationItem(int itemId, int backGroundImage, String townName, String address, String downloadUrl,
            int downloadProgress, boolean isUpdateProgress, boolean isDownloaded) {
        this.itemId = itemId;
        this.backGroundImage = backGroundImage;
        this.townName = townName;
        this.address = address;
        this.downloadUrl = downloadUrl;
        this.downloadProgress = downloadProgress;
        this.isUpdateProgress = isUpdateProgress;
        this.isDownloaded = isDownloaded;
    }

    public final int getItemId() {
        return itemId;
    }

    public final void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public final int getBackGroundImage() {
        return backGroundImage;
    }

    public final void setBackGroundImage(int backGroundImage) {
        this.backGroundImage = backGroundImage;
    }

    public final String getTownName() {
        return townName;
    }

    public final void setTownName(String townName) {
        this.townName = townName;
    }

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final int getDownloadProgress() {
        return downloadProgress;
    }

    public final void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public final boolean isUpdateProgress() {
        return isUpdateProgress;
    }

    /**
     * Setter names drop the "is" prefix (setUpdateProgress, setDownloaded), while the getters keep
     * it.
     */
    public final void setUpdateProgress(boolean isUpdateProgress) {
        this.isUpdateProgress = isUpdateProgress;
    }

    public final boolean isDownloaded() {
        return isDownloaded;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }
}
