package ads;

import android.content.Context;
import android.net.Uri;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.y_2;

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
import util.l_2;
import app.eventloop.f0_2;

import java.io.File;
import java.util.ArrayList;

/**
 * Observer whose behaviour depends on kind. 0 handles the loaded ad and builds both lists, 1 takes
 * the slide items for the top list, and any other value takes the media list for
 * recycler_video_image. Each instance acts only on owner.
 */
public final class AdDataObserver implements x_2 {
	public final int kind;
	public final AdDetailsFragment owner;

	@Override
	public final void a(Object data) {
		switch (kind) {
			case 0:
				AdDetailsFragment fragment = owner;
				Ads ad = (Ads) data;
				int currentAdsId = AdDetailsFragment.adsId;

				x3.g_2.j(fragment, "this$0");
				// The dialog is dismissed before the null check, so it closes even when the
				// emitted ad is null.
				fragment.dismissDialog();
				if (ad != null) {
					AdDetailsFragment.ad = ad;
					com.bumptech.glide.f_2 logoRequest;
					String localLogo = ad.getLocalCompanyLogo();
					// A stored local logo path is preferred and loaded as a file URI. A null or
					// empty path falls back to getCompanyLogo(). Both branches use
					// placeholder_logo.
					boolean logoFileMissing = localLogo == null || localLogo.length() == 0;
					if (!logoFileMissing) {
						String localLogoPath = ad.getLocalCompanyLogo();
						x3.g_2.g(localLogoPath);
						String fileUri = Uri.fromFile(new File(localLogoPath)).toString();
						x3.g_2.h(fileUri, "fromFile(File(adItem.loc…ompanyLogo!!)).toString()");
						Context context = fragment.getContext();
						x3.g_2.g(context);
						com.bumptech.glide.f_2 requestBuilder = com.bumptech.glide.b_2.e(context).i();
						requestBuilder.K = fileUri;
						requestBuilder.M = true;
						i3.e_2 requestOptions = new i3.e_2();
						logoRequest = requestBuilder.c(requestOptions.p(R.drawable.placeholder_logo));
					} else {
						Context context = fragment.getContext();
						x3.g_2.g(context);
						com.bumptech.glide.f_2 requestBuilder = com.bumptech.glide.b_2.e(context)
							.n(ad.getCompanyLogo());
						i3.e_2 requestOptions = new i3.e_2();
						logoRequest = requestBuilder.c(requestOptions.p(R.drawable.placeholder_logo));
					}

					CircleImageView logoView = (CircleImageView) fragment.getCachedView(R.id.img_tour_icon);
					logoRequest.C(logoView);
					( (TextView) fragment.getCachedView(R.id.tvTitle)).setText(ad.getAdvertisementName());
					( (TextView) fragment.getCachedView(R.id.tvDescription)).setText(ad.getDescription());

					// The field is read directly so that only an adapter left by an earlier
					// emission gets paused before it is replaced below.
					if (fragment.adapter != null) {
						fragment.getAdapter().pausePlayer();
					}

					RecyclerView topList = (RecyclerView) fragment.getCachedView(R.id.recycler_top_ad);
					Context context = fragment.getContext();
					x3.g_2.g(context);
					topList.setLayoutManager(new SpeedyLinearLayoutManager(context, 0, false));

					e0_2 snapHelper = new y_2();
					( (RecyclerView) fragment.getCachedView(R.id.recycler_video_image)).setOnFlingListener(null);
					snapHelper.a( (RecyclerView) fragment.getCachedView(R.id.recycler_top_ad));

					ArrayList<SlideItem> topItems = fragment.items;
					SlideAdapter2 pager = new SlideAdapter2(topItems, fragment, 3);
					fragment.adapter = pager;
					fragment.getAdapter().showImageOnly = true;
					( (RecyclerView) fragment.getCachedView(R.id.recycler_top_ad)).setAdapter(fragment.getAdapter());

					// Top-list media is fetched only when items is empty. Otherwise the adapter
					// just built already holds them. The result goes to a kind 1 observer tied to
					// the view lifecycle.
					if (fragment.items.isEmpty()) {
						AdViewModel viewModel = fragment.viewModel;
						// A missing viewModel throws here instead of skipping the fetch.
						if (viewModel == null) {
							x3.g_2.z("viewModel");
							throw null;
						}
						Integer id = AdDetailsFragment.adsId;
						Integer mediaType = AdDetailsFragment.mediaType;
						l_2.t(f0_2.c, 0L, new FetchAdImageOrVideo(mediaType, viewModel, id, null), 2)
							.f(fragment.getViewLifecycleOwner(), new AdDataObserver(fragment, 1));
					}

					((RecyclerView) fragment.getCachedView(R.id.recycler_top_ad)).h(new TopAdScrollListener(fragment));

					String adUrl = ad.getUrl();
					// Null or empty URL gives 1, which hides more_info_layout with 8 (View.GONE).
					// Any other URL gives 0 and shows it with 0 (View.VISIBLE).
					int visibility = (adUrl == null || adUrl.length() == 0) ? 1 : 0;
					((RelativeLayout) fragment.getCachedView(R.id.more_info_layout))
						.setVisibility(visibility != 0 ? 8 : 0);

					if (fragment.slideAdsAdapter != null) {
						fragment.getSlideAdsAdapter();
					}

					RecyclerView videoList = (RecyclerView) fragment.getCachedView(R.id.recycler_video_image);
					x3.g_2.g(fragment.getContext());
					videoList.setLayoutManager(new LinearLayoutManager(0, false));

					// Both adapters are built from the same items reference held at this moment.
					// Case 1 later replaces fragment.items with a new list.
					ArrayList<SlideItem> videoItems = fragment.items;
					fragment.slideAdsAdapter = new SlideAdapter(videoItems, fragment);
					((RecyclerView) fragment.getCachedView(R.id.recycler_video_image))
						.setAdapter(fragment.getSlideAdsAdapter());

					AdViewModel adViewModel = fragment.viewModel;
					if (adViewModel == null) {
						x3.g_2.z("viewModel");
						throw null;
					}
					Integer adId = AdDetailsFragment.adsId;
					FragmentActivity activity = fragment.getActivity();
					x3.g_2.g(activity);
					// All media for the ad is always fetched. The result goes to the default
					// branch through a kind 2 observer.
					l_2.t(f0_2.c, 0L, new FetchAllAdImagesVideos(activity, adViewModel, adId, null), 2)
						.f(fragment.getViewLifecycleOwner(), new AdDataObserver(fragment, 2));

					((RecyclerView)fragment.getCachedView(R.id.recycler_video_image))
						.h(new VideoAdScrollListener(fragment));
				}
				break;
			case 1:
				fragment = owner;
				ArrayList slideItems = (ArrayList) data;
				currentAdsId = AdDetailsFragment.adsId;
				x3.g_2.j(fragment, "this$0");

				// A null list leaves items and the top adapter unchanged. The adapter exists
				// because case 0 sets it before starting this fetch.
				if (slideItems != null) {
					fragment.items = slideItems;
					fragment.getAdapter().updateSlides(fragment.items, "");
				}
				break;
			default:
				fragment = owner;
				ArrayList mediaFiles = (ArrayList) data;
				currentAdsId = AdDetailsFragment.adsId;
				x3.g_2.j(fragment, "this$0");

				// A null media list fails here, unlike the null-tolerant branches above.
				x3.g_2.h(mediaFiles, "adMedias");
				// mediaItems and the adapter's feedList share one list instance.
				fragment.mediaItems = mediaFiles;
				SlideAdapter slideAdsAdapter = fragment.getSlideAdsAdapter();
				slideAdsAdapter.feedList = mediaFiles;
				slideAdsAdapter.a.b();

				LinearLayoutManager layoutManager = (LinearLayoutManager) LinearLayoutManager.class.cast(
					((RecyclerView) fragment.getCachedView(R.id.recycler_video_image)).getLayoutManager()
				);
				Integer firstVisiblePosition = layoutManager == null ? null : layoutManager.X0();
				fragment.getSlideAdsAdapter();
				if (firstVisiblePosition != null) {
					firstVisiblePosition.intValue();
				}
				fragment.getSlideAdsAdapter();
				break;
		}
	}

	/**
	 * kind selects the branch in a(). Values other than 0 and 1 all take the default branch.
	 */
	public AdDataObserver(final AdDetailsFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
}
