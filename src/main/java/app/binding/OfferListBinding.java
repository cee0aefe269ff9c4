/*
 * Abstract data-binding base for an offer-list layout that stores only one view, container, from
 * the views its constructor receives; the frame holder, recycler view, not-found layout,
 * swipe-refresh layout and no-data text are passed in but not kept.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class OfferListBinding extends ViewDataBinding {
    public final View container;
    public OfferListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout childFragmentHolder, View container, RecyclerView offerListRv, LinearLayout searchResultNotFound, SwipeRefreshLayout swipeRefresh, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
