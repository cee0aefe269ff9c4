/*
 * Runnable that runs one of two deferred UI actions on a ModelDisplayFragment, chosen by the index
 * given at construction. Index 0 hides the fragment's info layout, and any other index shows an
 * error dialog saying the feature is not supported. The instance holds only the index and the
 * fragment, so its action is fixed when it is created.
 */
package app.modeldisplay;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.bririza.discovermaps.R;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask implements Runnable {
    /**
     * Chooses the branch in run(): 0 hides the info layout, and every other value shows the
     * dialog.
     */
    public final int index;
    public final ModelDisplayFragment fragment;

    public DeferredTask(ModelDisplayFragment modelDisplayFragment, int type) {
        this.index = type;
        this.fragment = modelDisplayFragment;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                ModelDisplayFragment this$0 = this.fragment;
                int i = ModelDisplayFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Any exception while finding, casting or hiding the layout is swallowed, so a
                // failed lookup leaves the UI unchanged instead of crashing.
                try {
                    LinearLayout infoLayout = (LinearLayout) this$0.findViewByIdCached(R.id.info_layout);
                    // 8 is View.GONE, so the layout is hidden and also stops taking up space.
                    infoLayout.setVisibility(8);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                ModelDisplayFragment this$02 = this.fragment;
                int i2 = ModelDisplayFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Context context = this$02.getContext();
                // Throws if the fragment is not attached to a context, because the dialog builder
                // needs one.
                Intrinsics.checkNotNull(context);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(this$02.getString(R.string.error));
                builder.setMessage(this$02.getString(R.string.not_supported_msg));
                // The shared DismissListener instance handles the OK button.
                DismissListener dialogInterface = DismissListener.INSTANCE;
                builder.setPositiveButton(this$02.getString(R.string.ok), dialogInterface);
                builder.show();
                return;
        }
    }
}
