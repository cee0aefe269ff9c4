package ads;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririza.discovermaps.R;

/**
 * Pauses or resumes by first visible item, then selects the fully visible page.
 */
public final class VideoPageScrollListener extends RecyclerView.r_2 {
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
		if (firstVisiblePosition == null || firstVisiblePosition != currentPlayingPosition) {
			owner.getAdapter().pausePlayer();
		} else {
			owner.getAdapter().resumePlayer();
		}

		Integer firstCompletelyVisglePosition;
		if (layoutManager == null) {
			firstCompletelyVisglePosition = null;
		} else {
			firstCompletelyVisglePosition = layoutManager.W0();
		}

		// A missing layout manager fails here. A position of -1 skips selection.
		x3.g_2.g(firstCompletelyVisglePosition);
		if (firstCompletelyVisglePosition.intValue() != -1) {
			// The index goes into owner.slideItems, so that list must line up with the adapter's
			// slides. Media types 5 and 4 pass the list and index to suppressParentLayout. All
			// other types pass nulls.
			int mediaType = owner.slideItems.get(layoutManager.W0()).getMediaType();
			if (mediaType == 5 || mediaType == 4) {
				owner.getAdapter().suppressParentLayout(
					(RecyclerView) owner.getCachedView(R.id.recycler_video_image),
					layoutManager.W0()
				);
			} else {
				owner.getAdapter().suppressParentLayout(null, null);
			}
			owner.getAdapter().onSlideSelected(layoutManager.W0());
		}
	}

	public VideoPageScrollListener(FullScreenAdFragment owner) {
		super();
		this.owner = owner;
	}
}
