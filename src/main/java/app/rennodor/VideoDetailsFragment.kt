/*
 * Plays one video from a SlideItem passed in the fragment arguments in a full-screen ExoPlayer
 * view without controls. A local file is preferred over the server URL, and the user can pause,
 * replay or share the video. onViewCreated calls assArg, which reads the arguments, wires the
 * toolbar and click listeners and ends by calling preparePlayer; onViewCreated then registers
 * Facebook share callbacks that show a custom toast. The player is built only while player is
 * null. It is released and nulled in onDestroyView, and in onStop once the activity is finishing,
 * so preparePlayer builds a fresh one next time. For ad items the title and share button are
 * hidden and a done button closes the activity.
 */
package app.rennodor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialogs.ErrorDialogFragment
import com.facebook.internal.CallbackManagerImpl
import com.facebook.CallbackManager
import com.facebook.FacebookCallback as ShareCallback
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter as BandwidthMeter
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.common.model.SlideItem
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter as TransferListener
import ar.quarevex.ToastUtils as ToastDisplay
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory as ExtractorsFactory
import java.io.File
import kotlinx.android.synthetic.main.fragment_video_details.*
import android.util.Log
import com.google.android.exoplayer2.source.ConcatenatingMediaSource as MediaSourcePlaylist
import com.google.android.exoplayer2.source.ExtractorMediaSource as ProgressiveMediaSource
import com.google.android.exoplayer2.SimpleExoPlayer as MediaPlayer2
import com.facebook.share.widget.ShareDialog
import com.facebook.share.Sharer.Result as ShareResult
import app.dispatch.ToastFactory as ToastBuilder
import com.google.android.exoplayer2.util.Util as AppUtils

@Suppress("SameParameterValue")
class VideoDetailsFragment: ErrorDialogFragment(), View.OnClickListener {
    /**
     * Null until preparePlayer builds it, and null again after onStop (when finishing) or
     * onDestroyView releases it, so every use here checks it or safe-calls it.
     */
    var player: MediaPlayer2? = null
    /**
     * Compared against 4 in onClick to choose between rebuilding with a rewind and a plain resume;
     * this class never assigns it beyond its initial 0.
     */
    @JvmField var playbackState: Int = 0
    @JvmField var slideItem: SlideItem? = null
    /**
     * Set by assArg before preparePlayer parses it into the media source URI.
     */
    var videoUrl = ""
    lateinit var shareDialog: ShareDialog
    lateinit var callbackManager: CallbackManager
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory
    var isAd = false
    val bandwidthMeter1 = BandwidthMeter()
    val dataSourceFactory1 = TransferListener()
    val extractorsFactory1 = ExtractorsFactory()
    /**
     * Collects the source added by preparePlayer; onDestroyView swaps in an empty one so a rebuilt
     * player does not get the old source as well.
     */
    var mediaSourcePlaylist1: MediaSourcePlaylist? = MediaSourcePlaylist()
    var handler1 = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_video_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // assArg has to run first because it initialises shareDialog and callbackManager, and
        // reading either lateinit before that throws.
        assArg()

