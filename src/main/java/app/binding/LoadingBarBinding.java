/*
 * Abstract data-binding base that holds the layout's ContentLoadingProgressBar; subclasses pass in
 * the view that mapBindings found, and the constructor stores it in progressBar.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBarBinding extends ViewDataBinding {

    public final ContentLoadingProgressBar progressBar;

    public LoadingBarBinding(Object bindingComponent, View root, int localFieldCount
        , ContentLoadingProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);

        this.progressBar = progressBar;
    }
}
