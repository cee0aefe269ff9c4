/*
 * A full-screen pager shows a list of ad slides handed over as JSON in the fragment arguments,
 * opened at a given page. onViewCreated parses the "mediaFiles" string with Gson and reads
 * "position". It then builds a horizontal snapping RecyclerView with a SlideAdapter2 and scrolls
 * to that page. Two scroll listeners then keep the adapter's player running only while the current
 * slide is on screen. Views are looked up through getCachedView, whose cache lives until
 * onDestroyView. Most listener callbacks are empty here.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.common.model.SlideItem;
import com.bririza.discovermaps.ui.custom.SpeedyLinearLayoutManager;

import app.ads.SlideAdapter2;
import app.dialogs.ErrorDialogFragment;
import listeners.TabListener;
import app.ui.RecyclerLayoutUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FullScreenAdFragment
	extends ErrorDialogFragment
	implements View.OnClickListener, TabListener {
	public static final int DEFAULT_POSITION;

	static {
		DEFAULT_POSITION = 0;
	}

	/**
	 * Set once in onViewCreated; reading it through getAdapter before then throws.
	 */
	public SlideAdapter2 adapter;
	public String adListJson;
	/**
	 * Replaced by the parsed list in onViewCreated; VideoPageScrollListener indexes into it by
	 * adapter position.
	 */
	public ArrayList<SlideItem> slideItems = new ArrayList<>();
	public int position;
	/**
	 * Maps view ids to found views for getCachedView; insertion order has no effect on lookups.
	 */
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	@Override
	public void onPlaceSelected(Integer num) {
	}
	@Override
	public void trackAdShown(Integer num) {
	}
	public void clearViewCache() {
		viewCache.clear();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Integer arg;
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);

		Bundle args = getArguments();
		// Without a "mediaFiles" entry, adListJson keeps its previous value.
		if ((args == null ? null : args.get("mediaFiles")) != null) {
			adListJson = args.getString("mediaFiles");
		}

		// With no arguments bundle, arg stays null and the checkNotNull below throws; a bundle
		// without "position" gives 0.
		if (args == null) {
			arg = null;
		} else {
			arg = args.getInt("position", 0);
		}

		Intrinsics.checkNotNull(arg);
		position = arg;

		// The TypeToken subclass carries the generic ArrayList<SlideItem> type to Gson; a null
		// JSON string makes fromJson return null, which the next check turns into a
		// NullPointerException.
		Object parsed = new Gson().fromJson(
			adListJson,
			new SlideListTypeToken().getType()
		);
		Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson<ArrayList<\u2026(adListString, typeArray)");
		slideItems = (ArrayList<SlideItem>) parsed;

		((ImageView) getCachedView(R.id.btn_done)).setOnClickListener(this);
		((AppCompatTextView) getCachedView(R.id.toolbar_title)).setText("");

		// Both the toolbar navigation icon and btn_done in onClick finish the hosting activity.
		setupBackToolbar((Toolbar) getCachedView(R.id.tool_common), null, true, R.drawable.back_icon_in_violet_bg);
		((Toolbar) getCachedView(R.id.tool_common))
			.setNavigationOnClickListener(v -> { Activity activity = getActivity(); if (activity != null) activity.finish(); });

		if (adapter != null) {
			getAdapter().pausePlayer();
		}

		Context context = getContext();
		Intrinsics.checkNotNull(context);
		SpeedyLinearLayoutManager layoutManager = new SpeedyLinearLayoutManager(context, 0, false);
		// The helper sets the layout manager on the list and returns the SnapHelper to attach.
		SnapHelper pagerSnapHelper = RecyclerLayoutUtils.attachLayoutManager(
			(RecyclerView) getCachedView(R.id.recycler_video_image),
			layoutManager
		);

		((RecyclerView) getCachedView(R.id.recycler_video_image)).setOnFlingListener(null);
		pagerSnapHelper.attachToRecyclerView(
			(RecyclerView) getCachedView(R.id.recycler_video_image)
		);

		SlideAdapter2 slideAdapter = new SlideAdapter2(slideItems, this, 2);
		Intrinsics.checkNotNullParameter(slideAdapter, "<set-?>");
		adapter = slideAdapter;
		((RecyclerView) getCachedView(R.id.recycler_video_image))
			.setAdapter(getAdapter());

		// showImageOnly is set after the adapter is attached, and updateSlides then pushes the
		// same list again.
		getAdapter().showImageOnly = true;
		getAdapter().updateSlides(slideItems, "");

		LinearLayoutManager videoListLayoutManager = (LinearLayoutManager) LinearLayoutManager.class.cast(
			((RecyclerView)getCachedView(R.id.recycler_video_image)).getLayoutManager()
		);
		if (videoListLayoutManager != null) {
			// Jump to the requested page with no offset and drop any pending saved scroll state
			videoListLayoutManager.scrollToPositionWithOffset(position, 0);
		}

		((RecyclerView) getCachedView(R.id.recycler_video_image))
			.addOnScrollListener(new VideoPageScrollListener(this));
		((RecyclerView) getCachedView(R.id.recycler_video_image))
			.addOnScrollListener(new FullScreenScrollListener(this));
	}

	public static final class SlideListTypeToken extends TypeToken<ArrayList<SlideItem>> {
	}

	/**
	 * Returns null before the view exists or when the id is absent; such misses are not cached, so
	 * a later call retries the lookup.
	 */
	public View getCachedView(int id) {
		View cachedView = viewCache.get(id);
		if (cachedView == null) {
			View parentView = getView();
			if (parentView == null) {
				return null;
			}
			cachedView = parentView.findViewById(id);
			if (cachedView == null) {
				return null;
			}
			viewCache.put(id, cachedView);
		}
		return cachedView;
	}

	@Override
	public void trackVideoAdShown(Integer num) {
	}
	@Override
	public void trackBoosterAd(Integer num) {
	}

	/**
	 * Throws UninitializedPropertyAccessException if onViewCreated has not yet set the adapter.
	 */
	public final SlideAdapter2 getAdapter() {
		SlideAdapter2 adapter = this.adapter;
		if (adapter != null) {
			return adapter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("adapter");
		throw null;
	}

	@Override
	public void onMediaStarted(boolean guide) {
	}
	@Override
	public void onImageClick(SlideItem slide) {
	}
	@Override
	public void onVideoClick(SlideItem slide) {
	}

	@Override
	public void onClick(View view) {
		// A null view gives id -1, which matches no resource id and so does nothing.
		int id = view == null ? -1 : view.getId();
		if (id == R.id.btn_done) {
			Activity activity = getActivity();
			if (activity != null) {
				activity.finish();
			}
		}
	}

	/**
	 * The cache is emptied with the view so that a recreated view is not served stale references.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();
	}

	@Override
	public void onPause() {
		EventBus.getDefault().unregister(this);
		// The null check avoids the throwing getter when the fragment pauses before onViewCreated
		// has built the adapter.
		if (adapter != null) {
			getAdapter().pausePlayer();
		}
		super.onPause();
	}

	@Override
	public void onSkipClick(SlideItem parameter) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		return inflater.inflate(R.layout.fragment_full_screen_ad, container, false);
	}

	@Override
	public void trackAdFailed(Integer pos) {
	}
}
