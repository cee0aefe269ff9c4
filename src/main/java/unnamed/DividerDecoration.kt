package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/** A one-pixel line under each row of a list, inset from the left and right by the given pixels. */
class DividerDecoration(context: Context, private val leftInset: Int, private val rightInset: Int) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = 0x1F000000
        strokeWidth = Math.max(1f, context.resources.displayMetrics.density)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = (parent.paddingLeft + leftInset).toFloat()
        val right = (parent.width - parent.paddingRight - rightInset).toFloat()
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val y = child.bottom.toFloat()
            canvas.drawLine(left, y, right, y, paint)
        }
    }
}
