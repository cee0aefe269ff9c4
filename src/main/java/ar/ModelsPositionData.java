/*
 * Holds a two-coordinate map position, x and z, as a Parcelable value. Equality and the hash both
 * go through the Float helpers, so they agree with each other. writeToParcel writes x and then z,
 * the Parcel constructor reads them in the same order, and CREATOR rebuilds instances through that
 * constructor.
 */
package ar;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModelsPositionData implements Parcelable{
    public float xPosition, zPosition;
    public static final ModelsPositionData.ModelsPositionCreator CREATOR = new ModelsPositionData.ModelsPositionCreator(null);



    public ModelsPositionData() {
        // A mask of 3 has both bits set, so both coordinates are 0.
        this(0.0F, 0.0F, 3);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ModelsPositionData)) {
            return false;
        } else {
            ModelsPositionData other = (ModelsPositionData) obj;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            if (Float.compare(this.xPosition, other.xPosition) != 0) {
                return false;
            } else {
                return Float.compare(this.zPosition, other.zPosition) == 0;
            }
        }
    }


    // Bits 1 and 2 of the mask reset x and z to 0.
    public ModelsPositionData(float xPosition, float zPosition, int mask) {
        super();
        float x = (mask & 1) != 0 ? 0.0F : xPosition;
        float z = (mask & 2) != 0 ? 0.0F : zPosition;
        this.xPosition = x;
        this.zPosition = z;
    }

    public int hashCode() {
        // The result is 31 × hash(x) + hash(z), so swapping x and z usually changes the hash.
        int xHash = Float.hashCode(this.xPosition) * 31;
        return Float.hashCode(this.zPosition) + xHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ModelsPositionData(xPosition=");
        builder.append(this.xPosition);
        builder.append(", zPosition=");
        builder.append(this.zPosition);
        builder.append(')');
        return String.valueOf((CharSequence) builder);
    }


    /**
     * The order must match the two reads in the Parcel constructor.
     */
    public void writeToParcel( Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeFloat(this.xPosition);
        parcel.writeFloat(this.zPosition);
    }

    public static final class ModelsPositionCreator implements Parcelable.Creator<ModelsPositionData> {
        /**
         * The marker argument is ignored.
         */
        public ModelsPositionCreator( DefaultConstructorMarker marker) {
        }


        public ModelsPositionData createFromParcel( Parcel input) {
            Intrinsics.checkNotNullParameter(input, "parcel");
            return new ModelsPositionData(input);
        }

        public ModelsPositionData[] newArray(int size) {
            return new ModelsPositionData[size];
        }
    }

    public ModelsPositionData( Parcel parcel) {
        super();
        float float1=parcel.readFloat();
        float float2=parcel.readFloat();


        this.xPosition = float1;
        this.zPosition = float2;
    }
}
