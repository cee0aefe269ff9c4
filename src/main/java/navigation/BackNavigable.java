package navigation;

import com.bririza.discovermaps.ui.common.model.SlideItem;

/** Callback of a details screen's slides: image and video taps, and the player start. */
public interface BackNavigable {
    void onImageClick(SlideItem slideItem);

    void onVideoClick(SlideItem slideItem);

    void onMediaStarted(boolean isVideo);
}
