package com.bririza.discovermaps.ui.onboarding

import backpress.BackPressCallback
import backpress.BackPressHandler
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import base.BaseActivity
import app.onboarding.OnboardingFragment
import onboarding.OnboardingListener
import com.google.android.exoplayer2.ui.PlayerView
import com.bririza.discovermaps.R
import f6.v_2
import i5.b0_2
import i5.h_2
import n5.e_2
import nav.FragmentTransactions
import y6.f_2
import y6.m_2
import z6.w_2

class OnboardingActivity : BaseActivity(),
    BackPressCallback {
    lateinit var simpleExoPlayer: b0_2
    lateinit var mediaSourceFactory: f_2.a_2
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        val simpleVideoView: PlayerView
        val videoURI: Uri
        simpleVideoView = findViewById<View>(R.id.splash_video_player_view) as PlayerView
        simpleExoPlayer = h_2.a(this)
        mediaSourceFactory = m_2(
            this,
            w_2.t(this, getString(R.string.app_name)),
            null
        )
        val extractorsFactory = e_2()
        val loadControl = com.google.android.exoplayer2.upstream.a_2()
        videoURI = Uri.parse("asset:///alive_subway_login.mp4")
        val dashMediaSource = v_2(
            videoURI,
            mediaSourceFactory,
            extractorsFactory,
            loadControl,
            null,
            1048576,
            null
        )
        simpleExoPlayer.c(dashMediaSource, false, false)
        simpleExoPlayer.f(true)
        simpleExoPlayer.t(1)
        simpleExoPlayer.c(dashMediaSource, false, false)
        simpleExoPlayer.L(2)
        simpleVideoView.player = simpleExoPlayer
        simpleVideoView.requestFocus()
        simpleVideoView.useController = false
        // Registers the onboarding listener on the player
        val onboardingListener = OnboardingListener(this)
        simpleExoPlayer.S()
        simpleExoPlayer.c.h.addIfAbsent(i5.a_2.a_3(onboardingListener))
        FragmentTransactions.replaceFragment(this, "On boarding fragment",OnboardingFragment(), R.id.fragment_container)

    }

    /**
     * Only the first visible back-stack fragment that implements BackPressHandler gets the press.
     * If count is positive but none qualifies, the press is swallowed and the activity stays open.
     */
    override fun onBackPressed() {
        val count = w().H()
        if (count > 0) {
            for (i in 0 until count) {
                val fragment: Fragment? = FragmentTransactions.findFragmentByTag(
                    this@OnboardingActivity,
                    w().G(i).a().toString()
                )
                w().G(i).a()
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
     * A null or unknown tag falls to the last branch and finishes the activity.
     */
    override fun closeFragment(fragmentTag: String?) {
        if(fragmentTag=="On boarding fragment"){
            finish()
        }else if(fragmentTag=="TermsAndConditionsFragment"){
            // The terms screen is popped only if it is still found by its tag; otherwise nothing
            // is left to pop, so the activity finishes.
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
        // The guard avoids an uninitialized-property exception if onCreate ended before the player
        // was assigned.
        if (::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.d()
        }

    }

}
