/*
 * A scroll listener for the FullScreenAdFragment pager ties playback to scroll position. It first
 * pauses or resumes the adapter's player by comparing the first visible item with currentIndex.
 * Then, once a slide is fully visible, it passes that slide to the adapter, and for media types 4
 * and 5 it also hands over the list itself.
 */
package ads;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririza.discovermaps.R;

public final class VideoPageScrollListener extends RecyclerView.OnScrollListener {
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
		// For example, currentIndex 0 and first visible 0 resumes; any other position, or none,
		// pauses.
		if (firstVisiblePosition == null || firstVisiblePosition != currentPlayingPosition) {
			owner.getAdapter().pausePlayer();
		} else {
			owner.getAdapter().resumePlayer();
		}

		Integer firstCompletelyVisglePosition;
		if (layoutManager == null) {
			firstCompletelyVisglePosition = null;
		} else {
			firstCompletelyVisglePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
		}

		// Throws NullPointerException when the list has no layout manager, so the lookups below
		// can assume one.
		kotlin.jvm.internal.Intrinsics.checkNotNull(firstCompletelyVisglePosition);
		// -1 is RecyclerView.NO_POSITION, reported mid-swipe when no item fits fully, so nothing
		// is selected until a page settles.
		if (firstCompletelyVisglePosition.intValue() != -1) {
			// The adapter position is used as an index into owner.slideItems, so that list has to
			// match the adapter's contents.
			int mediaType = owner.slideItems.get(layoutManager.findFirstCompletelyVisibleItemPosition()).getMediaType();
			if (mediaType == 5 || mediaType == 4) {
				owner.getAdapter().suppressParentLayout(
					(RecyclerView) owner.getCachedView(R.id.recycler_video_image),
					layoutManager.findFirstCompletelyVisibleItemPosition()
				);
			} else {
				// Other media types clear the suppression by passing nulls for both list and
				// position.
				owner.getAdapter().suppressParentLayout(null, null);
			}
			owner.getAdapter().onSlideSelected(layoutManager.findFirstCompletelyVisibleItemPosition());
		}
	}

	public VideoPageScrollListener(FullScreenAdFragment owner) {
		super();
		this.owner = owner;
	}
}
