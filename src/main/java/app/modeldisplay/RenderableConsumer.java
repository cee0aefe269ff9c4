package app.modeldisplay;

import android.widget.ProgressBar;

import com.google.ar.sceneform.rendering.ModelRenderable;
import com.bririza.discovermaps.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Consumer;

/**
 * Hides the progress bar and places the loaded model in the scene, keeping the renderable on the fragment when {@code fromCache} is set.
 */

public final class RenderableConsumer implements Consumer {

    public final MapDetailFragment fragment;
    public final boolean fromCache;

    /**
     * With fromCache true, the renderable is kept on the fragment so later model-file updates in
     * HomeObserver place it without reloading.
     */
    public RenderableConsumer(MapDetailFragment mapDetailFragment, boolean fromCache) {
        super();
        this.fragment = mapDetailFragment;
        this.fromCache = fromCache;
    }

    @Override
    public final void accept(final Object obj) {
        int initialState = MapDetailFragmentKt.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(obj, "modelRenderable");
        ((ProgressBar) fragment.findCachedViewById(R.id.skuProgressBar)).setVisibility(8);
        if (fromCache) {
            fragment.modelRenderable = (ModelRenderable) obj;
        }
        fragment.placeModel((ModelRenderable) obj);
    }

}
