/*
 * Binds a list of UserReview entries to review_list_item rows in a RecyclerView. getItemCount and
 * onBindViewHolder read the public reviews list directly, so a caller that changes it must also
 * notify the adapter. ReviewViewHolder looks up a row's views once. onBindViewHolder then fills
 * them with the reviewer's full name, the trimmed comment, the rating, an avatar and a relative
 * time. context must be non-null whenever rows are created and bound.
 */
package review

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.UserReview
import com.bririza.discovermaps.ui.custom.CircleImageView
import app.util2.DateUtils
import com.bumptech.glide.request.RequestOptions as e_2
import app.prefs.PrefsRegistry

class ReviewAdapter(val context: Context?, var reviews: ArrayList<UserReview>, listener: android.view.View.OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as ReviewViewHolder
        val data = reviews[position]
        holder1.nameText.text = data.firstName + " " + data.lastName
        holder1.commentText.text = data.comment!!.trim().toString()
        holder1.ratingBar.rating = data.rating!!.toFloat()
        // When reviewedUserId matches the signed-in user's id, the avatar comes from the saved
        // profile image preference instead of the review's image, and the placeholder shows while
        // either one loads.
        if (data.reviewedUserId != PrefsRegistry.prefs.getUserId()) {
            Glide.with(context!!).load(data.image)
                .apply(e_2().placeholder(R.drawable.placeholder_profile_min)).into(holder1.profileImage)
        } else {
            Glide.with(context!!).load(PrefsRegistry.prefs.getProfileImage())
                .apply(e_2().placeholder(R.drawable.placeholder_profile_min)).into(holder1.profileImage)
        }
        // The update time takes priority over the creation time, so an edited review shows how
        // long ago it was edited.
        if (!data.updatedAt.isNullOrEmpty()) {
            holder1.timeText.text = DateUtils.getTimeAgo(data.updatedAt!!)
        } else if (!data.createdAt.isNullOrEmpty()) {
            holder1.timeText.text = DateUtils.getTimeAgo(data.createdAt!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReviewViewHolder(
            LayoutInflater.from(context).inflate(R.layout.review_list_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return reviews.size
    }


    class ReviewViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val profileImage: ImageView = itemView.findViewById<CircleImageView>(R.id.ivProfile)
        val nameText: TextView = itemView.findViewById(R.id.tvName)
        val commentText: TextView = itemView.findViewById(R.id.tvDescription)
        val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)
        val timeText: TextView = itemView.findViewById(R.id.tvTime)
    }
}
