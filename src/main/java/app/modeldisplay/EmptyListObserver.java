/*
 * LiveData observer with one shared instance that casts each emitted value to a List and reads
 * OverviewFragment.DEFAULT_INDEX, changing no state.
 */
package app.modeldisplay;

import androidx.lifecycle.Observer;

import java.util.List;

public final class EmptyListObserver implements Observer {
    public static final EmptyListObserver instance = new EmptyListObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        int i = OverviewFragment.DEFAULT_INDEX;
    }
}
