/*
 * Plays a bundled MP4 asset in a looping ExoPlayer view with no controls behind the onboarding
 * fragment, and routes back navigation. onCreate builds the player and media source, attaches an
 * OnboardingListener and adds the first fragment. onDestroy releases the player. Back presses go
 * to a visible fragment that implements BackPressHandler, and onFragmentBack finishes or pops
 * based on the fragment tag.
 */
package com.bririza.discovermaps.ui.onboarding

import app.backpress.BackPressCallback
import callback.BackPressHandler
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import base.BaseActivity
import app.onboarding.OnboardingFragment
import onboarding.OnboardingListener
import com.google.android.exoplayer2.ui.PlayerView
import com.bririza.discovermaps.R
import com.google.android.exoplayer2.SimpleExoPlayer as b0_2
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory as e_2
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory as m_2
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Util
import nav.FragmentTransactions

class OnboardingActivity : BaseActivity(),
    BackPressCallback {
    /**
     * Created in onCreate and released in onDestroy; being lateinit, any read before onCreate
     * assigns it throws.
     */
    lateinit var simpleExoPlayer: b0_2
    lateinit var mediaSourceFactory: DataSource.Factory
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        val simpleVideoView: PlayerView
        val videoURI: Uri
        simpleVideoView = findViewById<View>(R.id.splash_video_player_view) as PlayerView
        simpleExoPlayer = b0_2.Builder(this).build()
        mediaSourceFactory = m_2(
            this,
            Util.getUserAgent(this, getString(R.string.app_name)),
            null
        )
        val extractorsFactory = e_2()
        val loadControl = DefaultLoadErrorHandlingPolicy()
        videoURI = Uri.parse("asset:///alive_subway_login.mp4")
        // The progressive source reads the single asset file, with loading re-checked every
        // 1048576 bytes (1 MiB).
        val dashMediaSource = ProgressiveMediaSource.Factory(mediaSourceFactory, extractorsFactory)
            .setLoadErrorHandlingPolicy(loadControl)
            .setContinueLoadingCheckIntervalBytes(1048576)
            .createMediaSource(videoURI)
        simpleExoPlayer.prepare(dashMediaSource, false, false)
        simpleExoPlayer.setPlayWhenReady(true)
        // Repeat mode 1 is ExoPlayer's repeat-one mode, so the clip loops indefinitely.
        simpleExoPlayer.setRepeatMode(1)
        simpleExoPlayer.prepare(dashMediaSource, false, false)
        // Scaling mode 2 scales the video to fit with cropping.
        simpleExoPlayer.setVideoScalingMode(2)
        simpleVideoView.player = simpleExoPlayer
        simpleVideoView.requestFocus()
        simpleVideoView.useController = false
        // Registers the onboarding listener on the player
        val onboardingListener = OnboardingListener(this)
        simpleExoPlayer.addListener(onboardingListener)
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, so adding again would stack a duplicate.
        if (savedInstanceState == null) FragmentTransactions.replaceFragment(this, "On boarding fragment",OnboardingFragment(), R.id.fragment_container)

    }

    /**
     * Scans back stack entries from the oldest (index 0) and delegates to the first one whose
     * fragment is visible and implements BackPressHandler. With an empty stack the activity
     * finishes, and if no entry qualifies the method returns without further action.
     */
    override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        if (count > 0) {
            for (i in 0 until count) {
                val fragment: Fragment? = FragmentTransactions.findFragmentByTag(
                    this@OnboardingActivity,
                    supportFragmentManager.getBackStackEntryAt(i).name
                )
                if (fragment != null
                    && fragment.isVisible
                    && fragment is BackPressHandler
                ) {
                    (fragment as BackPressHandler).onBackPressed()
                    return
                }
            }
        } else {
            finish()
        }
    }



    /**
     * Only the terms tag with a matching fragment present pops the back stack; every other case,
     * including a null tag, finishes the activity.
     */
    override fun onFragmentBack(fragmentTag: String?) {
        if(fragmentTag=="On boarding fragment"){
            finish()
        }else if(fragmentTag=="TermsAndConditionsFragment"){
            val fragment: Fragment? = FragmentTransactions.findFragmentByTag(this, fragmentTag)
            if(fragment!=null){
                FragmentTransactions.popBackStack(this, fragmentTag)
            }else{
                finish()
            }
        }else{
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids the exception a lateinit read would throw if onCreate
        // ended before the player was built.
        if (::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.release()
        }

    }

}
