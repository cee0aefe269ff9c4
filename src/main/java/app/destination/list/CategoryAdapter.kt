/*
 * Shows each category with a name and image, and the row's selected state mirrors the model's
 * flag. A tap flips that flag and rebuilds the stored id string from every selected item. It then
 * redraws the row and notifies the listener. setSelectedIds restores selection from a list of ids
 * without touching the setting.
 */
package app.destination.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.OnUpdateListener
import app.prefs.PrefsRegistry
import com.bririza.discovermaps.R
import com.bririza.discovermaps.model.SearchCategoryModel
import com.bumptech.glide.Glide

/**
 * The search bar's category chips. A tap toggles the category, stores the selected ids as the
 * comma-separated searchCategoryId setting (which the destination filter reads) and tells the
 * listener.
 */
class CategoryAdapter(val context: Context, val listener: OnUpdateListener) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    /**
     * The caller fills or replaces this list, and changing it directly does not notify the
     * adapter.
     */
    var items: ArrayList<SearchCategoryModel> = ArrayList()

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.category_name)
        val image: ImageView = view.findViewById(R.id.category_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.category_list_row, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.category
        // A non-empty local image path wins; if it is empty, the remote categoryImg is loaded
        // instead.
        Glide.with(context).load(if (item.catgeoryImgLocal.isNotEmpty()) item.catgeoryImgLocal else item.categoryImg).into(holder.image)
        holder.itemView.isSelected = item.isSelected
        holder.itemView.setOnClickListener {
            item.isSelected = !item.isSelected
            // Built from all selected items in list order, not just the tapped one; with ids 3 and
            // 7 selected it becomes "3,7".
            PrefsRegistry.stateHolder.searchCategoryId =
                items.filter { it.isSelected }.joinToString(",") { it.categoryId.toString() }
            notifyItemChanged(position)
            listener.onUpdate()
        }
    }

    /** Marks the categories whose ids are in the list as selected. */
    fun setSelectedIds(ids: List<String>) {
        // Ids are compared as strings; items missing from ids are deselected, and ids with no
        // matching item are ignored.
        for (item in items) item.isSelected = ids.contains(item.categoryId.toString())
        notifyDataSetChanged()
    }
}
