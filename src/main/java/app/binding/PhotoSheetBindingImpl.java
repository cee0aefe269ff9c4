/*
 * Binds no data for the photo sheet: it registers no observables, ignores the view model and
 * accepts no variables. It still follows the dirty-flag protocol, so after construction or
 * invalidateAll the framework sees one pending pass. executeBindings consumes that pass by
 * clearing the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;
import app.model.ProfileFragmentViewModel;

public class PhotoSheetBindingImpl extends PhotoSheetBinding {

    /**
     * Layout ids for slots 1 to 5; slot 0 is the root ConstraintLayout, which is found by its tag.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * After construction the only bit ever set is 0x2, the full-rebind marker, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.img_close_btn, 1);
        viewIndexes.put(R.id.title, 2);
        viewIndexes.put(R.id.view_1, 3);
        viewIndexes.put(R.id.img_take_photo, 4);
        viewIndexes.put(R.id.img_gallery, 5);
    }

    public PhotoSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private PhotoSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (CustomRegularTextView) bindings[2], (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nothing is written to the views; clearing the flags makes hasPendingBindings return false
     * afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Every id returns false, so no variable can be set through this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts the call but stores nothing, so a passed model has no effect on the views.
     */
    @Override
    public void setViewModel(ProfileFragmentViewModel viewModel) {
    }
}
