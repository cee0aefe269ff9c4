/*
 * One LiveData observer class serves three streams for an AdDetailsFragment, chosen by kind: 0
 * takes the ad record and builds the detail screen, 1 takes the slide list for the top carousel,
 * and any other value takes the media list for the lower strip. For a non-null ad, the kind 0
 * branch starts the other two. It may launch a FetchAdImageOrVideo load that is observed with kind
 * 1, and it always launches a FetchAllAdImagesVideos load that is observed with kind 2. Both loads
 * run on the IO dispatcher and are tied to the fragment's view lifecycle. All branches read and
 * write the owner's fields and the static AdDetailsFragment.ad.
 */
package ads;

import android.content.Context;
import android.net.Uri;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.Ads;
import com.bririza.discovermaps.ui.common.model.SlideItem;
import com.bririza.discovermaps.ui.custom.CircleImageView;
import com.bririza.discovermaps.ui.custom.SpeedyLinearLayoutManager;

import app.ads.SlideAdapter;
import app.ads.SlideAdapter2;
import app.ads.work.AdViewModel;
import app.ads.work.FetchAdImageOrVideo;
import app.ads.work.FetchAllAdImagesVideos;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class AdDataObserver implements Observer {
	/**
	 * Selects the switch branch and so the type that onChanged casts data to; a wrong pairing
	 * fails with ClassCastException.
	 */
	public final int kind;
	public final AdDetailsFragment owner;

	@Override
	public final void onChanged(Object data) {
		switch (kind) {
			case 0:
				AdDetailsFragment fragment = owner;
				Ads ad = (Ads) data;
				int currentAdsId = AdDetailsFragment.adsId;

				// Throws NullPointerException when the observer was built with a null owner,
				// before any view is touched.
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// The dialog is dismissed before the null check, so a null ad still closes it but
				// leaves the screen unfilled.
				fragment.dismissDialog();
				if (ad != null) {
					AdDetailsFragment.ad = ad;
					RequestBuilder logoRequest;
					String localLogo = ad.getLocalCompanyLogo();
					// A downloaded logo path wins; a null or empty path falls back to the remote
					// logo URL in the else branch.
					boolean logoFileMissing = localLogo == null || localLogo.length() == 0;
					if (!logoFileMissing) {
						String localLogoPath = ad.getLocalCompanyLogo();
						Intrinsics.checkNotNull(localLogoPath);
						String fileUri = Uri.fromFile(new File(localLogoPath)).toString();
						Intrinsics.checkNotNullExpressionValue(fileUri, "fromFile(File(adItem.loc…ompanyLogo!!)).toString()");
						Context context = fragment.getContext();
						Intrinsics.checkNotNull(context);
						RequestBuilder requestBuilder = Glide.with(context).asDrawable().load(fileUri);
						RequestOptions requestOptions = new RequestOptions();
						logoRequest = requestBuilder.apply(requestOptions.placeholder(R.drawable.placeholder_logo));
					} else {
						Context context = fragment.getContext();
						Intrinsics.checkNotNull(context);
						RequestBuilder requestBuilder = Glide.with(context)
							.load(ad.getCompanyLogo());
						RequestOptions requestOptions = new RequestOptions();
						logoRequest = requestBuilder.apply(requestOptions.placeholder(R.drawable.placeholder_logo));
					}

					CircleImageView logoView = (CircleImageView) fragment.getCachedView(R.id.img_tour_icon);
					logoRequest.into(logoView);
					( (TextView) fragment.getCachedView(R.id.tvTitle)).setText(ad.getAdvertisementName());
					( (TextView) fragment.getCachedView(R.id.tvDescription)).setText(ad.getDescription());

					// The old top adapter's player is paused before a new adapter replaces it, so
					// it does not keep playing off-screen.
					if (fragment.adapter != null) {
						fragment.getAdapter().pausePlayer();
					}

					RecyclerView topList = (RecyclerView) fragment.getCachedView(R.id.recycler_top_ad);
					Context context = fragment.getContext();
					Intrinsics.checkNotNull(context);
					topList.setLayoutManager(new SpeedyLinearLayoutManager(context, 0, false));

					SnapHelper snapHelper = new LinearSnapHelper();
					( (RecyclerView) fragment.getCachedView(R.id.recycler_top_ad)).setOnFlingListener(null);
					snapHelper.attachToRecyclerView( (RecyclerView) fragment.getCachedView(R.id.recycler_top_ad));

					ArrayList<SlideItem> topItems = fragment.items;
					// The adapter wraps the owner's current items list; case 1 later swaps in a
					// fresh list through updateSlides.
					SlideAdapter2 pager = new SlideAdapter2(topItems, fragment, 3);
					fragment.adapter = pager;
					fragment.getAdapter().showImageOnly = true;
					( (RecyclerView) fragment.getCachedView(R.id.recycler_top_ad)).setAdapter(fragment.getAdapter());

					// Slides are only fetched when none are held yet; otherwise the existing items
					// are shown as they are.
					if (fragment.items.isEmpty()) {
						AdViewModel viewModel = fragment.viewModel;
						if (viewModel == null) {
							Intrinsics.throwUninitializedPropertyAccessException("viewModel");
							throw null;
						}
						Integer id = AdDetailsFragment.adsId;
						Integer mediaType = AdDetailsFragment.mediaType;
						CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 0L, new FetchAdImageOrVideo(mediaType, viewModel, id))
							.observe(fragment.getViewLifecycleOwner(), new AdDataObserver(fragment, 1));
					}

					((RecyclerView) fragment.getCachedView(R.id.recycler_top_ad)).addOnScrollListener(new TopAdScrollListener(fragment));

					String adUrl = ad.getUrl();
					// 1 means there is no URL; for example, an empty string gives 1, and the
					// layout then gets 8 (View.GONE) instead of 0 (View.VISIBLE).
					int visibility = (adUrl == null || adUrl.length() == 0) ? 1 : 0;
					((RelativeLayout) fragment.getCachedView(R.id.more_info_layout))
						.setVisibility(visibility != 0 ? 8 : 0);

					if (fragment.slideAdsAdapter != null) {
						fragment.getSlideAdsAdapter();
					}

					RecyclerView videoList = (RecyclerView) fragment.getCachedView(R.id.recycler_video_image);
					Intrinsics.checkNotNull(fragment.getContext());
					// Orientation 0 is LinearLayoutManager.HORIZONTAL, with items not reversed.
					videoList.setLayoutManager(new LinearLayoutManager(fragment.getContext(), 0, false));

					ArrayList<SlideItem> videoItems = fragment.items;
					fragment.slideAdsAdapter = new SlideAdapter(videoItems, fragment);
					((RecyclerView) fragment.getCachedView(R.id.recycler_video_image))
						.setAdapter(fragment.getSlideAdsAdapter());

					AdViewModel adViewModel = fragment.viewModel;
					if (adViewModel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("viewModel");
						throw null;
					}
					Integer adId = AdDetailsFragment.adsId;
					FragmentActivity activity = fragment.getActivity();
					Intrinsics.checkNotNull(activity);
					// Unlike the slide fetch, this media load is started on every non-null ad, and
					// its result arrives in the default branch.
					CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 0L, new FetchAllAdImagesVideos(activity, adViewModel, adId))
						.observe(fragment.getViewLifecycleOwner(), new AdDataObserver(fragment, 2));

					((RecyclerView)fragment.getCachedView(R.id.recycler_video_image))
						.addOnScrollListener(new VideoAdScrollListener(fragment));
				}
				break;
			// A null list is ignored, so the carousel keeps what it already showed.
			case 1:
				fragment = owner;
				ArrayList slideItems = (ArrayList) data;
				currentAdsId = AdDetailsFragment.adsId;
				Intrinsics.checkNotNullParameter(fragment, "this$0");

				if (slideItems != null) {
					fragment.items = slideItems;
					fragment.getAdapter().updateSlides(fragment.items, "");
				}
				break;
			// Here data must be non-null: checkNotNullExpressionValue throws NullPointerException
			// otherwise.
			default:
				fragment = owner;
				ArrayList mediaFiles = (ArrayList) data;
				currentAdsId = AdDetailsFragment.adsId;
				Intrinsics.checkNotNullParameter(fragment, "this$0");

				Intrinsics.checkNotNullExpressionValue(mediaFiles, "adMedias");
				fragment.mediaItems = mediaFiles;
				SlideAdapter slideAdsAdapter = fragment.getSlideAdsAdapter();
				// The adapter's list is replaced wholesale and then fully rebound, since no
				// item-level change is known.
				slideAdsAdapter.feedList = mediaFiles;
				slideAdsAdapter.notifyDataSetChanged();

				// Class.cast returns null for a null manager and throws ClassCastException for one
				// that is not a LinearLayoutManager.
				LinearLayoutManager layoutManager = (LinearLayoutManager) LinearLayoutManager.class.cast(
					((RecyclerView) fragment.getCachedView(R.id.recycler_video_image)).getLayoutManager()
				);
				Integer firstVisiblePosition = layoutManager == null ? null : layoutManager.findFirstVisibleItemPosition();
				fragment.getSlideAdsAdapter();
				if (firstVisiblePosition != null) {
					firstVisiblePosition.intValue();
				}
				fragment.getSlideAdsAdapter();
				break;
		}
	}

	public AdDataObserver(final AdDetailsFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
}
