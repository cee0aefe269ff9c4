/*
 * Binds a layout whose only mapped view is a progress bar, with no variables and no observed
 * fields. The constructor and invalidateAll set the single initial-bind bit and request a rebind.
 * executeBindings writes no views and only clears the flags, so hasPendingBindings turns false
 * after one pass.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.bririza.discovermaps.R;

public class LoadingScreenBinding extends LoadingBarBinding {

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LoadingScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one bound view with no include or view-id tables, and slot 0 of
        // its result becomes progressBar.
        super(bindingComponent, root, 0
                , (ContentLoadingProgressBar) mapBindings(bindingComponent, root, 1, null, null)[0]
                );

        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the all-ones field value so that only the initial-bind bit is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): initial bind
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
