/*
 * Describes one image region: its bitmap, pixel rectangle, resolution (72 by default), grid row
 * and column, its placement in meters, the model indices drawn on it, and an attached Sceneform
 * node. equals and hashCode are written by hand so that modelIndices is compared by content, not
 * array identity. Only the bitmap, the pixel and meter rectangles and modelIndices count; name,
 * resolution, row, col, unit sizes, node and targetSize are ignored.
 */
package ar

import android.graphics.Bitmap
import com.google.ar.sceneform.Node

data class ImageInfo  (
    //NameOfImage
    val name: String,
    //Bitmap
    val bitmap: Bitmap,
    val xStart: Int,
    val yStart: Int,
    val width: Int,
    val height: Int,
    val xres: Int = 72,
    val yres: Int = 72,
    var row: Int = 0,
    var col: Int = 0,
    var xStartInMeter: Float = 0f,
    var yStartInMeter: Float = 0f,
    var widthInMeters: Float = 0f,
    var heightInMeters: Float = 0f,
    val unitWidthInMeters: Float = 0f,
    val unitHeightInMeters: Float = 0f,
    var modelIndices: Array<Int> = arrayOf(),
    var node: Node? = null,
    var targetSize: Float = 0f
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageInfo

        if (bitmap != other.bitmap) return false
        if (xStart != other.xStart) return false
        if (yStart != other.yStart) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (xStartInMeter != other.xStartInMeter) return false
        if (yStartInMeter != other.yStartInMeter) return false
        if (widthInMeters != other.widthInMeters) return false
        if (heightInMeters != other.heightInMeters) return false
        // contentEquals matches arrays element by element, so [1, 2] equals a separate [1, 2].
        if (!modelIndices.contentEquals(other.modelIndices)) return false

        return true
    }

    /**
     * Several hashed fields are var, so changing them after the object is stored in a hash set or
     * used as a map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + xStart
        result = 31 * result + yStart
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + xStartInMeter.hashCode()
        result = 31 * result + yStartInMeter.hashCode()
        result = 31 * result + widthInMeters.hashCode()
        result = 31 * result + heightInMeters.hashCode()
        result = 31 * result + modelIndices.contentHashCode()
        return result
    }
}
