package onboarding

import com.bririza.discovermaps.ui.onboarding.OnboardingActivity
import com.google.android.exoplayer2.Player

/**
 * Player listener of the onboarding background video: when the video ends it starts again.
 */
class OnboardingListener(val activity: OnboardingActivity) : Player.EventListener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            activity.simpleExoPlayer.seekTo(0)
            activity.simpleExoPlayer.setPlayWhenReady(true)
        }
    }
}
