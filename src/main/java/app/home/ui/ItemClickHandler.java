/*
 * Handles a click on one slide of a SlideAdapter and picks its behaviour from the kind value given
 * at construction. Kind 0 passes the slide to the callback's image handler. Kinds 1 and 2 pause
 * the adapter's player and pass the slide to the video handler, but only when its media type is 2.
 * Any other kind sets the shared player to play when ready and records the clicked position and
 * the URL to play on the adapter. For that URL a local file is preferred over the server URL.
 */
package app.home.ui;

import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ItemClickHandler implements View.OnClickListener {

    /**
     * Selects the action in onClick; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    public final SlideAdapter host;
    public final int position;

    @Override
    public final void onClick(View v) {
        switch (kind){case 0:
                {SlideAdapter adapter = host;
                    int position = this.position;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    adapter.callback.onImageClick(adapter.slides.get(position));
                    return;
                }case 1:
                {SlideAdapter adapter = host;
                    int position = this.position;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // Clicks on slides of any other media type do nothing in this branch.
                    if (adapter.slides.get(position).getMediaType() == 2) {
                        adapter.pausePlayer();
                        adapter.callback.onVideoClick(adapter.slides.get(position));
                    }
                    return;
                }case 2:
                {SlideAdapter adapter = host;
                    int position = this.position;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    if (adapter.slides.get(position).getMediaType() == 2) {
                        adapter.pausePlayer();
                        adapter.callback.onVideoClick(adapter.slides.get(position));
                    }
                    return;
                }default:
                {SlideAdapter adapter = host;
                    int position = this.position;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    SimpleExoPlayer mediaPlayer2 = adapter.player;
                    // With no player set, the click is ignored and the adapter's current position
                    // and URL stay unchanged.
                    if (mediaPlayer2 != null) {
                        // Play-when-ready is set before the URL is chosen; the URL is only stored
                        // in currentUrl, and nothing here hands it to the player.
                        mediaPlayer2.setPlayWhenReady(true);
                        adapter.currentPosition = position;
                        String localUrl = adapter.slides.get(position).getLocalUrl();
                        String url;
                        if (localUrl == null || localUrl.length() == 0) {
                            url = adapter.slides.get(position).getServerUrl();
                            Intrinsics.checkNotNull(url);
                        } else {
                            String localPath = adapter.slides.get(position).getLocalUrl();
                            Intrinsics.checkNotNull(localPath);
                            url = Uri.fromFile(new File(localPath)).toString();
                            Intrinsics.checkNotNullExpressionValue(url, "{\n\n                    U\u2026alUrl!!\n                }");
                        }
                        adapter.currentUrl = url;
                    }
                    return;
                }
        }
    }

    public ItemClickHandler(SlideAdapter host, int position, int kind) {
        this.kind = kind;
        this.host = host;
        this.position = position;
    }
}