        // Normally non-null here, since assArg ends with preparePlayer; the listener receives this
        // fragment.
        if (player != null) {
            player!!.addListener(PlayerEventListener(this))
        }
        shareDialog.registerCallback(callbackManager, object : ShareCallback<ShareResult> {
            override fun onCancel() {
            }

            override fun onError(error: FacebookException?) {//method to handle errors during sharing
                val context: Context = context!!
                val message = "Error  " + error!!.message
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The success-toast layout is reused for errors, with its message set to "Error  "
                // followed by the exception message.
                val toastView = inflater.inflate(R.layout.custom_success_toast_view, null)
                val toast = ToastBuilder.create(context, toastView)
                toastView.findViewById<TextView>(R.id.tv_success_message).text = message
                ToastDisplay.showToast(toast, 0, 0, 0, 0)
            }

            override fun onSuccess(result: ShareResult?) {
                //method to handle successful sharing and display an appropriate message
                Log.e("ALIV", "Entered : onSuccess")

                // context!! requires the fragment to still be attached when the share result
                // arrives.
                val context: Context = context!!
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val toastView = inflater.inflate(R.layout.custom_success_toast_view, null)
                val toast = ToastBuilder.create(context, toastView)
                toastView.findViewById<TextView>(R.id.tv_success_message).text = "Successfully Posted."
                ToastDisplay.showToast(toast, 0, 0, 0, 0)
            }


        })
    }

    private fun assArg() {
        //reads the fragment arguments, then sets up the toolbar, click listeners and player
        if (arguments?.get("videoItem") != null) {
            // The cast needs the argument to be a SlideItem; a missing key leaves slideItem null,
            // which serverUrl!! and title!! below then reject.
            slideItem = arguments?.getSerializable("videoItem") as SlideItem
        }
        // With a default of false, an absent key gives false; the !! only fails when arguments
        // itself is null.
        isAd = arguments?.getBoolean("isAdType", false)!!
        callbackManager = CallbackManagerImpl()
        shareDialog = ShareDialog(this)
        videoUrl = if (slideItem?.localUrl.isNullOrEmpty()) slideItem?.serverUrl!!
        else {
            val localFile = File(slideItem?.localUrl!!)
            val localFileUri = Uri.fromFile(localFile)
            localFileUri.toString()
        }
        callbackManager = CallbackManagerImpl()
        // This callbackManager also gets the share callback in onViewCreated and every
        // onActivityResult, so login and share results both pass through it.
        LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(this))

        val itemName = slideItem?.title!!

        if (!isAd) {
            toolbar_title.text = itemName
        } else {
            toolbar_title.text = ""
        }
        setupBackToolbar(tool_common, null, true, R.drawable.back_icon_in_violet_bg)
        tool_common.setNavigationOnClickListener { activity?.finish() }
        iv_play.setOnClickListener(this)
        midle_layout.setOnClickListener(this)
        ivShare.setOnClickListener(this)
        btn_done.setOnClickListener(this)

        if (isAd) {
            ivShare.visibility = View.GONE
            btn_done.visibility = View.VISIBLE
            mainLayout.setBackgroundColor(context!!.resources.getColor(R.color.pure_black))
        }
        // The buffering indicator is shown before the player starts loading.
        full_screen_buffering.visibility = View.VISIBLE
        preparePlayer()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivShare -> {
                // Playback is paused first so the video does not keep running behind the chooser.
                pausePlayback()
                // For title T and server URL U the shared text is "T \n\n U \n "; a null part is
                // appended as the text null.
                val share = StringBuilder()
                    .append(slideItem?.title).append(" \n\n ")
                    .append(slideItem?.serverUrl).append(" \n ").toString()
                val context: Context = context!!
                val sharingIntent = Intent()
                sharingIntent.action = Intent.ACTION_SEND
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, share)
                sharingIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.app_name)))
            }
            R.id.iv_play -> {
                // preparePlayer only builds a player while player is null, so an existing
                // player is rewound to the start and played again.
                if (playbackState == 4) {
                    preparePlayer()
                    iv_play.visibility = View.GONE
                    player?.seekTo(0L)
                    player?.setPlayWhenReady(true)
                } else if (player != null) {
                    iv_play.visibility = View.GONE
                    player?.setPlayWhenReady(true)
                }
            }
            R.id.btn_done->
                activity!!.finish()
            R.id.midle_layout ->
                pausePlayback()
        }
    }

    override fun onStop() {
        super.onStop()
        // Releasing only when the activity is finishing keeps the player across a plain stop;
        // onDestroyView releases it in every case.
        if (activity!!.isFinishing) {
            player?.release()
            player = null
        }
    }

    fun preparePlayer() {
//method to ensure that MediaPlayer is only initialized if it hasn't already been initialized.
        if (player == null) {
            val context: Context = this.context!!
            // bandwidthMeter1 goes to the player, and the data source factory below receives
            // dataSourceFactory1 as its listener argument.
            player = MediaPlayer2.Builder(context).setBandwidthMeter(bandwidthMeter1).build()
            val context1: Context = this.context!!
            val context2: Context = this.context!!
            val hlsDataSourceFactory = DefaultDataSourceFactory(
                context1,
                AppUtils.getUserAgent(context2, getString(R.string.app_name)), dataSourceFactory1
            )
            val videoSource = ProgressiveMediaSource(
                Uri.parse(videoUrl),
                hlsDataSourceFactory, extractorsFactory1, null, null
            )
            mediaSourcePlaylist1?.addMediaSource(videoSource)
            full_screen_video?.player = player
            // With resetPosition and resetState both true, preparation starts from a clean state;
            // seekTo(0) and playWhenReady then start from the beginning.
            player?.prepare(mediaSourcePlaylist1!!, true, true)
            full_screen_video.requestFocus()
            // Built-in controls are off because pausing goes through midle_layout and replay
            // through iv_play.
            full_screen_video.useController = false
            player?.seekTo(0L)
            player?.setPlayWhenReady(true)
        }
    }

    fun pausePlayback() {
        //pauses playback and shows the play icon
        if (player != null) {
            player!!.setPlayWhenReady(false)
            iv_play.visibility = View.VISIBLE
            // bringToFront keeps the play icon above the video view so its taps reach onClick.
            iv_play.bringToFront()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding is needed for the share and login callbacks registered on callbackManager to
        // be called.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
        // A new empty playlist means a player built after the view is recreated holds only the new
        // source.
        mediaSourcePlaylist1 = MediaSourcePlaylist()
    }

    /**
     * requireView throws if called before onCreateView or after onDestroyView.
     */
    fun findViewById(id: Int): View = requireView().findViewById(id)

    override fun onPause() {
        super.onPause()
        if (player != null) {
            // Only pauses; unlike onStop and onDestroyView it keeps the player.
            player!!.setPlayWhenReady(false)
        }

    }
}
