/*
 * Base binding for a photo-picking sheet layout: of the views passed to its constructor it keeps
 * only the divider, and it leaves setViewModel to the subclass, which supplies the views from
 * mapBindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bririza.discovermaps.ui.custom.CustomRegularTextView;
import app.model.ProfileFragmentViewModel;

public abstract class PhotoSheetBinding extends ViewDataBinding {

    public final View divider;

    public PhotoSheetBinding(Object bindingComponent, View root, int localFieldCount,
                                final ImageView imgCloseBtn, final ImageView imgGallery, final ImageView imgTakePhoto,
                                final CustomRegularTextView pickPhotoTitle, final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
    }

    public abstract void setViewModel(ProfileFragmentViewModel viewModel);
}
