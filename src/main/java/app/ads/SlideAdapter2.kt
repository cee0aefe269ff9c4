/*
 * Binds ad slides to a RecyclerView and shows each slide either as an image loaded with Glide or
 * as a video played through one ExoPlayer instance that all holders share. A slide with
 * isTimerNeeded set starts a skip countdown: the bind posts a SkipTimerTask on a new Handler, and
 * that task keeps re-posting through the adapter's handler and timerTask fields until it clears
 * them. currentUrl and currentIndex record what the shared player last loaded, so rebinding the
 * same URL reuses the player instead of rebuilding it. suppressParentLayout freezes the parent
 * list while a timed slide runs, and the countdown's zero branch unfreezes it.
 */
package app.ads

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.bririza.discovermaps.R
import com.bririza.discovermaps.R.id as ViewIds
import com.bririza.discovermaps.ui.common.model.SlideItem
import app.location.tasks.PlaceholderUtils
import org.jetbrains.anko.runOnUiThread
import listeners.TabListener
import java.io.File

class SlideAdapter2(slideItemList: ArrayList<SlideItem>, @JvmField val adTracker: TabListener, private val slideType: Int) : RecyclerView.Adapter<SlideAdapter2.SlideViewHolder>() {

    /**
     * Filled by onCreateViewHolder, which RecyclerView calls before any bind; the Glide and player
     * code below dereferences it with !!.
     */
    @JvmField var context: Context? = null
    /**
     * bandwidthMeter holds the DefaultTrackSelector passed to ExoPlayerFactory. dataSourceFactory
     * holds the DefaultBandwidthMeter given to DefaultDataSourceFactory, and drmSessionManager
     * holds the DefaultExtractorsFactory given to ExtractorMediaSource.
     */
    @JvmField val bandwidthMeter = DefaultTrackSelector()
    lateinit var mediaSource: MediaSource
    @JvmField var player: SimpleExoPlayer? = null
    @JvmField val dataSourceFactory = DefaultBandwidthMeter()
    @JvmField val drmSessionManager = DefaultExtractorsFactory()
    lateinit var mediaDataSourceFactory: DefaultDataSourceFactory
    /**
     * Stays -1 until the first video bind records a position; onSlideSelected resumes the player
     * only for this position.
     */
    @JvmField var currentIndex = -1
    @JvmField var slideItems: ArrayList<SlideItem> = slideItemList
    var parentView: View? = null
    /**
     * Interval between countdown ticks after the first one, which onBindViewHolder posts after 50
     * ms.
     */
    var delayMillis: Long = 1000L
    /**
     * handler and timerTask are shared with SkipTimerTask. Each timed bind replaces both, the task
     * re-posts timerTask through handler, and both are nulled when the count reaches zero.
     */
    @JvmField var handler: Handler?=null
    @JvmField var timerTask: Runnable?=null
    @JvmField var showImageOnly: Boolean = false

    // Track current video URL for compare and pause
    @JvmField var currentUrl: String = ""
    /**
     * Kept so that the previous bind's listener can be removed from the shared player before a new
     * one is added.
     */
    private var playerListener: PlayerStateListener? = null

    inner class SlideViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        val view  = LayoutInflater.from(parent.context).inflate(
            when(slideType){
                1 -> R.layout.image_ad_slider_tours
                2 -> R.layout.image_ad_slider_sull_screen
                else ->  R.layout.image_ad_slider_item
            }
            , parent, false
        )
        context = parent.context

