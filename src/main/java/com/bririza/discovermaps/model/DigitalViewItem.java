/*
 * Mutable data holder for one listed place. It holds a name, a rating, a rating count, an address,
 * opening hours and an image id, all set by the constructor and exposed through plain getters and
 * setters.
 */
package com.bririza.discovermaps.model;

public final class DigitalViewItem {
    private String itemName;
    /**
     * The rating is stored as an int while ratingCount is a String, so the count is kept as text
     * and is never parsed or checked here.
     */
    private int rating;
    private String ratingCount;
    private String address;
    /**
     * Free text, with no time format enforced.
     */
    private String openHours;
    private int imageId;

    public DigitalViewItem(String itemName, int rating, String ratingCount, String address, String openHours,
            int imageId) {
        this.itemName = itemName;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.address = address;
        this.openHours = openHours;
        this.imageId = imageId;
    }

    public final String getItemName() {
        return itemName;
    }

    public final void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public final int getRating() {
        return rating;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }

    public final String getRatingCount() {
        return ratingCount;
    }

    public final void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getOpenHours() {
        return openHours;
    }

    public final void setOpenHours(String openHours) {
        this.openHours = openHours;
    }

    public final int getImageId() {
        return imageId;
    }

    public final void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
