/*
 * A single androidx Observer class serves six screens. Each constructor stores its target object
 * and a type code, and onChanged casts both the target and the emitted value according to that
 * code. Type 0 closes the download player once a download succeeds, 1 fills the print-destination
 * list from an event, and 2 shows the FAQ list or its empty view. Type 3 renders offer details,
 * loads image and video slides and records a view analytics event; 4 closes the progress dialog
 * and shows the rating response; 5 records whether an image list is non-empty. A mismatched value
 * type throws ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.profile.DownloadClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.Analytics;
import com.bririza.discovermaps.db.entity.OfferItem;
import com.bririza.discovermaps.db.entity.Tour;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.AnalyticsConstant;
import com.bririza.discovermaps.ui.DownloadVideoPlayerActivity;
import com.bririza.discovermaps.ui.common.model.SlideItem;
import com.bririza.discovermaps.ui.custom.CircleImageView;
import com.bririza.discovermaps.ui.custom.SpeedyLinearLayoutManager;

import app.ui.destination.PrintDestinationFragment;
import app.destination.list.PrintDestinationAdapter;
import app.dialogs.OnceValue;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.faq.FaqListAdapter;
import app.faq2.FaqFragment;
import app.home.ui.SlideAdapter;
import app.offer.analytics.OfferViewModel;
import app.offer.analytics.OfferImagesLoader;
import app.offer.analytics.OfferVideosLoader;
import app.offer.analytics.ViewBoostedOfferAnalyticsInsert;
import app.offer.analytics.ViewNormalOfferAnalyticsInsert;
import app.offer.list.OfferDetailsFragment;
import app.offer.list.SlideListObserver;
import app.offer.list.SlideScrollListener;
import app.ratereview.RateReviewDialog;
import app.tour2.TourDetailsFragment;
import kotlinx.coroutines.BuildersKt;
import app.util2.DateUtils;
import app.util2.UiHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.bumptech.glide.request.RequestOptions;

import dialog.LoadingDialog;

import com.google.android.exoplayer2.SimpleExoPlayer;

import androidx.lifecycle.ViewModelKt;

import util.AsyncLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public final class ViewModelObserver implements Observer {
    /**
     * Set only by the constructors below, it picks the branch in onChanged: 0 download player, 1
     * print list, 2 FAQ, 3 offer details, 4 rating dialog, 5 image flag.
     */
    public final int type;
    /**
     * The screen or holder that the branch acts on; its runtime class must match type, or the cast
     * in onChanged throws.
     */
    public final Object target;


    @Override
    public final void onChanged(Object p2) {
        switch (type) {
            case 0: {
                DownloadVideoPlayerActivity this$0 = (DownloadVideoPlayerActivity) target;
                Boolean isDownloadCompletedSuccess = (Boolean) p2;
                int i = DownloadVideoPlayerActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null or false value is ignored, so only a successful completion closes the
                // player screen.
                if (isDownloadCompletedSuccess != null && isDownloadCompletedSuccess) {
                    SimpleExoPlayer mediaPlayer2 = this$0.simpleExoPlayer;
                    // The player is released before finishing so that playback stops with the
                    // screen; an unset player throws and the screen stays open.
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.release();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("simpleExoPlayer");
                        throw null;
                    }

                    // 1 requests portrait orientation before the activity finishes.
                    this$0.setRequestedOrientation(1);
                    this$0.finish();
                }
            }
            break;

            case 1: {
                PrintDestinationFragment this$0 = (PrintDestinationFragment) target;
                OnceValue event = (OnceValue) p2;
                int i = PrintDestinationFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The update runs only when take() yields a value; the records themselves are then
                // read through getValue.
                if (event.take() != null) {
                    PrintDestinationAdapter printDestinationAdapter = this$0.getPrintAdapter();
                    if (printDestinationAdapter != null) {
                        Intrinsics.checkNotNullParameter((List) event.getValue(), "printRecords");
                        // The adapter's list is replaced by the event's list, which must be an
                        // ArrayList for this cast, and notifyDataSetChanged redraws every row.
                        printDestinationAdapter.items = (ArrayList) event.getValue();
                        printDestinationAdapter.notifyDataSetChanged();
                    }
                    List records = (List) event.getValue();
                    this$0.showProgress(false);

                    // hasRecords stays null for a null list, and checkNotNull then throws.
                    // Otherwise the list is shown when it has at least one record and hidden when
                    // it is empty.
                    Boolean hasRecords = null;
                    if (records != null) {
                        hasRecords = !records.isEmpty();
                    }
                    Intrinsics.checkNotNull(hasRecords);
                    if (hasRecords) {
                        this$0.setListVisible(true);
                    } else {
                        this$0.setListVisible(false);
                    }
                }
            }
            break;

            case 2: {
                FaqFragment this$0 = (FaqFragment) target;
                List value = (List) p2;
                int i = FaqFragment.defaultCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((SwipeRefreshLayout) this$0.findView(R.id.swipe_refresh)).setRefreshing(false);
                Intrinsics.checkNotNullExpressionValue(value, "faqList");

                // 0 is VISIBLE and 8 is GONE: a non-empty list shows the list view and hides the
                // no-data text, and an empty one does the reverse.
                if (!value.isEmpty()) {
                    ((TextView) this$0.findView(R.id.tvNoData)).setVisibility(8);
                    ((RecyclerView) this$0.findView(R.id.faqListView)).setVisibility(0);
                    ((TextView) this$0.findView(R.id.tvNoData)).setVisibility(8);
                    ((RecyclerView) this$0.findView(R.id.faqListView)).setVisibility(0);
                    RecyclerView faqListView = (RecyclerView) this$0.findView(R.id.faqListView);
                    RecyclerView.LayoutManager layoutManager = this$0.layoutManager;
                    // layoutManager must be set on the fragment before data arrives; otherwise
                    // this throws and the list is not shown.
                    if (layoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }
                    faqListView.setLayoutManager(layoutManager);
                    Context context = this$0.getContext();
                    Intrinsics.checkNotNull(context);
                    // A new adapter is built from the full list on each emission and replaces the
                    // previous one instead of updating it.
                    this$0.faqAdapter = new FaqListAdapter(context, value);
                    ((RecyclerView) this$0.findView(R.id.faqListView)).setAdapter(this$0.faqAdapter);
                } else {
                    ((TextView) this$0.findView(R.id.tvNoData)).setVisibility(0);
                    ((RecyclerView) this$0.findView(R.id.faqListView)).setVisibility(8);
                }
            }
            break;

            case 3: {
                OfferDetailsFragment this$0 = (OfferDetailsFragment) target;
                // A null offer only hides the progress indicator; nothing else on the screen
                // changes.
                OfferItem it = (OfferItem) p2;
                int i = OfferDetailsFragment.offerId;
                RequestBuilder requestBuilder;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hideProgress();
                if (it != null) {
                    // The offer is stored in a static field shared by all fragment instances and
                    // also on this fragment.
                    OfferDetailsFragment.offer = it;
                    this$0.ownOffer = it;

                    // A non-empty local logo path is loaded from disk as a file URI; otherwise the
                    // remote logo address is used. Both paths use the same placeholder.
                    if (!(it.getCompanyLogoLocal() == null || it.getCompanyLogoLocal().length() == 0)) {
                        String uri = Uri.fromFile(new File(it.getCompanyLogoLocal())).toString();
                        Intrinsics.checkNotNullExpressionValue(uri, "fromFile(File(offerItem.\u2026anyLogoLocal)).toString()");
                        Context context = this$0.getContext();
                        Intrinsics.checkNotNull(context);
                        RequestBuilder logoRequest = Glide.with(context).load(uri);
                        requestBuilder = logoRequest.apply(
                                new RequestOptions().placeholder(R.drawable.placeholder_logo));
                    } else {
                        Context context = this$0.getContext();
                        Intrinsics.checkNotNull(context);
                        requestBuilder = Glide.with(context).load(it.getCompanyLogo()).apply(
                                new RequestOptions().placeholder(R.drawable.placeholder_logo));
                    }
                    requestBuilder.into((CircleImageView) this$0.findView(R.id.img_tour_icon));

                    // fallbackText holds the offer name and is passed to the slide adapter below.
                    this$0.fallbackText = it.getOfferName();
                    ((TextView) this$0.findView(R.id.tvTitle)).setText(it.getRetailerName());
                    ((TextView) this$0.findView(R.id.tvDate)).setText(it.getExpireOn());
                    // The more-info row is shown only for a non-empty URL.
                    if (it.getUrl() == null || it.getUrl().length() == 0) {
                        ((RelativeLayout) this$0.findView(R.id.more_info_layout)).setVisibility(8);
                    } else {
                        ((RelativeLayout)this$0.findView(R.id.more_info_layout)).setVisibility(0);
                    }

                    if (it.getDescription() == null || it.getDescription().length() == 0) {
                        ((TextView) this$0.findView(R.id.tvDescription)).setVisibility(8);
                    }

                    // The description is parsed twice. The second pass re-parses the rendered
                    // plain text, so escaped markup such as &lt;b&gt; is rendered as real tags.
                    // Parse errors are swallowed and leave the view's current text.
                    try {
                        ((TextView) this$0.findView(R.id.tvDescription)).setText(
                                Html.fromHtml(it.getDescription(), 63));
                        ((TextView) this$0.findView(R.id.tvDescription)).setText(Html.fromHtml(((TextView) this$0.findView(
                                R.id.tvDescription)).getText().toString(), 63));
                    } catch (Exception unused) {
                    }

                    // A set expiry date is reformatted from yyyy-MM-dd to MMMM-dd-yyyy in the
                    // locale time zone, replacing the raw value set above.
                    String expireOn = it.getExpireOn();
                    if (expireOn != null && !expireOn.isEmpty()) {
                        TimeZone timeZone = DateUtils.LOCALE_TIMEZONE;
                        Intrinsics.checkNotNullExpressionValue(timeZone, "DateUtil.LOCALE_TIMEZONE");
                        String expireDate = DateUtils.Companion.formatDate(
                        expireOn, "yyyy-MM-dd",
                        timeZone, "MMMM-dd-yyyy",
                        timeZone
                                );
                        ((TextView) this$0.findView(R.id.tvDate)).setText(
                                this$0.getString(R.string.expire_date, expireDate));
                    }
                    // This single list is handed to the slide adapter, both SlideListObserver
                    // instances and the scroll listener, so all of them work on the same slide
                    // items.
                    ArrayList<SlideItem> videoImageLis = new ArrayList<>();
                    // Any player in the previous adapter is paused before that adapter is
                    // replaced.
                    if (this$0.adapter != null) {
                        this$0.getAdapter().pausePlayer();
                    }
                    Context context = this$0.getContext();
                    Intrinsics.checkNotNull(context);
                    ((RecyclerView) this$0.findView(R.id.recycler_video_image)).setLayoutManager(
                            new SpeedyLinearLayoutManager(context, 0, false));
                    // The fling listener is cleared first because
                    // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the
                    // RecyclerView already has one, which would otherwise happen on a second
                    // emission.
                    SnapHelper snapHelper = new PagerSnapHelper();
                    ((RecyclerView) this$0.findView(R.id.recycler_video_image)).setOnFlingListener(null);
                    snapHelper.attachToRecyclerView((RecyclerView) this$0.findView(R.id.recycler_video_image));
                    this$0.adapter    =
                    new SlideAdapter(videoImageLis, this$0.fallbackText, this$0);
                    ((RecyclerView) this$0.findView(R.id.recycler_video_image)).setAdapter(this$0.getAdapter());
                    // viewModel must be set before an offer arrives; if it is null, this branch
                    // throws and no slides load and no analytics event is sent.
                    OfferViewModel offerViewModel = this$0.viewModel;
                    if (offerViewModel != null) {
                        int i3 = OfferDetailsFragment.offerId;
                        // Images and videos load on the default dispatcher. Their results are
                        // observed with the view lifecycle owner, with SlideListObserver mode 0
                        // for the image loader and 1 for the video loader.
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        AsyncLauncher.launch(
                        dispatcher, 0L, new OfferImagesLoader(offerViewModel, i3))
                                .observe(this$0.getViewLifecycleOwner(), new SlideListObserver(this$0, videoImageLis, 0));
                        OfferViewModel offerViewModel2 = this$0.viewModel;
                        if (offerViewModel2 != null) {
                            int i4 = OfferDetailsFragment.offerId;
                            AsyncLauncher.launch(dispatcher, 0L, new OfferVideosLoader(
                            offerViewModel2, i4)).observe(
                            this$0.getViewLifecycleOwner(), new SlideListObserver(this$0, videoImageLis, 1));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ((RecyclerView) this$0.findView(R.id.recycler_video_image)).addOnScrollListener(new SlideScrollListener(this$0, videoImageLis));
                    // A null booster flag throws here; in the branches below, a null offer id or
                    // place id also throws before the analytics record is built.
                    Boolean isBoosterActive = it.isBoosterActive();
                    Intrinsics.checkNotNull(isBoosterActive);
                    // Both branches build the same record, with the offer id as action id and the
                    // place id, and differ only in the engagement constant and the insert job. For
                    // example, offer 12 at place 3 with the booster active records
                    // VIEW_BOOSTED_OFFERS with action 12 and place 3.
                    if (isBoosterActive.booleanValue()) {
                        OfferViewModel offerViewModel3 = this$0.viewModel;
                        if (offerViewModel3 != null) {
                            Integer offerId = it.getOfferId();
                            Intrinsics.checkNotNull(offerId);
                            int intValue = offerId;
                            Integer placeId = it.getPlaceId();
                            Intrinsics.checkNotNull(placeId);
                            int intValue2 = placeId;
                            Analytics analyticsModel = new Analytics();
                            analyticsModel.setActionId(intValue);
                            analyticsModel.setEngagementId(
                            AnalyticsConstant.VIEW_BOOSTED_OFFERS.getEngagementId());
                            analyticsModel.setPlaceId(intValue2);

                            // The insert runs in the view model's scope on the default dispatcher,
                            // so it is cancelled when the view model is cleared, not when the
                            // fragment view is destroyed.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(offerViewModel3),
                            Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewBoostedOfferAnalyticsInsert(offerViewModel3, analyticsModel));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        OfferViewModel offerViewModel4 = this$0.viewModel;
                        if (offerViewModel4 != null) {
                            Integer offerId = it.getOfferId();
                            Intrinsics.checkNotNull(offerId);
                            int intValue3 = offerId;
                            Integer placeId = it.getPlaceId();
                            Intrinsics.checkNotNull(placeId);
                            int intValue4 = placeId;
                            Analytics analyticsModel = new Analytics();
                            analyticsModel.setActionId(intValue3);
                            analyticsModel.setEngagementId(
                            AnalyticsConstant.VIEW_NORMAL_OFFERS.getEngagementId());
                            analyticsModel.setPlaceId(intValue4);

                            BuildersKt.launch(ViewModelKt.getViewModelScope(offerViewModel4),
                            Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewNormalOfferAnalyticsInsert(offerViewModel4, analyticsModel));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                }
            }
            break;

            case 4: {
                RateReviewDialog this$0 = (RateReviewDialog) target;
                WebServiceResponse.successMessageResponse it = (WebServiceResponse.successMessageResponse) p2;
                int i = RateReviewDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The shared progress dialog is dismissed only when one exists and is showing.
                Dialog dialog = UiHelper.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    LoadingDialog loadingDialog = UiHelper.progressDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    loadingDialog.dismiss();
                }
               it.getData();
                Activity activity = this$0.getActivity();
                Intrinsics.checkNotNull(activity);
                // The response data becomes the alert text; a null value makes checkNotNull throw
                // before any alert is built.
                final String message = it.getData();
                Intrinsics.checkNotNull(message);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(R.string.app_name));
                // The OK button has no listener, so pressing it only dismisses the alert.
                builder.setPositiveButton(R.string.ok_label, null);
                builder.setMessage(message);
                builder.create().show();

                // The shared flag is cleared even when no dialog was showing.
                UiHelper.progressShowing = false;
            }
            break;

            default: {
                // A flag holder from the tour screen takes the same "has images" result.
                if (target instanceof Ref.BooleanRef) {
                    // The flag is only ever set to true here; an empty list leaves an earlier true
                    // in place.
                    if (!((List) p2).isEmpty()) ((Ref.BooleanRef) target).element = true;
                    break;
                }
                // Any other target must be a DownloadClickListener. The emitted value must be a
                // list, and a null list throws at the check below.
                DownloadClickListener isImageDB = (DownloadClickListener) target;
                List imageList = (List) p2;
                Tour tour = TourDetailsFragment.currentTour;
                Intrinsics.checkNotNullParameter(isImageDB, "$isImageDB");
                Intrinsics.checkNotNullExpressionValue(imageList, "imageList");

                if (!imageList.isEmpty()) {
                    // As with the flag holder, hasImages is raised on a non-empty list and never
                    // lowered.
                    isImageDB.hasImages = true;
                }

            }
        }
    }


    /**
     * This constructor and the BooleanRef one both use type 5; onChanged tells them apart by the
     * target's class.
     */
    public ViewModelObserver(DownloadClickListener downloadClickListener) {
        this.type = 5;
        this.target = downloadClickListener;
    }

    public ViewModelObserver(Ref.BooleanRef hasImages) {
        this.type = 5;
        this.target = hasImages;
    }

    public ViewModelObserver(DownloadVideoPlayerActivity downloadVideoPlayerActivity) {
        this.type = 0;
        this.target = downloadVideoPlayerActivity;
    }

    public ViewModelObserver(RateReviewDialog rateReviewDialog) {
        this.type = 4;
        this.target = rateReviewDialog;
    }

    public ViewModelObserver(PrintDestinationFragment printDestinationFragment) {
        this.type = 1;
        this.target = printDestinationFragment;
    }

    public ViewModelObserver(FaqFragment faqFragment) {
        this.type = 2;
        this.target = faqFragment;
    }

    public ViewModelObserver(OfferDetailsFragment offerDetailsFragment) {
        this.type = 3;
        this.target = offerDetailsFragment;
    }
}
