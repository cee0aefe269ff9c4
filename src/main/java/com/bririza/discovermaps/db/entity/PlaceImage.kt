/*
 * Carries an image record's fields and implements Android's Parcelable so instances can be written
 * to and rebuilt from a Parcel. writeToParcel emits the fields in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so any field change must touch
 * both. Nullable numbers and the Boolean go through a presence flag, while strings use Parcel's
 * own nullable string handling.
 */
package com.bririza.discovermaps.db.entity

import android.os.Parcel
import android.os.Parcelable

data class PlaceImage(
    var id: Int,

    var imageurl: String? = "",

    var title: String? = null,

    var placeid: Int? = 0,

    var isDeleted: Boolean? = false,

    var localImageUrl: String? = null,

    var destinationId: Int? = null,

    var placeImageId: Int?
) : Parcelable {
    /**
     * Here destinationId becomes 0 rather than its null parameter default.
     */
    constructor() : this(0, "", null, 0, false, null, 0, 0)

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(imageurl)
        out.writeString(title)
        val placeid = this.placeid
        if (placeid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(placeid)
        }
        val isDeleted = this.isDeleted
        if (isDeleted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as 1 or 0 after the flag, so true writes 1, 1 and null writes
            // a single 0.
            out.writeInt(if (isDeleted) 1 else 0)
        }
        out.writeString(localImageUrl)
        val destinationId = this.destinationId
        if (destinationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(destinationId)
        }
        val placeImageId = this.placeImageId
        if (placeImageId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(placeImageId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaceImage> {
            override fun createFromParcel(parcel: Parcel): PlaceImage {
                // Each conditional reads the flag first and reads the value only when the flag is
                // nonzero, mirroring writeToParcel.
                return PlaceImage(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PlaceImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
