/*
 * Sets the given layout manager on a list and returns a new PagerSnapHelper that is not yet
 * attached to any RecyclerView, so the caller must attach it.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bririza.discovermaps.ui.custom.SpeedyLinearLayoutManager;

public final class RecyclerLayoutUtils {

    public static PagerSnapHelper attachLayoutManager(RecyclerView recyclerView, SpeedyLinearLayoutManager speedyLayoutManager) {
        recyclerView.setLayoutManager(speedyLayoutManager);
        return new PagerSnapHelper();
    }
}
