/*
 * Feeds a RecyclerView with one row per Place, or with a single placeholder row when the list is
 * empty, so getItemCount and getItemViewType must agree on that empty case. onCreateViewHolder
 * inflates a layout for each view type, and onBindViewHolder fills it. Place rows also start
 * observing LiveData from HomeViewModel: one for the image when there is no local logo path, and
 * one for the current weekday's data. Each observer pair is kept in the holder's bound list, and
 * clearBindings removes them before a recycled holder is bound again. Clicks go out through
 * OnPlaceClickListener.
 */
package app.location.tasks

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Place
import app.home.coroutines.HomeViewModel
import kotlinx.android.synthetic.main.digital_view_search_item.view.*
import kotlinx.android.synthetic.main.empty_item_nearby.view.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Models picks the empty-row message: 1 gives the places text, and any other value gives the
 * offers text.
 */
class PlaceListAdapter(val places: List<Place>,
                       val mListener: OnPlaceClickListener,
                       val mHomeViewModel: HomeViewModel,
                       val Models: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The EEEE pattern formats a date as the full weekday name in the default locale, such as
     * Monday; that name is the key passed to getWeekData.
     */
    @SuppressLint("SimpleDateFormat")
    val sdf: SimpleDateFormat = SimpleDateFormat("EEEE")
    /**
     * This date is created once with the adapter, so every bind asks for the weekday the adapter
     * was built on, even if the row is bound on a later day.
     */
    val d = Date()
    /**
     * The two values only need to differ from each other; getItemViewType returns them, and both
     * create and bind match on them.
     */
    companion object {
        const val TYPE_EMPTY = 2020
        const val TYPE_ITEM = 1010

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when(viewType){
            TYPE_ITEM ->{
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.digital_view_search_item, parent, false)
                viewHolder = PlaceViewHolder(view)
            }
            TYPE_EMPTY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.empty_item_nearby, parent, false)
                viewHolder = EmptyViewHolder(view)
            }
            else -> {
                // Unknown view types fall back to the empty layout, so viewHolder is always
                // assigned before the return.
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.empty_item_nearby, parent, false)
                viewHolder = EmptyViewHolder(view)
            }
        }
        return viewHolder
    }


    @SuppressLint("NewApi", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when( holder.itemViewType ){
            TYPE_ITEM -> {
                val placeViewHolder = holder as PlaceViewHolder
                // A recycled holder may still carry observers from the place it showed before;
                // removing them first keeps those from writing into this row.
                clearBindings(placeViewHolder)
                val place: Place = places[position]
                placeViewHolder.nameView.text = place.name
                placeViewHolder.reviewCountView.text = "("+place.totalReviewcount+")"
                // userRating must not be null here, or the !! throws.
                placeViewHolder.ratingBar.rating = place.userRating!!
                placeViewHolder.addressView.text = place.address
                val photoUri: Uri = Uri.fromFile(File(place.companyLogoLocal))!!
                // An empty local path means there is no saved logo, so the image comes from the
                // view model instead; the Uri above is built either way but used only in this
                // branch.
                if (place.companyLogoLocal.isNotEmpty()){
                    Glide.with(placeViewHolder.itemView.context)
                        .load(photoUri)
                        .placeholder(R.drawable.img_placeholder)
                        .into(placeViewHolder.imageView)
                } else {
                    val imageData = mHomeViewModel.getPlaceImage(place.placeId!!)
                    val imageObserver = BindingObserver(placeViewHolder, 0)
                    // The row's context must be a LifecycleOwner, or this cast throws; the
                    // observer stays registered as long as that owner lives unless clearBindings
                    // removes it.
                    imageData.observe(
                            placeViewHolder.itemView.context as LifecycleOwner,
                            imageObserver
                        )
                    // The pair is stored so the next bind of this holder can remove the observer.
                    placeViewHolder.bound.add(Pair(imageData, imageObserver))
                }
                placeViewHolder.rowLayout.setOnClickListener {
                    mListener.onPlaceClick(place)
                }
                // Asks for this place's data for the weekday name, e.g. Monday; the index 1 tells
                // this observer apart from the image observer, which uses 0.
                val weekData = mHomeViewModel.getWeekData(
                    place.placeId!!,
                    sdf.format(d)
                )
                val weekObserver = BindingObserver(placeViewHolder, 1)
                weekData.observe(
                    placeViewHolder.itemView.context as LifecycleOwner,
                    weekObserver
                )
                placeViewHolder.bound.add(Pair(weekData, weekObserver))
            }
            TYPE_EMPTY -> {
                val emptyViewHolder = holder as EmptyViewHolder
                val text: String = if (Models == 1){
                    "No Places to Display"
                } else {
                    "No Offers to Display"
                }
                emptyViewHolder.emptyTextView.text = text
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list still yields one row, the empty placeholder that getItemViewType reports
        // as TYPE_EMPTY.
        return if (places.isNullOrEmpty()){
            1
        } else {
            places.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (places.isNullOrEmpty()){
            TYPE_EMPTY
        } else {
            TYPE_ITEM
        }
    }

    /**
     * The casts to Any? let removeObserver accept the star-projected pairs; each observer was
     * registered on the LiveData it is paired with, so their types match.
     */
    @Suppress("UNCHECKED_CAST")
    private fun clearBindings(holder: PlaceViewHolder) {
        for ((data, observer) in holder.bound) {
            (data as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
        }
        holder.bound.clear()
    }

    interface OnPlaceClickListener {
        fun onPlaceClick(item: Place)
    }

    inner class PlaceViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val nameView: TextView = view.txtPlaceName
        val ratingBar: RatingBar = view.place_rating_bar
        val reviewCountView: TextView = view.txt_rate_counter
        @JvmField
        val openHoursView: TextView = view.txt_open_hours
        val addressView: TextView = view.txt_place_address
        @JvmField
        val imageView: ImageView = view.place_image
        val rowLayout: ConstraintLayout = view.placeItemRow
        /**
         * Pairs of LiveData and the observer registered on it for this holder; onBindViewHolder
         * fills the list and clearBindings empties it.
         */
        val bound = ArrayList<Pair<LiveData<*>, Observer<*>>>()
    }

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val emptyTextView: TextView = view.empty_txt
    }
}
