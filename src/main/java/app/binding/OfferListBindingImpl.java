/*
 * Concrete binding for an offer-list layout that has no variables and no observed fields, so its
 * work is finding views and tracking a single dirty flag. The public constructor collects views
 * into an eight-slot array through mapBindings, and the private one casts those slots into the
 * base class. executeBindings only clears the flag that the constructor and invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririza.discovermaps.R;

public class OfferListBindingImpl extends OfferListBinding {

    /**
     * Maps a resource id to a slot in the bindings array; slots 0 and 1 hold the tagged root
     * views, so id-mapped slots start at 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDobPort, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.offer_list_rv, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
        sViewsWithIds.put(R.id.search_result_not_found, 6);
        sViewsWithIds.put(R.id.child_fragment_holder, 7);
    }

    /**
     * Nonzero means a pass is pending; the constructor replaces the initial -1 with 1 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    public OfferListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding tag
    private OfferListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed; slot 2 becomes container.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (View) bindings[2]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[6]
                , (SwipeRefreshLayout) bindings[3]
                , (TextView) bindings[5]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Nothing is bound, so clearing the flag under the lock is all this pass does, and after it
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
