/*
 * Shows a RecyclerView list of places. An empty list is shown as a single placeholder row. Each
 * place row gets its name, rating, review count and address directly. Its image comes either from
 * a local logo file through Glide or from the view model's image LiveData. Its opening hours come
 * from the view model's schedule for the current weekday. LiveData observers are registered
 * through observeFor, and each holder records how to remove them, so a recycled row drops the
 * previous place's observers before it binds a new place.
 */
package app.home.ui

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
import app.home.coroutines.HomeViewModel
import app.location.tasks.ClickListener
import app.location.tasks.PlaceholderUtils
import app.util2.DateUtils
import com.bumptech.glide.Glide
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Place
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class PlaceListAdapter(
    private val placeList: List<Place>,
    val listener: OnPlaceClickListener?,
    private val mHomeViewModel: HomeViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder.
     */
    private val EMPTY_VIEW = 2020
    private val ITEM_VIEW = 1010

    @SuppressLint("SimpleDateFormat")
    private val sdf = SimpleDateFormat("EEEE")
    /**
     * This date is captured once when the adapter is built. Every bind formats this same instant.
     */
    val d = Date()

    @SuppressLint("NewApi", "SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {

            ITEM_VIEW -> {
                viewHolder as PlaceViewHolder
                // Observers left from the row's previous bind are removed first, so updates for an
                // older place cannot overwrite this row.
                viewHolder.unbinders.forEach { it() }
                viewHolder.unbinders.clear()


                val place = placeList[position]
                viewHolder.nameText.text = place.name
                viewHolder.reviewCountText.text = "(${place.totalReviewcount})"
                // The !! throws if the place has no userRating.
                viewHolder.ratingBar.rating = place.userRating!!
                viewHolder.addressText.text = place.address

                // The Uri is built before the emptiness check, but it is only used when
                // companyLogoLocal is non-empty.
                val logo = Uri.fromFile(File(place.companyLogoLocal))
                if (place.companyLogoLocal.isNotEmpty()) {
                    val request = Glide.with(viewHolder.itemView.context).asDrawable()
                        .load(logo)
                    PlaceholderUtils.applyPlaceholder(R.drawable.img_placeholder, request)
                        .into(viewHolder.logoImage)
                } else {
                    // Each bind replaces the row's observer on the context's lifecycle. The context
                    // must be a LifecycleOwner, or the cast throws.
                    observeFor(
                        viewHolder, mHomeViewModel.getPlaceImage(place.placeId!!),
                            Observer { placeImages ->
                                placeImages.let {
                                    // When the image list is empty, firstOrNull passes null to
                                    // load. The placeholder drawable is applied to the request
                                    // either way.
                                    PlaceholderUtils.applyPlaceholder(
                                        R.drawable.img_placeholder,
                                        Glide.with(viewHolder.itemView.context)
                                            .asDrawable()
                                            .load(placeImages.firstOrNull()?.localImageUrl)
                                    ).into(viewHolder.logoImage)

                                }
                            }
                        )

                }
                viewHolder.itemRow.setOnClickListener(
                    ClickListener(
                        this,
                        place
                    )
                )
                // The schedule is looked up by place id and by the weekday name of the captured
                // date.
                observeFor(viewHolder, mHomeViewModel.getWeekData(place.placeId!!, sdf.format(d)),
                    Observer { timeWeek ->
                        timeWeek.let {
                            // The day's schedule is read. An empty fromTime
                            // hides the hours text.
                            if (it.fromTime.isNullOrEmpty()) {
                                viewHolder.openHoursText.visibility = View.GONE
                            } else {
                                viewHolder.openHoursText.visibility = View.VISIBLE
                                // If fromTime is set but toTime is null, the !! here throws.
                                viewHolder.openHoursText.text =
                                    "${DateUtils.formatTimeOfDay(it.fromTime!!)} - ${DateUtils.formatTimeOfDay(it.toTime!!)}"
                            }
                        }

                    }
                    )
            }
            EMPTY_VIEW -> {
                // The placeholder row has nothing to bind.
                viewHolder as EmptyViewHolder
            }
        }


    }


    /**
     * The observer is tied to the context's lifecycle. Its removal is also stored in the holder,
     * so the next bind can detach it before the lifecycle ends.
     */
    private fun <T> observeFor(holder: PlaceViewHolder, data: LiveData<T>, observer: Observer<T>) {
        data.observe(holder.itemView.context as LifecycleOwner, observer)
        holder.unbinders.add { data.removeObserver(observer) }
    }

    /**
     * An empty list still reports one item, so the placeholder row can be shown.
     */
    override fun getItemCount(): Int {
        return if (placeList.isEmpty()) {
            return 1
        } else placeList.size
    }

    /**
     * The type depends only on whether the list is empty, so every position gets the same type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (placeList.isEmpty()) EMPTY_VIEW else ITEM_VIEW
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {


        return when (viewType) {
            ITEM_VIEW -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.digital_view_search_item, parent, false)
                PlaceViewHolder(view)
            }
            EMPTY_VIEW -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.empty_item, parent, false)
                EmptyViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.empty_item, parent, false)
                EmptyViewHolder(view)
            }
        }
    }


    /**
     * The row's views are looked up once, when the holder is created, and reused on every bind.
     */
    inner class PlaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.txtPlaceName)
        val ratingBar: RatingBar = view.findViewById(R.id.place_rating_bar)
        val reviewCountText: TextView = view.findViewById(R.id.txt_rate_counter)
        val openHoursText: TextView = view.findViewById(R.id.txt_open_hours)
        val addressText: TextView = view.findViewById(R.id.txt_place_address)
        val logoImage: ImageView = view.findViewById(R.id.place_image)
        val itemRow: ConstraintLayout = view.findViewById(R.id.placeItemRow)
        /**
         * These are cleanup actions that detach this row's LiveData observers. The next bind of
         * this holder runs them and then empties the list.
         */
        val unbinders = mutableListOf<() -> Unit>()
    }

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnPlaceClickListener {
        fun onPlaceClick(place: Place)
    }


}
