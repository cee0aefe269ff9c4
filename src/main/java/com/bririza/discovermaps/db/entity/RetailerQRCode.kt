/*
 * Holds one retailer QR code record and lets Android pass it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, so adding
 * or moving a field means changing both together.
 */
package com.bririza.discovermaps.db.entity

import android.os.Parcel
import android.os.Parcelable

data class RetailerQRCode (
        var id: Int,
        var destinationId: Int?,
        var retailerId: Int?,
        var retailerName: String?,
        var qrCode: String?,
        var website: String?,
        var localQrCode: String?,
        var accountType: Int?,
        var status: Int?
): Parcelable{

        /**
         * No-argument constructor sets id and the nullable ints to 0 and the strings to empty
         * text, not null.
         */
        constructor() : this(0, 0, 0,
                "", "", "", "", 0, 0)

        /**
         * Declared in the body, so it is left out of the data class equals, hashCode, copy and
         * toString, and it is not parcelled, so a rebuilt copy has it false.
         */
        var apiInvoked = false

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeInt(id)
                // Nullable ints are preceded by a 0/1 presence flag
                if (destinationId == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(destinationId!!)
                }
                if (retailerId == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(retailerId!!)
                }
                // Strings need no presence flag, because Parcel.writeString and readString carry
                // null themselves.
                writeString(retailerName)
                writeString(qrCode)
                writeString(website)
                writeString(localQrCode)
                if (accountType == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(accountType!!)
                }
                if (status == null) writeInt(0) else {
                        writeInt(1)
                        writeInt(status!!)
                }

        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<RetailerQRCode> {
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                        RetailerQRCode(
                                readInt(),
                                if (readInt() == 0) null else readInt(),
                                if (readInt() == 0) null else readInt(),
                                readString(),
                                readString(),
                                readString(),
                                readString(),
                                if (readInt() == 0) null else readInt(),
                                if (readInt() == 0) null else readInt()
                        )
                }

                override fun newArray(size: Int): Array<RetailerQRCode?> {
                        return arrayOfNulls(size)
                }
        }
}
