/*
 * Binds NotificationsItem entries to plain TextViews that are built in code. Header items show
 * their name in bold and have their click handlers removed. Other items show the message, are bold
 * while userRead is 0, and are selected when they sit at selectedPosition. Taps and long presses
 * go to the SelectionCallback with the holder's current position. Both setters replace state and
 * redraw the whole list.
 */
package notifications

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.SelectionCallback
import com.bririza.discovermaps.ui.notification.model.NotificationsItem

/**
 * The notification list: section headers and notification rows. A tap on a row reports
 * setRange(position, notificationId), a long press setMode(position) (delete). Unread rows are bold.
 */
class NotificationsAdapter(
    private val context: Context,
    private val listener: SelectionCallback,
    @JvmField var selectedPosition: Int
) : RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    @JvmField
    var items: ArrayList<NotificationsItem> = ArrayList()

    /** Set when the shown items changed since the last reload. */
    @JvmField
    var itemsChanged = false

    fun setNotifications(notifications: ArrayList<NotificationsItem>) {
        // The list is copied, so later edits to the caller's list do not reach the adapter until
        // it is set again.
        items = ArrayList(notifications)
        notifyDataSetChanged()
    }

    /** Marks the opened row (-1 for none) and redraws the list. */
    fun notifyPositionChanged(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * isheader chooses one of two view types, but both types are built as the same TextView.
     */
    override fun getItemViewType(position: Int) =
        if (items[position].isheader) NotificationViewHolder.TYPE_HEADER else NotificationViewHolder.TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val text = TextView(context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Converts 12 dp to pixels; for example, a density of 3 gives 36 px on every side.
        val pad = (context.resources.displayMetrics.density * 12).toInt()
        text.setPadding(pad, pad, pad, pad)
        return NotificationViewHolder(text)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = items[position]
        val text = holder.itemView as TextView
        if (item.isheader) {
            text.text = item.headerName
            text.setTypeface(null, Typeface.BOLD)
            // Views are recycled between headers and rows, so a header has to clear any listeners
            // a row left behind.
            text.setOnClickListener(null)
            text.setOnLongClickListener(null)
            return
        }
        val notification = item.notification
        text.text = notification?.notificationMessage
        // A null notification compares unequal to 0, so it is drawn with the normal weight.
        text.setTypeface(null, if (notification?.userRead == 0) Typeface.BOLD else Typeface.NORMAL)
        text.isSelected = position == selectedPosition
        // adapterPosition is read at tap time rather than captured at bind time, so it stays
        // correct after items shift.
        text.setOnClickListener { listener.setRange(holder.adapterPosition, notification!!.notificationId!!) }
        text.setOnLongClickListener {
            listener.setMode(holder.adapterPosition)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    class NotificationViewHolder(view: TextView) : RecyclerView.ViewHolder(view) {
        companion object {
            const val TYPE_HEADER = 0
            const val TYPE_ITEM = 1
        }
    }
}