        return SlideViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    override fun getItemCount(): Int {
        return slideItems.size
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val view: View = holder.itemView

        // Only mediaType 4 and 5 get the ad controls, and showImageOnly hides them. The title is
        // not made visible here; the timer branch below does that.
        if(slideItems[position].mediaType == 4 || slideItems[position].mediaType == 5){
            if(showImageOnly){
                view.findViewById<AppCompatTextView>(ViewIds.itemTitle).visibility = View.GONE
                view.findViewById<TextView>(ViewIds.btn_more).visibility = View.GONE
                view.findViewById<ImageView>(ViewIds.iconAd).visibility = View.GONE
            }else {
                view.findViewById<TextView>(ViewIds.btn_more).visibility = View.VISIBLE
                view.findViewById<ImageView>(ViewIds.iconAd).visibility = View.VISIBLE
            }
        }else{
            view.findViewById<AppCompatTextView>(ViewIds.itemTitle).visibility = View.GONE
            view.findViewById<TextView>(ViewIds.btn_more).visibility = View.GONE
            view.findViewById<ImageView>(ViewIds.iconAd).visibility = View.GONE
        }
        // SkipTimerTask clears isTimerNeeded when its count reaches zero. Until then, every rebind
        // of this slide repeats the tracking calls and restarts the countdown from the remaining
        // seconds.
        if(slideItems[position].isTimerNeeded) {
            if (slideItems[position].mediaType == 4 || slideItems[position].mediaType == 5) {
                adTracker.trackAdShown(slideItems[position].placeid)
                context?.runOnUiThread(SkipTimeTextUpdater(this, holder, position))
                if (slideItems[position].mediaType == 5) adTracker.trackVideoAdShown(slideItems[position].placeid)
                try {
                    if(slideItems[position].isBoosterAd){
                        adTracker.trackBoosterAd(slideItems[position].placeid)
                    }else{
                        adTracker.trackAdFailed(slideItems[position].placeid)
                    }
                }catch (e : Exception){}
                view.findViewById<AppCompatTextView>(ViewIds.itemTitle).visibility =
                    View.VISIBLE
                // The earlier countdown is cancelled before a new one starts, so the old chain
                // stops re-posting itself through the shared handler.
                timerTask?.let { handler?.removeCallbacks(it) }
                handler = null
                timerTask = null

                // Handler() uses the calling thread's looper. Binds run on the main thread, so the
                // ticks run there too.
                handler = Handler()
                timerTask = SkipTimerTask(holder, this, position)
                handler?.postDelayed(timerTask!!, 50)
            }
        }
        // Image slides pause the shared player, because a video slide may still be using it, and
        // show the play icon in front of the image.
        if (slideItems[position].mediaType == 1 || slideItems[position].mediaType == 4) {
            pausePlayer()
            view.findViewById<ImageView>(ViewIds.iv_play).visibility = View.VISIBLE
            view.findViewById<ImageView>(ViewIds.iv_play).bringToFront()
            view.findViewById<ConstraintLayout>(ViewIds.video_view).visibility =
                View.GONE
            view.findViewById<ImageView>(ViewIds.imageView_slide).visibility =
                View.VISIBLE
            // A null or empty localUrl loads serverUrl. Otherwise the local path is turned into a
            // file URI for Glide.
            if (slideItems[position].localUrl.isNullOrEmpty()) {
                PlaceholderUtils.applyPlaceholder(
                    R.drawable.img_placeholder_map,
                    Glide.with(context!!)
                        .load(slideItems[position].serverUrl)
                )
                    .into(view.findViewById<ImageView>(ViewIds.imageView_slide))
            } else {
                val uri = Uri.fromFile(File(slideItems[position].localUrl!!)).toString()
                PlaceholderUtils.applyPlaceholder(
                    R.drawable.img_placeholder_map,
                    Glide.with(context!!)
                        .load(uri)
                )
                    .into(view.findViewById<ImageView>(ViewIds.imageView_slide))
            }
        } else {
            // Prefers an existing local file, as a file URI, and falls back to serverUrl when
            // localUrl is null, blank or names a missing file. For example, a localUrl that points
            // at a deleted file yields serverUrl.
            val urlToBuild: String? = (slideItems[position].localUrl?.takeUnless { it.isBlank() }
                ?.let { localPath ->
                    val file = File(localPath)
                    if (file.exists()) {

                        val temp = "$localPath Exists"
                        Uri.fromFile(File(localPath)).toString()
                    } else {
                        slideItems[position].serverUrl
                    }
                }
                ?: slideItems[position].serverUrl)
            // Hides the speaker icon for mediaType 2 and 5; any other type reaching this branch
            // keeps its current speaker visibility.
            if (slideItems[position].mediaType == 2 || slideItems[position].mediaType == 5)
                view.findViewById<ImageView>(ViewIds.iv_speaker).visibility = View.GONE
            view.findViewById<ConstraintLayout>(ViewIds.video_view).visibility = View.VISIBLE
            view.findViewById<PlayerView>(ViewIds.vv_player).visibility = View.VISIBLE
            view.findViewById<ImageView>(ViewIds.imageView_slide).visibility =
                View.GONE
            // Pause player when URL changes
            if (currentUrl != urlToBuild)
                pausePlayer()

            // Reuse the existing player when the URL is unchanged
            if (player != null && currentUrl == urlToBuild) {
                // currentUrl already equals urlToBuild here, so the player keeps its loaded media
                // and is only attached to this holder's PlayerView.
                currentUrl = urlToBuild.orEmpty().ifEmpty { slideItems[position].serverUrl!! }
                view.findViewById<PlayerView>(ViewIds.vv_player)?.player = player
                player?.playWhenReady = true
            } else {
                // Create a new player and media source for this URL
                player?.release()
                // The old player is released before a new one is built, so the adapter holds a
                // single player at a time.
                player = ExoPlayerFactory.newSimpleInstance(context, bandwidthMeter)

                val userAgent = Util.getUserAgent(context!!, context!!.getString(R.string.app_name))
                mediaDataSourceFactory = DefaultDataSourceFactory(context!!, userAgent, dataSourceFactory)

                // A null or empty localUrl plays serverUrl directly. A blank or missing-file
                // localUrl takes the else branch, where urlToBuild has already resolved to
                // serverUrl or to a file URI. Either way, currentUrl records the loaded URL so the
                // next bind of the same slide can reuse the player.
                mediaSource = if (slideItems[position].localUrl.isNullOrEmpty()) {
                    currentUrl = slideItems[position].serverUrl!!
                    ExtractorMediaSource(
                        Uri.parse(slideItems[position].serverUrl),
                        mediaDataSourceFactory,
                        drmSessionManager,
                        null,
                        null
                    )
                } else {
                    currentUrl = urlToBuild!!
                    ExtractorMediaSource(
                        Uri.parse(urlToBuild),
                        mediaDataSourceFactory,
                        drmSessionManager,
                        null,
                        null
                    )
                }
                view.findViewById<PlayerView>(ViewIds.vv_player)?.player = player
                // Both flags reset position and state, so the new source starts from its
                // beginning.
                player?.prepare(mediaSource, true, true)
                player?.playWhenReady = true

            }
            view.findViewById<PlayerView>(ViewIds.vv_player).useController = false
            // The previous listener is removed first, so the shared player keeps only one
            // PlayerStateListener from this adapter, tied to the latest bound holder.
            player?.let { player ->
                playerListener?.let { player.removeListener(it) }
                val defaultPlayerListener = PlayerStateListener(this, holder)
                playerListener = defaultPlayerListener
                player.addListener(defaultPlayerListener)
            }
            // The first video bind records its position in currentIndex; every branch resumes
            // playback.
            when (currentIndex) {
                -1 -> {
                    currentIndex = position
                    player?.playWhenReady = true
                }

                position -> {
                    player?.playWhenReady = true
                }
                else -> {
                    player?.playWhenReady = true
                }
            }
        }
        // Click listeners are reattached on each bind with this position. Each view gets its own
        // trailing number: the image 0, the video container 1 and the player view 2 for
        // SkipClickListener; the more button 0 and the play icon 1 for PlayClickListener.
        view.findViewById<ImageView>(ViewIds.imageView_slide)
            .setOnClickListener(SkipClickListener(this, position,0))
        view.findViewById<TextView>(ViewIds.btn_more)
            .setOnClickListener(PlayClickListener(this,position,holder,0))

        view.findViewById<ConstraintLayout>(ViewIds.video_view)
            .setOnClickListener(SkipClickListener(this, position,1))
        view.findViewById<PlayerView>(ViewIds.vv_player)
            .setOnClickListener(SkipClickListener(this, position,2))

        view.findViewById<ImageView>(ViewIds.iv_play)
            .setOnClickListener(PlayClickListener(this,position,holder,1))

    }

