/*
 * Binds offer rows in a RecyclerView, each showing the offer's name, its retailer, a formatted
 * expiry date, a company logo and the first offer image. For each image, a non-empty local file
 * path is loaded through Glide first. Otherwise a connectivity check picks between the remote URL
 * and a bundled placeholder. Every bind runs inside one try/catch, so an exception silently stops
 * binding that row. Row taps go to click listeners built with the adapter and the row position.
 */
package offer.list

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import listeners.AccountsItemListener
import com.bumptech.glide.Glide
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.custom.CircleImageView
import com.bririza.discovermaps.ui.offer.model.OfferListItem
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import java.io.File
import app.location.tasks.ClickListener
import app.util2.DateUtils as DateUtil

/**
 * offers is a mutable var read by getItemCount and onBindViewHolder, so replacing it shows only
 * once the adapter is notified of the change.
 */
class OfferListAdapter(
        val context: Context,
        var offers: ArrayList<OfferListItem>,
        val callback: AccountsItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OfferViewHolder).apply {
            try {
                val offerItem = offers[position]
                // With null data the title, retailer, expiry and logo are not set in this bind;
                // only the offer image and listeners are still handled.
                if (offerItem.data != null) {
                    titleText.text = offerItem.data!!.offerName
                    retailerText.text = offerItem.data!!.retailerName

                    // Converts an expireOn value stored as yyyy-MM-dd into full month name, day
                    // and year, separated by dashes. A null or empty expireOn leaves the text empty.
                    expireText.text = offerItem.data!!.expireOn?.takeIf { it.isNotEmpty() }?.let { context.getString(R.string.expire_date, DateUtil.formatDate(it, "yyyy-MM-dd", DateUtil.LOCALE_TIMEZONE, "MMMM-dd-yyyy", DateUtil.LOCALE_TIMEZONE)) } ?: ""


                    // A null or empty local logo path means the logo comes from the network or the
                    // placeholder; otherwise the stored file is used.
                    if (offerItem.data!!.companyLogoLocal == null || offerItem.data!!.companyLogoLocal!!.isEmpty()) {
                        var internet: Int? = null

                        // On Android Q and later the active network counts as connected only with
                        // a cellular, Wi-Fi or Ethernet transport; older versions use
                        // activeNetworkInfo.isConnectedOrConnecting. The result is 1 when
                        // connected and 0 otherwise, including when there is no active network.
                        internet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                            if (capabilities != null) {
                                if (capabilities.hasTransport(TRANSPORT_CELLULAR) || capabilities.hasTransport(TRANSPORT_WIFI) || capabilities.hasTransport(TRANSPORT_ETHERNET))
                                    1 else 0
                            } else 0
                        } else {
                            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            if (cm.activeNetworkInfo == null) 0
                            else if (cm.activeNetworkInfo!!.isConnectedOrConnecting) 1 else 0
                        }
                        // Without a connection no remote load is issued, so the logo placeholder
                        // is shown.
                        if (internet == 1) {
                            Glide.with(context).load(offerItem.data!!.companyLogo).apply(ImageRequestOptions().placeholder(R.drawable.placeholder_logo)).into(logoImage)
                        } else {
                            Glide.with(context).load(R.drawable.placeholder_logo).into(logoImage)
                        }
                    } else {
                        // Uri.fromFile turns the stored path into a file URI string for Glide,
                        // with the logo placeholder shown until it loads.
                        val imageUri = Uri.fromFile(File(offerItem.data!!.companyLogoLocal!!)).toString()
                        Glide.with(context).asDrawable().load(imageUri).apply(ImageRequestOptions().placeholder(R.drawable.placeholder_logo)).into(logoImage)

                    }
                }

                // images is dereferenced with !!, so a null list throws into the catch below and
                // leaves the offer image and all click listeners unset.
                if (offerItem.images!!.isNotEmpty()) {
                    // Only the first image is shown, and its local copy is preferred over the
                    // remote URL.
                    if (offerItem.images[0].localImageUrl != null && !offerItem.images[0].localImageUrl!!.isEmpty()) {
                        val imageUri = Uri.fromFile(File(offerItem.images[0].localImageUrl!!)).toString()

                        Glide.with(context).asDrawable().load(imageUri).apply(ImageRequestOptions().placeholder(R.drawable.img_placeholder_map)).into(offerImage)
                    } else {
                        var internet: Int? = null
                        // Same connectivity test as for the logo: 1 loads the remote image with a
                        // map placeholder, and 0 loads the placeholder itself.
                        internet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                            if (capabilities != null) {
                                if (capabilities.hasTransport(TRANSPORT_CELLULAR) || capabilities.hasTransport(TRANSPORT_WIFI) || capabilities.hasTransport(TRANSPORT_ETHERNET))
                                    1 else 0
                            } else 0
                        } else {
                            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            if (cm.activeNetworkInfo == null) 0
                            else if (cm.activeNetworkInfo!!.isConnectedOrConnecting) 1 else 0
                        }
                        if (internet == 1) {
                            Glide.with(context).load(offerItem.images[0].imageurl).apply(ImageRequestOptions().placeholder(R.drawable.img_placeholder_map)).into(offerImage)
                        } else {
                            Glide.with(context).load(R.drawable.img_placeholder_map).into(offerImage)
                        }
                    }

                } else {
                // An empty image list shows the map placeholder directly.
                Glide.with(context).load(R.drawable.img_placeholder_map).apply(ImageRequestOptions().placeholder(R.drawable.img_placeholder_map)).into(offerImage)
            }

                // Each listener gets the adapter, the position of this bind and a distinct code: 0
                // for the whole row, 1 for the more icon, 2 for the direction icon.
                containerLayout.setOnClickListener(OfferClickListener(this@OfferListAdapter, position, 0))
                moreImage.setOnClickListener(OfferClickListener(this@OfferListAdapter, position, 1))
                directionImage.setOnClickListener(OfferClickListener(this@OfferListAdapter, position, 2))
                directionImage.setOnClickListener (ClickListener(this@OfferListAdapter, offerItem))


            } catch (e: Exception) {

            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A single layout is inflated whatever the viewType.
        val itemView = LayoutInflater.from(context).inflate(R.layout.offer_item_layout, parent, false)
        return OfferViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return offers.size
    }


    /**
     * Resolves all row views once when the holder is created, so each bind reuses them instead of
     * searching the layout.
     */
    class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.offer_title_tv)
        val retailerText: TextView = itemView.findViewById(R.id.offer_retailer_tv)
        val expireText: TextView = itemView.findViewById(R.id.offer_expire_tv)
        val logoImage: CircleImageView = itemView.findViewById(R.id.offer_logo_iv)
        val offerImage: ImageView = itemView.findViewById(R.id.offer_image_iv)
        val containerLayout: ConstraintLayout = itemView.findViewById(R.id.mainLayout)
        val moreImage: ImageView = itemView.findViewById(R.id.ivMore)
        val directionImage: ImageView = itemView.findViewById(R.id.direction_iv)

    }

}
