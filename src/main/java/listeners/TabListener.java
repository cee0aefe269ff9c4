package listeners;

import com.bririza.discovermaps.ui.common.model.SlideItem;

/**
 * Callback of the ad/media slides: the ad analytics (each with the ad's id), the place link, the
 * player start, and taps on an image, a video or the skip button.
 */
public interface TabListener {
    void onPlaceSelected(Integer placeId);

    void trackAdShown(Integer adId);

    void trackVideoAdShown(Integer adId);

    void trackBoosterAd(Integer adId);

    void trackAdFailed(Integer adId);

    void onMediaStarted(boolean isVideo);

    void onImageClick(SlideItem slideItem);

    void onVideoClick(SlideItem slideItem);

    void onSkipClick(SlideItem slideItem);
}