    /**
     * Resumes the shared player only when the selected position equals currentIndex. For mediaType
     * 2 or 5 it also notifies a change with the item as payload. Because the payload overload is
     * not overridden here, that reruns the full bind above for the slide.
     */
    fun onSlideSelected(position: Int) {
        if (player != null && position == currentIndex) {
            player?.playWhenReady = true
        }
        if(slideItems[position].mediaType == 5 || slideItems[position].mediaType == 2){
            notifyItemRangeChanged(position,1,slideItems[position])
        }
    }

    /**
     * Replaces the list reference without copying and rebinds everything; currentIndex and
     * currentUrl keep their old values.
     */
    fun updateSlides(newFeedList: ArrayList<SlideItem>, key: String?) {
        slideItems = newFeedList
        notifyDataSetChanged()
    }

    override fun onViewRecycled(holder: SlideViewHolder) {
    }


    /**
     * Clearing playWhenReady pauses the player but keeps its prepared media, so resumePlayer
     * continues from the same spot.
     */
    fun pausePlayer() {
        player?.playWhenReady = false
    }
    fun resumePlayer() {
        player?.playWhenReady = true
    }

    /**
     * Stores the view as parentView even when position is null, so SkipTimerTask can later lift
     * the suppression. Suppression happens only for a slide with isTimerNeeded, only when the view
     * is a RecyclerView, and it runs on the UI thread.
     */
    fun suppressParentLayout(view: View?, position: Int?) {
        parentView = view
        try {
            position?.let { p ->
                if (slideItems[p].isTimerNeeded) {
                    context?.runOnUiThread {
                        parentView?.let { v ->
                            try {
                                (v as RecyclerView).suppressLayout(true)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

}
