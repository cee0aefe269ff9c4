package defaultviewmodel;

import androidx.lifecycle.ViewModel;

/** A view model with no dependencies, registered in the graph's view-model map. */
public final class DefaultViewModel extends ViewModel {
}
