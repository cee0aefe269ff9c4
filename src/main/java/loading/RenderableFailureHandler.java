package loading;

import android.view.View;
import android.widget.ProgressBar;

import com.bririza.discovermaps.R;

import app.modeldisplay.MapDetailFragment;

import java.util.function.Function;

/**
 * Model load failure on the place screen: the loading spinner that RenderableConsumer hides on
 * success is hidden here too, and no model is placed.
 */
public final class RenderableFailureHandler implements Function<Throwable, Void> {
    public final MapDetailFragment fragment;

    public RenderableFailureHandler(MapDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Void apply(Throwable throwable) {
        ((ProgressBar) fragment.findCachedViewById(R.id.skuProgressBar)).setVisibility(View.GONE);
        return null;
    }
}
