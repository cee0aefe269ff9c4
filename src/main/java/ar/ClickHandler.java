/*
 * One click listener class serves two uses, chosen by kind. Kind 0, built from an adapter and an
 * item position, applies single selection to the adapter's model list. Kind 1, built from a
 * SelectionCallback, passes its stored mode to setMode. position holds either the item index or
 * the mode.
 */
package ar;

import android.view.View;

import app.callback.SelectionCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ListIterator;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;


    public ClickHandler(ModelListAdapter adapter, int position) {
        this.kind = 0;
        this.target = adapter;
        this.position = position;
    }

    public ClickHandler(SelectionCallback callback, int mode) {
        this.kind = 1;
        this.target = callback;
        this.position = mode;
    }

    @Override
    public final void onClick(View view) {
        final ModelListAdapter adapter;
        final SelectionCallback callback;
        switch (kind) {
            case 0:
                adapter = (ModelListAdapter) target;
                int clickedPos = position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                // the listener decides whether the click selects the item
                boolean allowSelection = adapter.listener.isSelectable(clickedPos);
                // A refused click changes nothing, not even the previous selection.
                if (!allowSelection) return;

                int previous = adapter.selectedIndex;
                // A negative selectedIndex means nothing was selected. Clicking the already
                // selected item skips this separate refresh.
                if (previous >= 0 && previous != clickedPos) {
                    // mark the previous model as unselected
                    ModelInfoData prev = adapter.models.get(previous);
                    prev.isSelected = false;

                    adapter.notifyItemChanged(adapter.selectedIndex);
                }

                // now mark the new selection
                adapter.selectedIndex = clickedPos;

                // reset all models to unselected and not visible
                for (ListIterator<ModelInfoData> it = adapter.models.listIterator(); it.hasNext(); ) {
                    ModelInfoData m = it.next();
                    m.isSelected = false;
                    m.isVisible = false;
                }

                // mark the clicked model as selected
                ModelInfoData selected = adapter.models.get(clickedPos);
                selected.isSelected = true;

                selected = adapter.models.get(adapter.selectedIndex);
                selected.isSelected = true;

                // Every model's isSelected and isVisible were cleared, but only the previous row
                // and this row are refreshed. For example, previous 2 and a click on 5 refresh
                // only rows 2 and 5. onClose then runs after every accepted click.
                adapter.notifyItemRangeChanged(clickedPos, 1, null);

                // notify the listener about the selection change
                adapter.listener.onClose();
                break;

            default:
                callback = (SelectionCallback) this.target;
                int mode = position;
                Intrinsics.checkNotNullParameter(callback, "$listener");
                callback.setMode(mode);
                break;
        }

    }
}
