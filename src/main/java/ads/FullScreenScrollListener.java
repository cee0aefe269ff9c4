/*
 * A scroll listener for FullScreenAdFragment plays media only while the adapter's current slide is
 * the first visible item. It pauses playback whenever another item leads or no position is known.
 */
package ads;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FullScreenScrollListener extends RecyclerView.OnScrollListener {
	public final FullScreenAdFragment owner;

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		LinearLayoutManager layoutManager = (LinearLayoutManager) LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
		Integer firstVisiblePosition = null;
		if (layoutManager != null) {
			firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
		}

		int currentPlayingPosition = owner.getAdapter().currentIndex;
		// For example, with currentIndex 2, a first visible position of 2 resumes and 3 pauses; a
		// missing layout manager always pauses.
		if (firstVisiblePosition == null || firstVisiblePosition != currentPlayingPosition) {
			owner.getAdapter().pausePlayer();
		} else {
			owner.getAdapter().resumePlayer();
		}
	}

	public FullScreenScrollListener(FullScreenAdFragment owner) {
		super();
		this.owner = owner;
	}
}
