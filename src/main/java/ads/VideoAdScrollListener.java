/*
 * A scroll callback for AdDetailsFragment's lower media list looks up, on every scroll, the first
 * visible item through the list's LinearLayoutManager, when there is one. It also asks the owner
 * for its slide adapter.
 */
package ads;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoAdScrollListener extends RecyclerView.OnScrollListener {
	public final AdDetailsFragment owner;

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		// Class.cast returns null when the list has no layout manager and throws
		// ClassCastException for a non-linear one.
		LinearLayoutManager layoutManager = (LinearLayoutManager) LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
		Integer firstVisiblePosition = null;
		if (layoutManager != null) {
			firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
		}

		owner.getSlideAdsAdapter();
		if (firstVisiblePosition != null) {
			firstVisiblePosition.intValue();
		}
		owner.getSlideAdsAdapter();
	}

	public VideoAdScrollListener(AdDetailsFragment owner) {
		super();
		this.owner = owner;
	}
}
