/*
 * Shows the account menu in a RecyclerView without an XML layout. onCreateViewHolder builds a
 * horizontal row of icon and caption in code. onBindViewHolder fills that row from the
 * AccountsItem at its position and attaches the one click listener that every row shares.
 */
package app.ports

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririza.discovermaps.ui.profile.model.AccountsItem

/**
 * Rows of the account menu: icon and caption. Each row carries its caption as tag, which the
 * click listener (AccountsFragment) routes on.
 */
class AccountsAdapter(
    private val items: List<AccountsItem>,
    private val context: Context,
    private val listener: View.OnClickListener
) : RecyclerView.Adapter<AccountsAdapter.AccountsViewHolder>() {

    class AccountsViewHolder(val row: LinearLayout, val icon: ImageView, val caption: TextView) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountsViewHolder {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        /**
         * RecyclerView.LayoutParams is used because the RecyclerView is the row's parent; the row
         * fills the width and wraps its content height.
         */
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * Converts 16 dp to pixels and truncates the result: density 2.625 gives 42, and density
         * 1.5 gives 24.
         */
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, padding)
        val icon = ImageView(context)
        val caption = TextView(context)
        /**
         * Only left padding, to separate the caption from the icon.
         */
        caption.setPadding(padding, 0, 0, 0)
        row.addView(icon)
        row.addView(caption)
        return AccountsViewHolder(row, icon, caption)
    }

    /**
     * Holders are recycled, so every bind resets the icon, text, tag and listener.
     */
    override fun onBindViewHolder(holder: AccountsViewHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageBitmap(item.imgsrc)
        holder.caption.text = item.caption
        holder.row.tag = item.caption
        holder.row.setOnClickListener(listener)
    }

    override fun getItemCount(): Int = items.size
}
