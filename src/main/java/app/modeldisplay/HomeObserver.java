/*
 * Handles LiveData emissions for the map detail fragment, with the constructor's type deciding how
 * each value is cast and which fragment fields and views it changes. The avatar toggle branch
 * drives the rest of the avatar flow: when it turns on, it asks the view model for the place's
 * avatar video and audio and registers new observers of types 4 and 5 on the view lifecycle. Those
 * two branches therefore run only after the toggle has fired with an attached fragment and an
 * assigned oPlace. The video branch rebuilds the fragment's ExoPlayer, and the audio branch passes
 * the path to the shared AudioPlayer.
 */
package app.modeldisplay;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.ar.sceneform.SceneView;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.Place;
import com.bririza.discovermaps.db.entity.PlaceImage;
import com.bririza.discovermaps.ui.home.view.MainActivity;

import app.dialogs.OnceValue;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import app.home.coroutines.DestinationAvatarVideoContinuation;
import app.home.coroutines.HomeViewModel;
import loading.RenderableFailureHandler;
import media.AudioPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import app.prefs.PrefsRegistry;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Observer for the detail fragment's live data; {@code type} selects which value is handled:
 * 0 navigation target, 1 place images, 2 model files, 3 avatar toggle, 4 avatar video path, otherwise avatar audio path.
*/
public final class HomeObserver implements Observer {

    /**
     * Values 0 to 4 each have their own case, and any other value, including the 5 used for audio,
     * falls through to the default branch.
     */
    public final int type;
    /**
     * Every branch reads and writes this fragment's fields and cached views, and the observer
     * keeps a reference to it for as long as the LiveData holds the observer.
     */
    public final MapDetailFragment fragment;

