/*
 * Cell size comes from integer division, so right and bottom pixels that don't fill a whole cell
 * are left out of every cell.
 */
package imagegrid

import android.graphics.Bitmap
import ar.ImageInfo

/** Cuts a bitmap into a grid of cells, row by row; each cell is named by its index. */
object ImageGridSplitter {
    @JvmStatic
    fun split(bitmap: Bitmap, rows: Int, columns: Int): List<ImageInfo> {
        // For example, a 100×50 bitmap with 2 rows and 3 columns gives 33×25 cells and drops pixel
        // column 99, and cell 5 (row 1, column 2) starts at x 66, y 25. Zero rows or columns
        // throws ArithmeticException, and more columns than pixels gives a width of 0, which
        // createBitmap rejects.
        val cellWidth = bitmap.width / columns
        val cellHeight = bitmap.height / rows
        val cells = ArrayList<ImageInfo>()
        for (row in 0 until rows) {
            for (column in 0 until columns) {
                val x = column * cellWidth
                val y = row * cellHeight
                cells.add(
                    ImageInfo(
                        name = (row * columns + column).toString(),
                        bitmap = Bitmap.createBitmap(bitmap, x, y, cellWidth, cellHeight),
                        xStart = x,
                        yStart = y,
                        width = cellWidth,
                        height = cellHeight,
                        row = row,
                        col = column
                    )
                )
            }
        }
        return cells
    }
}
