/*
 * Invoked with a Context, it stops the parent RecyclerView from laying out its children and fills
 * the holder's title with the skip-seconds string for the chosen slide.
 */
package app.ads

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bririza.discovermaps.R

class SkipTimeTextUpdaterCopy(
    private val adapter: SlideAdapter2,
    private val holder: SlideAdapter2.SlideViewHolder,
    private val position: Int
) : Function1<Context, Unit> {

    override fun invoke(context: Context) {
        try {
            (adapter.parentView as RecyclerView).suppressLayout(true)
        } catch (ex: Exception) {

        }

        // The string is read through adapter.context, not the argument, so adapter.context must be
        // non-null; the slide's skipTimeInSeconds fills the string's placeholder.
        holder.itemView
            .findViewById<AppCompatTextView>(R.id.itemTitle)
            .text = (adapter.context!!.resources.getString(
            R.string.ad_skip_seconds,
            adapter.slideItems.get(position).skipTimeInSeconds
        ))
        holder.itemView
            .findViewById<AppCompatTextView>(R.id.itemTitle)
            .forceLayout()
    }
}
