/*
 * Holds one placeable model as a Parcelable record with its map position, file paths, category and
 * discovery flag. Nine constructor fields take part in equals, hashCode, toString and the parcel.
 * The renderables, scale and the visible, selected and downloaded flags are kept only in memory.
 * Every constructor ends in the nine-argument one, which sets scale to 0.5 and fixes the two type
 * strings. ModelRenderableCallback fills the three ModelRenderable fields, and ModelListAdapter
 * reads isVisible and isSelected to style each thumbnail.
 */
package ar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ViewRenderable;
import kotlin.jvm.internal.Intrinsics;

public final class ModelInfoData implements Parcelable {
    public ModelsPositionData positionOnMap;
    public String modelPath,modelCategory,historyModelPath,modelImagePath,audioFilepath,modelName;
    public int placeId;
    public int isDiscover;
    public final String modelType;
    public final String iconType;
    /**
     * Assigned by ModelRenderableCallback with caseId 0; modelRenderableAlt comes from case 1, and
     * iconRenderable from any other caseId.
     */
    public ModelRenderable modelRenderable;
    public ModelRenderable modelRenderableAlt;
    public ModelRenderable iconRenderable;
    public ViewRenderable viewRenderable;
    /**
     * Every constructor path sets this to 0.5, including a rebuild from a parcel.
     */
    public float scale;
    /**
     * These two flags are not parcelled, so after a round trip through a Parcel they read false.
     */
    public boolean isVisible;
    public boolean isSelected;
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final ModelInfoData.ModelInfoCreator CREATOR = new ModelInfoData.ModelInfoCreator(null);
    public boolean isDownloaded;



    public ModelInfoData() {
        // A mask of 511 has bits 1 and 2 set, so the result is placeId 0, isDiscover 0 and every
        // string and the position null.
        this(0, 0, null, null, null, null, null, null, null, 511);
    }

