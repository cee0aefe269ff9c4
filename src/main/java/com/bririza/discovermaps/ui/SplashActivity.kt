/*
 * Runs at app launch. It drops a duplicate launcher start, makes sure a device id is stored,
 * resets some stored cache and notification state, requests the Firebase messaging token, and
 * schedules SplashNavigationTask five seconds later. Meanwhile it plays a bundled splash video at
 * half speed without controls, with SplashPlayerListener attached. The player is created only
 * after the early-return check, so lifecycle code that touches it must first test isInitialized.
 */
package com.bririza.discovermaps.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.SplashNavigationTask
import app.ui.SplashPlayerListener
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.firebase.messaging.FirebaseMessaging
import com.bririza.discovermaps.R
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import app.storage.FcmTokenHandler
import java.util.UUID
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import app.prefs.PrefsRegistry
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class SplashActivity : AppCompatActivity() {
    @JvmField val delayMillis : Long = 500

    lateinit var simpleExoPlayer: SimpleExoPlayer
    private lateinit var dataSourceFactory: DataSource.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher MAIN intent that arrives while this is not the task root would otherwise
        // stack a second splash on an existing task. onCreate returns straight after
        // finish().
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        setContentView(R.layout.activity_splash_new)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // When getDeviceId2 reports null or empty, the Android ID from Settings.Secure is stored;
        // if getDeviceId2 is still null or empty after that, a random UUID string is stored
        // instead.
        if (PrefsRegistry.getSettings().getDeviceId2().isNullOrEmpty()){
            PrefsRegistry.getSettings().setDeviceId(Settings.Secure.getString(contentResolver,
                Settings.Secure.ANDROID_ID
            ))
        // fall back to a random id when no Android ID was stored
        if (PrefsRegistry.getSettings().getDeviceId2().isNullOrEmpty())
                PrefsRegistry.getSettings().setDeviceId(UUID.randomUUID().toString())
        }
        // When getUpdatedRegDeviceId is false, all cached data and stored notifications are
        // cleared; the flag itself is not changed here.
        if(!PrefsRegistry.getStateHolder().getUpdatedRegDeviceId()){
            PrefsRegistry.getStateHolder().removeAllCachedData()
            PrefsRegistry.getSettings().clearNotifications()
        }
        getFirebaseToken()
        // The stored notification message and content are overwritten with empty strings on every
        // launch that gets this far.
        PrefsRegistry.getSettings().setNotifMessage("")
        PrefsRegistry.getSettings().setNotifContent("")
        startTasks()
        PrefsRegistry.getStateHolder().setCallAnalyticsCoroutine(true)

        val playerView = findViewById<PlayerView>(R.id.splash_video_player_view)
        simpleExoPlayer = SimpleExoPlayer.Builder(this).build()
        dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, getString(R.string.app_name)),
            null
        )
        val extractorsFactory = DefaultExtractorsFactory()
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
        val mLoadUri = Uri.parse("asset:///alive_subway_splash.mp4")
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            .setContinueLoadingCheckIntervalBytes(1048576)
            .createMediaSource(mLoadUri)
        simpleExoPlayer.prepare(mediaSource, false, false)
        simpleExoPlayer.setPlayWhenReady(true)
        // The arguments are speed and pitch, so playback runs at half speed with the pitch
        // unchanged.
        val volumePlaybackParameters =
            PlaybackParameters(0.5f, 1.0f)
        simpleExoPlayer.setPlaybackParameters(volumePlaybackParameters)
        playerView.setPlayer(simpleExoPlayer)

        // give the player view focus
        playerView.requestFocus()

        // hide the playback controls
        playerView.setUseController(false)
        registerEventListeners()
    }


    private fun getFirebaseToken(){
        // FcmTokenHandler.STEP_5 handles the completion of the token task; the cast throws
        // ClassCastException at runtime if that value is not an OnCompleteListener.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenHandler.STEP_5 as com.google.android.gms.tasks.OnCompleteListener<String>)
        }
    private fun registerEventListeners() {
        simpleExoPlayer.addListener(SplashPlayerListener(this))
    }
    private fun startTasks() {
        // Handler() binds to the current thread's Looper, which is the main thread in onCreate, so
        // the navigation task runs on the UI thread 5000 ms after it is posted.
        Handler().postDelayed(SplashNavigationTask(this, 0), 5000L)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Needed because onCreate can return right after finish() without ever creating the
        // player.
        if (this::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.release()
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
