package dialog;

import android.app.Activity;

/** Builds the progress dialog for an activity; type is the dialog kind (1 = progress). */
public final class DialogBuilder {
    public final int type;

    public DialogBuilder(int type) {
        this.type = type;
    }

    public LoadingDialog build(Activity activity) {
        return new LoadingDialog(activity);
    }

    /** Same as {@link #build}. */
    public LoadingDialog create(Activity activity) {
        return build(activity);
    }
}
