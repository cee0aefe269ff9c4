/*
 * Counts down one slide's skip timer, one step per run, on the adapter's shared handler. While
 * seconds remain, each run posts a text update to the UI thread, decrements the count and re-posts
 * adapter.timerTask. At zero it hides the title, clears the shared handler and task, lifts the
 * parent RecyclerView's layout suppression and marks the slide as needing no timer.
 */
package app.ads

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bririza.discovermaps.R.id as ViewIds
import org.jetbrains.anko.runOnUiThread

class SkipTimerTask(
    private val holder: SlideAdapter2.SlideViewHolder,
    private val adapter: SlideAdapter2,
    private val position: Int
) : Runnable {

    override fun run() {
        // A detached holder reports NO_POSITION, and returning here ends the loop because nothing
        // re-posts the task.
        val adapterPosition = holder.bindingAdapterPosition

        // Stop timer if holder is detached or RecyclerView is unavailable
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return  // Don't update UI if view is detached
        }
        
        try {
            if (adapter.slideItems[position].skipTimeInSeconds != 0) {
                adapter.context?.runOnUiThread(SkipTimeTextUpdaterCopy(adapter, holder, position))

                adapter.slideItems[position].skipTimeInSeconds -= 1

                // This re-posts adapter.timerTask, not this object, so a task installed by a later
                // bind replaces this chain. With 3 seconds left, updates come one second apart at
                // 3, 2 and 1 before the zero branch runs.
                adapter.timerTask?.let { adapter.handler?.postDelayed(it, adapter.delayMillis) }
            } else {
                holder.itemView.findViewById<AppCompatTextView>(ViewIds.itemTitle).visibility = View.GONE
                adapter.timerTask?.let { adapter.handler?.removeCallbacks(it) }
                adapter.handler = null
                adapter.timerTask = null
                try {
                    val rv = adapter.parentView as? RecyclerView
                    rv?.suppressLayout(false)
                } catch (e: Exception) {
                }
                adapter.slideItems[position].isTimerNeeded = false
            }
        } catch (e: Exception) {
        }
    }
}
