/*
 * Plays a bundled MP4 from the app assets, without controls and with the screen kept on, while the
 * destination view model reports download progress for the destination id passed in the intent.
 * onCreate does all the wiring in one pass: injection, view model lookup, player and media source
 * setup, button listeners, and then two LiveData observations tied to this activity's lifecycle.
 * The player is shared across the lifecycle callbacks. It is paused in onPause, resumed in
 * onResume, and released by a button click or in onDestroy.
 */
package com.bririza.discovermaps.ui

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.ui.DownloadProgressObserver
import app.ui.PlayerStateFinisher
import app.ui.ViewModelObserver
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.bririza.discovermaps.R
import dagger.android.AndroidInjection
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import javax.inject.Inject
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import app.destination.DestinationViewModel

class DownloadVideoPlayerActivity : BaseActivity(), View.OnClickListener {

    @JvmField var destId = 0
    lateinit var mDestinationViewModel: DestinationViewModel
    val destinationViewModel: DestinationViewModel get() = mDestinationViewModel
    lateinit var simpleExoPlayer: SimpleExoPlayer
    private lateinit var dataSourceFactory: DataSource.Factory
    @JvmField var isActive = false


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before the ViewModelProvider call below, so that
        // viewModelFactory is set when it is asked for DestinationViewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.choose_destination_alert_layout)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        destId = intent.getIntExtra("dest_id", DEFAULT_ID)
        mDestinationViewModel =
            ViewModelProvider(this, viewModelFactory).get(DestinationViewModel::class.java)
        val playerView = findViewById<PlayerView>(R.id.exo_destination_player)
        val percentTxt = findViewById<TextView>(R.id.percent_txt)
        val progress = findViewById<ProgressBar>(R.id.progress_circular)
        val proceedBtn = findViewById<TextView>(R.id.proceedBtn)
        val backBtn = findViewById<TextView>(R.id.backBtn)
        val downloading_txt = findViewById<TextView>(R.id.downloading_txt)
        simpleExoPlayer = SimpleExoPlayer.Builder(this).build()
        dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, getString(R.string.app_name)),
            null
        )
        val extractorsFactory = DefaultExtractorsFactory()
        val loadErrorHandlingPolicy =
            DefaultLoadErrorHandlingPolicy()
        val mLoadUri = Uri.parse("asset:///alive_download_video.mp4")
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            .setContinueLoadingCheckIntervalBytes(1048576)
            .createMediaSource(mLoadUri)
        proceedBtn.setOnClickListener(this)
        backBtn.setOnClickListener(this)
        // The two false flags keep the current position and state instead of resetting them;
        // setPlayWhenReady then starts playback once the media is buffered.
        simpleExoPlayer.prepare(mediaSource, false, false)
        simpleExoPlayer.setPlayWhenReady(true)
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        simpleExoPlayer.setRepeatMode(2)
        playerView.setPlayer(simpleExoPlayer)

        // give the player view focus
        playerView.requestFocus()

        // hide the playback controls
        playerView.setUseController(false)
        registerEventListeners()
        // Observed with this activity as lifecycle owner, so updates stop after it is destroyed;
        // the observer gets the views it drives and the activity itself.
        mDestinationViewModel.getDownloadProgress(destId).observe(this, DownloadProgressObserver(
            percentTxt,
            progress,
            proceedBtn,
            backBtn,
            downloading_txt,
            this
        )
        )

        // The download-failed record for the same destId is read straight from the DAO, not
        // through a view model method.
        mDestinationViewModel.appDatabase.destinationDao()
            .getDownloadFailedFromDestinationId(destId)
            .observe(this, ViewModelObserver(this))
    }

    override fun onPause() {
        super.onPause()
        // Guards against onCreate having thrown before the player was built.
        if (this::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.setPlayWhenReady(false)

        }
    }

    override fun onResume() {
        super.onResume()
        if (this::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.setPlayWhenReady(true)
        }
    }

    /**
     * The player finishes this screen when the video ends.
     */
    private fun registerEventListeners() {
        simpleExoPlayer.addListener(PlayerStateFinisher(this))
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Both buttons release the player, request portrait orientation and close the screen;
            // v!! throws if a null view is passed.
            R.id.proceedBtn, R.id.backBtn -> {
                simpleExoPlayer.release()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.release()
        }
    }
}