    public HomeObserver(MapDetailFragment mapDetailFragment, int type) {
        super();
        this.type = type;
        this.fragment = mapDetailFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Each branch casts t without checking, so registering this observer with a type that does
        // not match the LiveData's element type fails with a ClassCastException.
        switch (type) {
            case 0: {
                MapDetailFragment mapDetailFragment = fragment;
                Boolean bool = (Boolean) t;
                int initialState = MapDetailFragmentKt.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mapDetailFragment, "this$0");
                // A null Boolean emission throws here instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                MainActivity baseActivity = mapDetailFragment.baseActivity;
                String fragmentTag;
                // True opens the map overview screen and false opens the retail location screen.
                // Either path throws an uninitialized-property exception if the fragment's
                // baseActivity was never assigned.
                if (bool) {
                    if (baseActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseActivity");
                        throw null;
                    }
                    fragmentTag = "MapOverViewFragment";
                } else {
                    if (baseActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseActivity");
                        throw null;
                    }
                    fragmentTag = "RetailLocationFragment";
                }
                // The screen is chosen only by its tag, and no arguments are passed.
                baseActivity.openFragment(fragmentTag, null);
                return;
            }
            case 1: {
                MapDetailFragment mapDetailFragment = fragment;
                List<PlaceImage> imageList = (List) t;
                int initialState = MapDetailFragmentKt.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mapDetailFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(imageList, "imageList");
                // An empty list leaves shareUri unchanged, so the URL from an earlier emission
                // stays in use.
                if (!imageList.isEmpty()) {
                    for (PlaceImage placeImage : imageList) {

                    }
                    // Only the first image's URL becomes the share target, and a null URL throws
                    // through checkNotNull.
                    String imageUrl = imageList.get(0).getImageurl();
                    Intrinsics.checkNotNull(imageUrl);
                    mapDetailFragment.shareUri = imageUrl;
                }
                return;
            }
            case 2: {
                MapDetailFragment mapDetailFragment = fragment;
                OnceValue once = (OnceValue) t;
                int initialState = MapDetailFragmentKt.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mapDetailFragment, "this$0");
                // Work happens only when getContentIfNotHandled returns non-null, and the file
                // list itself is then read through getValue.
                if (once.getContentIfNotHandled() != null) {
                    ArrayList files = new ArrayList();
                    // Clearing first makes the list hold only the latest emission's paths instead
                    // of adding to the paths from earlier emissions.
                    mapDetailFragment.modelFilesList.clear();
                    files.addAll((Collection) once.getValue());
                    // Each file is stored as its path string in emission order, so index 0 is the
                    // first emitted file.
                    for (File file : (ArrayList<File>) files) {
                        mapDetailFragment.modelFilesList.add(file.getPath());
                    }
                    String modelPath;
                    // Any node placed earlier is detached from the scene before the model is
                    // placed again, so repeated emissions do not leave old nodes in the scene.
                    if (mapDetailFragment.modelDragTransformableNode != null)
                        ((SceneView) mapDetailFragment.findCachedViewById(R.id.sceneView)).getScene().removeChild(mapDetailFragment.modelDragTransformableNode);
                    // A renderable already kept on the fragment is placed directly, and only when
                    // there is none is a new one loaded from the first path.
                    ModelRenderable renderable = mapDetailFragment.modelRenderable;
                    if (renderable != null) {
                        mapDetailFragment.placeModel(renderable);
                    } else {
                        // get(0) throws IndexOutOfBoundsException if the emitted collection was
                        // empty.
                        modelPath = mapDetailFragment.modelFilesList.get(0);
                        Intrinsics.checkNotNullExpressionValue(modelPath, "modelFilesList.get(0)");
                        String url = modelPath;
                        // An empty path hides the model button (8 is View.GONE), but loading is
                        // still tried with the empty URI. The asynchronous build passes the
                        // renderable to RenderableConsumer with fromCache true, so it is kept on
                        // the fragment for the next emission, and build failures go to
                        // RenderableFailureHandler.
                        if (url.length() == 0) {
                            ((ImageView) mapDetailFragment.findCachedViewById(R.id.model_ivbtn)).setVisibility(8);
                        }
                        ((ModelRenderable.Builder) ModelRenderable.builder().setSource(mapDetailFragment.getContext(), Uri.parse(url))).build().thenAccept(new RenderableConsumer(mapDetailFragment, true)).exceptionally(new RenderableFailureHandler(mapDetailFragment));
                    }
                    // Logs the number of paths at error level under the tag modelFilesList.
                    Log.e("modelFilesList", mapDetailFragment.modelFilesList.size() + " ");
                }
                return;
            }
            case 3: {
                MapDetailFragment mapDetailFragment = fragment;
                Boolean bool = (Boolean) t;
                int initialState = MapDetailFragmentKt.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mapDetailFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True hides ivMore1, shows ivMore and starts fetching avatar media (8 is
                // View.GONE and 0 is View.VISIBLE). False reverses the two buttons and also hides
                // the avatar video view, the avatar image and the mute button.
                if (bool) {
                    ((ImageButton) mapDetailFragment.findCachedViewById(R.id.ivMore1)).setVisibility(8);
                    ((ImageButton) mapDetailFragment.findCachedViewById(R.id.ivMore)).setVisibility(0);
                    HomeViewModel homeViewModel = mapDetailFragment.getViewModel();
                    Context context = mapDetailFragment.getContext();
                    Intrinsics.checkNotNull(context);
                    PrefsRegistry prefsRegistry = PrefsRegistry.instance;
                    PrefsRegistry.getStateHolder();
                    Place place = mapDetailFragment.oPlace;
                    // oPlace must be assigned before the toggle turns on, or an
                    // uninitialized-property exception is thrown.
                    if (place == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("oPlace");
                        throw null;
                    }
                    Integer placeId = place.getPlaceId();
                    Intrinsics.checkNotNull(placeId);
                    int placeIdValue = placeId;
                    homeViewModel.getClass();
                    // Each true emission registers a new observer instance, and LiveData keeps
                    // each one until the view lifecycle owner is destroyed.
                    homeViewModel.getAvatarVideo(context, placeIdValue).observe(mapDetailFragment.getViewLifecycleOwner(), new HomeObserver(mapDetailFragment, 4));
                    // The view model, context and place are read again for the audio request, with
                    // the same null checks as for the video request.
                    homeViewModel = mapDetailFragment.getViewModel();
                    context = mapDetailFragment.getContext();
                    Intrinsics.checkNotNull(context);
                    place = mapDetailFragment.oPlace;
                    if (place == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("oPlace");
                        throw null;
                    }
                    Integer audioPlaceId = place.getPlaceId();
                    Intrinsics.checkNotNull(audioPlaceId);
                    // The audio path result is handled by the default branch through type 5.
                    homeViewModel.getPlaceAvatarAudio(context, audioPlaceId).observe(mapDetailFragment.getViewLifecycleOwner(), new HomeObserver(mapDetailFragment, 5));
                } else {

                    ((ImageButton) mapDetailFragment.findCachedViewById(R.id.ivMore1)).setVisibility(0);
                    ((ImageButton) mapDetailFragment.findCachedViewById(R.id.ivMore)).setVisibility(8);
                    ((SimpleExoPlayerView) mapDetailFragment.findCachedViewById(R.id.animation_video)).setVisibility(8);
                    ((ImageView) mapDetailFragment.findCachedViewById(R.id.animation_char)).setVisibility(8);
                    ((ImageView) mapDetailFragment.findCachedViewById(R.id.mute_btn)).setVisibility(8);
                }
                return;
            }
            case 4: {
                MapDetailFragment mapDetailFragment = fragment;
                String path = (String) t;
                int initialState = MapDetailFragmentKt.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mapDetailFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(path, "path");
                // The path is stored on the fragment first, because the media source below is
                // built from the fragment field and not from this local.
                mapDetailFragment.videoPath = path;
                // Clears the completion flag so that it describes the newly loaded media.
                mapDetailFragment.audioCompleted = false;
                new DefaultBandwidthMeter.Builder(mapDetailFragment.getContext()).build();
                // Releases any earlier player before a new one is created, so each emission leaves
                // one live ExoPlayer on the fragment.
                if (mapDetailFragment.audioPlayer != null)
                    mapDetailFragment.audioPlayer.release();
                // Creates the player with the fragment's track selector, and that player is shared
                // with the audio branch's volume call.
                mapDetailFragment.audioPlayer = ExoPlayerFactory.newSimpleInstance(mapDetailFragment.getActivity(), mapDetailFragment.getTrackSelector());
                FragmentActivity fragmentActivity = mapDetailFragment.getActivity();
                FragmentActivity agentActivity = mapDetailFragment.getActivity();
                Activity activity = mapDetailFragment.getActivity();
                Intrinsics.checkNotNull(activity);
                // The user agent is built from the app name, and getActivity must be non-null here
                // or checkNotNull throws, so this branch needs the fragment to be attached.
                String userAgent = Util.getUserAgent(agentActivity, activity.getString(R.string.app_name));
                DefaultBandwidthMeter cache = mapDetailFragment.getBandwidthMeter();
                // The data source factory combines the activity, the user agent and the fragment's
                // bandwidth meter, and it is stored on the fragment because the media source is
                // built from that field.
                mapDetailFragment.mediaDataSourceFactory = new DefaultDataSourceFactory(fragmentActivity, userAgent, cache);
                SimpleExoPlayer player = mapDetailFragment.audioPlayer;
                // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the single avatar video loops.
                if (player != null)
                    player.setRepeatMode(1);
                String videoPath = mapDetailFragment.videoPath;
                if (videoPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoPath");
                    throw null;
                }
                Uri building = Uri.parse(videoPath);
                DefaultDataSourceFactory dataSourceFactory = mapDetailFragment.mediaDataSourceFactory;
                if (dataSourceFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaDataSourceFactory");
                    throw null;
                }
                ExtractorsFactory cache2 = mapDetailFragment.getExtractorsFactory();
                // Builds the source from the path URI with the fragment's extractors factory. The
                // null handler and listener mean that no load events are reported.
                mapDetailFragment.mediaSource = new ExtractorMediaSource(building, dataSourceFactory, cache2, null, null);
                PlayerView playerView = (SimpleExoPlayerView) mapDetailFragment.findCachedViewById(R.id.animation_video);
                if (playerView != null)
                    playerView.setPlayer(mapDetailFragment.audioPlayer);
                ((SimpleExoPlayerView) mapDetailFragment.findCachedViewById(R.id.animation_video)).setUseController(false);
                // Scaling mode 2 is C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING, so the video
                // fills the view and its edges may be cropped.
                player = mapDetailFragment.audioPlayer;
                if (player != null)
                    player.setVideoScalingMode(2);
                player = mapDetailFragment.audioPlayer;
                if (player != null) {
                    MediaSource mediaSource = mapDetailFragment.mediaSource;
                    if (mediaSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaSource");
                        throw null;
                    }
                    // Passing true for both resetPosition and resetState starts from the beginning
                    // and drops any earlier playback state.
                    player.prepare(mediaSource, true, true);
                }
                player = mapDetailFragment.audioPlayer;
                // A volume of 0.00001 keeps the video track almost silent, and sound for the
                // avatar comes from the AudioPlayer in the default branch.
                if (player != null)
                    player.setVolume(0.00001f);
                PrefsRegistry prefsRegistry = PrefsRegistry.instance;
                // With the map preference on, the video plays as soon as it is ready. With it off,
                // playWhenReady is set to true and then straight away to false, so the video ends
                // up prepared but paused.
                if (PrefsRegistry.mapPrefs.isEnabled()) {
                    player = mapDetailFragment.audioPlayer;
                    if (player != null)
                        player.setPlayWhenReady(true);
                } else {
                    player = mapDetailFragment.audioPlayer;
                    if (player != null)
                        player.setPlayWhenReady(true);
                    player = mapDetailFragment.audioPlayer;
                    if (player != null)
                        player.setPlayWhenReady(false);
                }

                // Applies the near-zero volume again after the playback state has been changed.
                player = mapDetailFragment.audioPlayer;
                if (player != null)
                    player.setVolume(0.00001f);
                return;
            }
            // Handles the type 5 audio path and any other type not listed above.
            default: {
                MapDetailFragment mapDetailFragment = fragment;
                String audioPath = (String) t;
                int initialState = MapDetailFragmentKt.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mapDetailFragment, "this$0");
                // A null audio path throws here.
                Intrinsics.checkNotNull(audioPath);
                mapDetailFragment.audioPath = audioPath;
                PrefsRegistry prefsRegistry = PrefsRegistry.instance;
                // With the preference on, this records a narration-played analytics event for the
                // place and starts playback. With it off, the audio is only prepared, without
                // starting.
                if (PrefsRegistry.mapPrefs.isEnabled()) {
                    HomeViewModel viewModel = mapDetailFragment.getViewModel();
                    Place place = mapDetailFragment.oPlace;
                    if (place == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("oPlace");
                        throw null;
                    }
                    Integer placeId = place.getPlaceId();
                    Intrinsics.checkNotNull(placeId);
                    viewModel.narrationsPlayedAnalytics(placeId);
                    // The shared AudioPlayer is created lazily here, and both branches use the
                    // same static instance.
                    if (AudioPlayer.instance == null)
                        AudioPlayer.instance = new AudioPlayer();
                    AudioPlayer player = AudioPlayer.instance;
                    if (player != null) {
                        Context context = mapDetailFragment.getContext();
                        Intrinsics.checkNotNull(context);
                        String path = mapDetailFragment.audioPath;
                        if (path == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("audioPath");
                            throw null;
                        }
                        // The fragment serves as the completion listener, and no error listener is
                        // set.
                        player.play(context, path, mapDetailFragment, null, mapDetailFragment);
                    }
                } else {
                    if (AudioPlayer.instance == null)
                        AudioPlayer.instance = new AudioPlayer();
                    AudioPlayer player = AudioPlayer.instance;
                    if (player != null) {
                        Context context = mapDetailFragment.getContext();
                        Intrinsics.checkNotNull(context);
                        String path = mapDetailFragment.audioPath;
                        if (path == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("audioPath");
                            throw null;
                        }
                        // prepare creates the MediaPlayer with the application context taken from
                        // this context.
                        player.prepare(context, path, mapDetailFragment, null);
                    }
                }
                // Whichever branch ran, the ExoPlayer from type 4, if there is one, is held at
                // near-zero volume after the audio changes.
                SimpleExoPlayer videoPlayer = mapDetailFragment.audioPlayer;
                if (videoPlayer != null)
                    videoPlayer.setVolume(0.00001f);
                return;
            }
        }
    }

}
