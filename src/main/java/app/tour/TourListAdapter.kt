/*
 * Binds TourListItem entries to RecyclerView rows showing the retailer and tour names, review
 * count, rating, an HTML short description, a logo and the first tour image. For the logo and the
 * image, a non-empty local path is loaded from file with Glide. Otherwise the remote URL is loaded
 * only when the device reports a connection, and the placeholder drawable is shown instead. Clicks
 * on the row, its more button or its image all report the bound position to the listener.
 */
package app.tour

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.NetworkUtils
import app.location.tasks.PlaceholderUtils
import com.bumptech.glide.Glide as b_2
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.custom.CircleImageView
import com.bririza.discovermaps.ui.tour.model.TourListItem
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import java.io.File
import java.util.ArrayList
import listeners.AccountsItemListener

 /**
  * context has to be non-null for creating and binding rows, since it is passed to LayoutInflater
  * and force-unwrapped for every Glide call.
  */
 class TourListAdapter constructor(
     val context: Context?,
     var tourList: ArrayList<TourListItem>,
     @JvmField val listener: AccountsItemListener?
 ) : RecyclerView.Adapter<TourListAdapter.TourViewHolder>() {
    override fun getItemCount(): Int {
        return tourList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourViewHolder {
        val layoutInflater = LayoutInflater.from(context).inflate(R.layout.tour_item_layout, parent, false)
        return TourViewHolder(layoutInflater)
    }

    override fun onBindViewHolder(holder: TourViewHolder, position: Int) {
        val tour = tourList[position]
        holder.titleView.text = tour.data.retailerName
        holder.imageTitleView.text = tour.data.tourName
        // A totalReviewCount of 12 is shown as (12).
        holder.ratingCountView.text = "(${tour.data.totalReviewCount})"
        // rating!! requires every item to carry a non-null rating.
        holder.ratingBar.rating = tour.data.rating!!
        //description logic
        val description = tour.data.shortDescription
        if (!description.isNullOrEmpty()) {
            // Compact mode separates block elements with single line breaks; the else branch
            // clears the text so a recycled row does not keep an earlier description.
            holder.descriptionView.text = Html.fromHtml(tour.data.shortDescription, Html.FROM_HTML_MODE_COMPACT)
        } else {
            holder.descriptionView.text = ""
        }

        val logoUrl = tour.data.logoLocalUrl
        if (logoUrl.isNullOrEmpty()) {
            // On API 29 and later, a connection counts only if the active network has a Wi-Fi,
            // Ethernet or cellular transport; older versions need a non-null active network that
            // NetworkUtils.isConnected accepts.
            val connManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isConnected: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = connManager.getNetworkCapabilities(connManager.activeNetwork)
                networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET) ||networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) }
            else { connManager.activeNetworkInfo != null && NetworkUtils.isConnected(connManager) }
            // Online, the remote logo is requested with the logo placeholder applied through
            // PlaceholderUtils; offline, the placeholder drawable itself is loaded and no remote
            // request is made.
            if (isConnected) PlaceholderUtils.applyPlaceholder(
                R.drawable.placeholder_logo,
                b_2.with(context!!).load(tour.data.logo)
            ).into(holder.logoView)
            else b_2.with(context!!).load(R.drawable.placeholder_logo).into(holder.logoView)
        } else {
            val localFile = File(tour.data.logoLocalUrl)
            val localFileUri = Uri.fromFile(localFile)
            val requestBuilder = b_2.with(context!!).asDrawable()
            requestBuilder.load(localFileUri.toString())
            PlaceholderUtils.applyPlaceholder(R.drawable.placeholder_logo, requestBuilder)
                .into(holder.logoView)
        }

        // images!! requires a non-null list; only the first image is ever shown.
        if (tour.images!!.isNotEmpty()) {
            if (tour.images!![0].localImageUrl.isNullOrEmpty()) {
                val connManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val isConnected: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val networkCapabilities = connManager.getNetworkCapabilities(connManager.activeNetwork)
                    networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET) ||networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) }
                else { connManager.activeNetworkInfo != null && NetworkUtils.isConnected(connManager) }
                // The RequestOptions placeholder is displayed while the remote image loads.
                if (isConnected) b_2.with(context!!).load(tour.images!![0].imageurl)
                    .apply(
                        ImageRequestOptions()
                            .placeholder(R.drawable.img_placeholder_map)
                    )
                    .into(holder.imageView)
                else b_2.with(context!!).load(R.drawable.img_placeholder_map).into(holder.imageView)
            } else {
                val localFile = File(tour.images!![0].localImageUrl)
                val localFileUri = Uri.fromFile(localFile)
                val requestBuilder = b_2.with(context!!).asDrawable()
                requestBuilder.load(localFileUri.toString())
                PlaceholderUtils.applyPlaceholder(R.drawable.img_placeholder_map, requestBuilder)
                    .into(holder.imageView)
            }
        } else {
            // With no images the placeholder is loaded explicitly so a recycled row does not keep
            // the previous tour's picture.
            b_2.with(context!!).load(R.drawable.img_placeholder_map)
                .apply(
                    ImageRequestOptions()
                        .placeholder(R.drawable.img_placeholder_map)
                ).into(holder.imageView)

        }

        // The position is captured at bind time; all three click targets pass it to the same
        // onItemSelected.
        holder.itemView.setOnClickListener {
            listener?.onItemSelected(position)
        }
        holder.moreButton.setOnClickListener {
            listener?.onItemSelected(position)
        }
        holder.imageView.setOnClickListener {
            listener?.onItemSelected(position)
        }
    }

    /**
     * Looks up the row views once when the holder is created, so binding only sets their content.
     */
    class TourViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tours_title_tv)
        val descriptionView: TextView = itemView.findViewById(R.id.tours_description_tv)

        val imageTitleView: TextView = itemView.findViewById(R.id.tours_img_title_tv)

        val ratingCountView: TextView = itemView.findViewById(R.id.tours_rating_count_tv)
        val ratingBar: RatingBar = itemView.findViewById(R.id.place_rating_bar)
        val logoView: CircleImageView = itemView.findViewById(R.id.tours_logo_iv)
        val imageView: ImageView = itemView.findViewById(R.id.tours_image_iv)
        val layout: ConstraintLayout = itemView.findViewById(R.id.mainLayout)
        val moreButton: ImageButton = itemView.findViewById(R.id.ivMore)
    }

}
