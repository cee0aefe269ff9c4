package app.destination.list;

import android.view.View;

/**
 * Set on a row's block view, which covers the row while it has no travel advisory: it takes the
 * click and does nothing with it.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