    @TargetApi(4)
    public final int dpToPx(float dp,  Context context) {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // densityDpi is cast to float before dividing by the default density of 160, so the ratio
        // keeps its fraction, and the product is then truncated. For example, 480 dpi and dp 10
        // give 3.0 × 10 = 30 px.
        return (int) ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT * dp);
    }

    public int describeContents() {
        return 0;
    }


    public ModelInfoData(int placeId, int isDiscover, String modelName, ModelsPositionData positionOnMap, String modelPath, String modelCategory, String historyModelPath, String modelImagePath, String audioFilepath) {
        super();
        this.placeId = placeId;
        this.isDiscover = isDiscover;
        this.modelName = modelName;
        this.positionOnMap = positionOnMap;
        this.modelPath = modelPath;
        this.modelCategory = modelCategory;
        this.historyModelPath = historyModelPath;
        this.modelImagePath = modelImagePath;
        this.audioFilepath = audioFilepath;
        scale = 0.5f;
        modelType = "MODEL";
        iconType = "ICON";
    }


    // Bits 1 and 2 of the mask reset the two int arguments to 0; all other fields start as null.
    public ModelInfoData(int placeId, int isDiscover, String modelName, ModelsPositionData positionOnMap, String modelPath, String modelCategory, String historyModelPath, String modelImagePath, String audioFilepath, int mask) {
        this(((mask & 1) != 0) ? 0 : placeId, ((mask & 2) == 0) ? isDiscover : 0, null, null, null, null, null, null, null);
    }

    /**
     * Compares the same nine fields that hashCode mixes, so equal objects hash alike. Renderables,
     * scale and the boolean flags are ignored.
     */
    public boolean equals( Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ModelInfoData)) {
            return false;
        } else {
            ModelInfoData other = (ModelInfoData) obj;
            if (this.placeId != other.placeId) {
                return false;
            } else if (this.isDiscover != other.isDiscover) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelName, other.modelName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.positionOnMap, other.positionOnMap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelPath, other.modelPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelCategory, other.modelCategory)) {
                return false;
            } else if (!Intrinsics.areEqual(this.historyModelPath, other.historyModelPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelImagePath, other.modelImagePath)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.audioFilepath, other.audioFilepath);
            }
        }
    }

    public int hashCode() {
        int placeIdHash=Integer.hashCode(this.placeId);
           // This gives (isDiscover + 31 × placeId) × 31. Each later field is then added and the
           // sum multiplied by 31. For placeId 1 and isDiscover 0, combined is 961, and with a
           // null name nameHash is 29791.
           int combined=HashUtil.combineHash(this.isDiscover,31*placeIdHash,31);
           String name = this.modelName;


        ModelsPositionData position = this.positionOnMap;
        String path = this.modelPath;
        String category = this.modelCategory;
        String historyPath = this.historyModelPath;
        String imagePath = this.modelImagePath;
        String audioPath = this.audioFilepath;
        int nameHash=(31*(combined+(name != null ? name.hashCode() : 0)));
        // Null fields add 0. The running product may overflow and wrap, which a hash allows.
        int result=nameHash+(position != null ? position.hashCode() : 0);
        result*=31;
        result+= path != null ? path.hashCode() : 0;
        result*=31;
        result+= category != null ? category.hashCode() : 0;
        result*=31;
        result+= historyPath != null ? historyPath.hashCode() : 0;
        result*=31;
        result+= imagePath != null ? imagePath.hashCode() : 0;
        result*=31;
        result+= audioPath != null ? audioPath.hashCode() : 0;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append( "ModelInfoData(placeId=");

        builder.append(this.placeId);
        builder.append(", isDiscover=");
        builder.append(this.isDiscover);
        builder.append(", modelName=");
        builder.append(this.modelName);
        builder.append(", positionOnMap=");
        builder.append(this.positionOnMap);
        builder.append(", modelPath=");
        builder.append(this.modelPath);
        builder.append(", modelCategory=");
        builder.append(this.modelCategory);
        builder.append(", historyModelPath=");
        builder.append(this.historyModelPath);
        builder.append(", modelmagePath=");
        builder.append(this.modelImagePath);
        builder.append(", audioFilepath=");
        builder.append(this.audioFilepath);
        builder.append(')');
        return String.valueOf((CharSequence)builder);
    }

    /**
     * The write order must match the read order in ModelInfoCreator.createFromParcel exactly, or
     * every later field is read into the wrong slot.
     */
    public void writeToParcel( Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.placeId);
        parcel.writeInt(this.isDiscover);
        parcel.writeString(this.modelName);
        ModelsPositionData position = this.positionOnMap;
        int parcelFlags = flags;
        // The position is nested as its own Parcelable, using its writeToParcel. A null position
        // is written as a null marker and read back as null.
        parcel.writeParcelable(position, parcelFlags);
        parcel.writeString(this.modelPath);
        parcel.writeString(this.modelCategory);
        parcel.writeString(this.historyModelPath);
        parcel.writeString(this.modelImagePath);
        parcel.writeString(this.audioFilepath);
    }

    public static final class ModelInfoCreator implements Parcelable.Creator {
        /**
         * The marker argument is ignored; it exists only to match the constructor shape used for
         * CREATOR.
         */
        public ModelInfoCreator( DefaultConstructorMarker marker) {
        }

        public ModelInfoData createFromParcel( Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int placeId = parcel.readInt();
            int isDiscover = parcel.readInt();
            String modelName = parcel.readString();
            // The class loader of ModelsPositionData is passed so that the nested Parcelable class
            // can be resolved while reading.
            ModelsPositionData positionOnMap = (ModelsPositionData) parcel.readParcelable(ModelsPositionData.class.getClassLoader());
            String modelPath = parcel.readString();
            String modelCategory = parcel.readString();
            String historyModelPath = parcel.readString();
            String modelImagePath = parcel.readString();
            String audioFilePath = parcel.readString();
            // Rebuilding through the nine-argument constructor resets scale and the type strings.
            // Renderables and flags start empty.
            return new ModelInfoData(placeId, isDiscover, modelName, positionOnMap, modelPath, modelCategory, historyModelPath, modelImagePath, audioFilePath);
        }

        public ModelInfoData[] newArray(int size) {
            return new ModelInfoData[size];
        }
    }
}
