/*
 * A scroll listener for AdDetailsFragment's top carousel resumes the adapter's player only while
 * its current slide is the first visible item. It pauses otherwise.
 */
package ads;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class TopAdScrollListener extends RecyclerView.OnScrollListener {
	public final AdDetailsFragment owner;

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		// Class.cast yields null for a missing manager, which leads to the pause branch below; a
		// non-linear manager throws ClassCastException.
		LinearLayoutManager layoutManager = (LinearLayoutManager) LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
		Integer firstVisiblePosition = null;
		if (layoutManager != null) {
			firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
		}

		int currentPlayingPosition = owner.getAdapter().currentIndex;
		// For example, currentIndex 1 with position 1 resumes, while position 0 or 2 pauses.
		if (firstVisiblePosition == null || firstVisiblePosition != currentPlayingPosition) {
			owner.getAdapter().pausePlayer();
		} else {
			owner.getAdapter().resumePlayer();
		}
	}

	public TopAdScrollListener(AdDetailsFragment owner) {
		super();
		this.owner = owner;
	}
}
