package app.home.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.bririza.discovermaps.R;

import f6.d0_2;

import i5.a_2;
import i5.b0_2;
import i5.c0_2;
import i5.u_2;
import i5.w_2;

import v6.h_2;

/**
 * Updates one holder's play icon and progress view from player callbacks. The adapter's player is
 * read when each callback fires, so a player that has been replaced is never touched.
 */
public final class SlidePlayerListener implements w_2.a_2 {
    public final SlideAdapter adapter;
    public final SlideAdapter.SlideViewHolder holder;

    @Override
    public void u(c0_2 timeline, Object manifest, int reason) {
    }

    @Override
    public void p(d0_2 trackGroups, h_2 trackSelections) {
    }

    @Override
    public void H(boolean value) {
    }

    /**
     * State 2 shows the progress view and state 3 hides it; both hide the play icon. State 4
     * notifies the callback, calls a(0L) and f(false) on the player, and shows the play icon.
     */
    @Override
    public void i(boolean playWhenReady, int playbackState) {
        if (playbackState != 2) {
            if (playbackState != 3) {
                if (playbackState == 4) {
                    this.adapter.callback.onPlayerStateChanged(true);
                    a_2 basePlayer = this.adapter.player;
                    if (basePlayer != null) {
                        basePlayer.a(0L);
                    }

                    b0_2 player = this.adapter.player;
                    if (player != null) {
                        player.f(false);
                    }

                    ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(0);
                    ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).bringToFront();
                }
            } else {
                ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(View.GONE);
                ((ContentLoadingProgressBar) this.holder.itemView.findViewById(R.id.rlProgressParent)).setVisibility(View.GONE);
            }
        } else {
            this.adapter.callback.onPlayerStateChanged(true);
            ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(View.GONE);
            ((ContentLoadingProgressBar) this.holder.itemView.findViewById(R.id.rlProgressParent)).setVisibility(View.VISIBLE);
        }

        // This runs after the state switch. When playWhenReady is false, it shows the play icon
        // again, even in states 2 and 3 where the switch had just hidden it.
        if (playWhenReady && playbackState == 3) {
            this.adapter.callback.onPlayerStateChanged(true);
        } else if (!playWhenReady) {
            ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(0);
            ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).bringToFront();
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void j(boolean value) {
    }

    @Override
    public void r(int value) {
    }

    @Override
    public void k(int value) {
    }

    @Override
    public void t(ExoPlaybackException error) {
    }

    @Override
    public void q(u_2 parameters) {
    }

    public SlidePlayerListener(SlideAdapter adapter, SlideAdapter.SlideViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
