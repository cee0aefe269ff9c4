package ads;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Same pause/resume rule as TopAdScrollListener, applied to the full-screen pager.
 */
public final class FullScreenScrollListener extends RecyclerView.r_2 {
	public final FullScreenAdFragment owner;

	@Override
	public void b(RecyclerView recyclerView, int dx, int dy) {
		x3.g_2.j(recyclerView, "recyclerView");
		LinearLayoutManager layoutManager = (LinearLayoutManager) LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
		Integer firstVisiblePosition = null;
		if (layoutManager != null) {
			firstVisiblePosition = layoutManager.X0();
		}

		int currentPlayingPosition = owner.getAdapter().currentIndex;
		// The Integer is unboxed, so this is a value comparison. currentIndex 1 with first visible
		// 1 resumes. A missing layout manager pauses.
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
