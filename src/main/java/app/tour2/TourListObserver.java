/*
 * Routes several LiveData streams of the tour list screen into the fragment's views, with kind
 * choosing the branch in onChanged. Kinds 0 and 2 take a full tour list: they stop the loading
 * indicators, cache the list, and show it filtered by the current search text, or show the
 * not-found panel when it is empty. Kind 1 runs a local text search and hands the matches to
 * sortAndFilterTours. Kind 3 appends one page of a tour-list web response to experienceItems, and
 * any other kind handles error reports. Most branches need the fragment's tourListRecyclerView
 * assigned, or they throw.
 */
package app.tour2;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.ui.tour.model.TourListData;
import com.bririza.discovermaps.ui.tour.model.TourListItem;

import dialog.LoadingDialog;

import callback.MediaListener;

import app.util2.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class TourListObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles
    public final int kind;
    public final TourListFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Collection collection;
        switch (this.kind) {
            case 0:
                TourListFragment tourListFragment = this.fragment;
                // Each branch casts value to the type its stream emits, so pairing a kind with the
                // wrong stream fails with a ClassCastException.
                ArrayList arrayList = (ArrayList) value;
                MediaListener listener = TourListFragment.listener;
                Intrinsics.checkNotNullParameter(tourListFragment, "this$0");
                // Loading and the pull-to-refresh spinner are stopped before the contents are
                // checked, so they clear for empty lists too.
                tourListFragment.hideLoading();
                ((SwipeRefreshLayout) tourListFragment.findViewById(R.id.swipe_refresh)).setRefreshing(false);
                Intrinsics.checkNotNullExpressionValue(arrayList, "toursList");
                if (!arrayList.isEmpty()) {
                    ViewGroup viewGroup = tourListFragment.tourListRecyclerView;
                    if (viewGroup != null) {
                        // Visibility 0 and 8 are View.VISIBLE and View.GONE: the list shows and
                        // both empty-state views hide.
                        viewGroup.setVisibility(0);
                        ((TextView) tourListFragment.findViewById(R.id.tvNoData)).setVisibility(8);
                        ((RelativeLayout) tourListFragment.findViewById(R.id.search_result_not_found)).setVisibility(8);
                        // The unfiltered list is kept in toursCache, and the filtering below reads
                        // from that cache, not from value.
                        tourListFragment.toursCache = arrayList;
                        String str = tourListFragment.searchQuery;
                        // An empty or null query shows everything; otherwise filterBySearchText
                        // narrows the cached list before sortAndFilterTours sees it.
                        boolean z = str == null || str.length() == 0;
                        tourListFragment.sortAndFilterTours(z ? tourListFragment.toursCache : tourListFragment.filterBySearchText(tourListFragment.searchQuery, tourListFragment.toursCache));
                        return;
                    }
                    // Reached only when the recycler view field was never assigned; the lateinit
                    // check throws here.
                    Intrinsics.throwUninitializedPropertyAccessException("tourListRecyclerView");
                    throw null;
                }
                ViewGroup viewGroup2 = tourListFragment.tourListRecyclerView;
                if (viewGroup2 != null) {
                    // An empty result hides the list and shows the search-not-found panel rather
                    // than the generic no-data text.
                    viewGroup2.setVisibility(8);
                    ((TextView) tourListFragment.findViewById(R.id.tvNoData)).setVisibility(8);
                    ((RelativeLayout) tourListFragment.findViewById(R.id.search_result_not_found)).setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tourListRecyclerView");
                throw null;
            case 1:
                TourListFragment tourListFragment2 = this.fragment;
                ArrayList arrayList2 = (ArrayList) value;
                MediaListener listener1 = TourListFragment.listener;
                Intrinsics.checkNotNullParameter(tourListFragment2, "this$0");
                // Keeps each item whose retailer name, short description or long description
                // contains the query, tried in that order, with the first hit adding the item.
                ArrayList filteredList = new ArrayList();
                Intrinsics.checkNotNullExpressionValue(arrayList2, "tourList");
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    TourListItem tourListItem = (TourListItem) it.next();
                    String retailerName = tourListItem.getData().getRetailerName();
                    // Each of the three fields must be non-null when it is reached, or
                    // checkNotNull throws; a field is read only if the earlier ones did not match.
                    Intrinsics.checkNotNull(retailerName);
                    String lowerCase = retailerName.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                    String lowerCase2 = String.valueOf(tourListFragment2.searchQuery).toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
                    // Pattern.quote makes the query literal, so characters such as '.' or '*'
                    // match themselves. With both sides lowercased, the query 'Park' matches 'city
                    // park tour'.
                    Pattern compile = Pattern.compile(Pattern.quote(lowerCase2));
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    if (!compile.matcher(lowerCase).find()) {
                        String shortDescription = tourListItem.getData().getShortDescription();
                        Intrinsics.checkNotNull(shortDescription);
                        String lowerCase3 = shortDescription.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase()");
                        String lowerCase4 = String.valueOf(tourListFragment2.searchQuery).toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase()");
                        Pattern compile2 = Pattern.compile(Pattern.quote(lowerCase4));
                        Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                        if (!compile2.matcher(lowerCase3).find()) {
                            String longDescription = tourListItem.getData().getLongDescription();
                            Intrinsics.checkNotNull(longDescription);
                            String lowerCase5 = longDescription.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerCase5, "this as java.lang.String).toLowerCase()");
                            String lowerCase6 = String.valueOf(tourListFragment2.searchQuery).toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerCase6, "this as java.lang.String).toLowerCase()");
                            Pattern compile3 = Pattern.compile(Pattern.quote(lowerCase6));
                            Intrinsics.checkNotNullExpressionValue(compile3, "compile(pattern)");
                            if (!compile3.matcher(lowerCase5).find()) {
                                // No field matched, so the item is skipped; the nested ifs fall
                                // through to the add only on a match.
                                continue;
                            }
                        }
                    }
                    filteredList.add(tourListItem);
                }
                // Loading is hidden after sorting, and this branch leaves the pull-to-refresh
                // spinner untouched.
                tourListFragment2.sortAndFilterTours(filteredList);
                tourListFragment2.hideLoading();
                return;
            // Same handling as kind 0, for another stream that emits full tour lists.
            case 2:
                TourListFragment tourListFragment3 = this.fragment;
                ArrayList arrayList3 = (ArrayList) value;
                MediaListener listener2 = TourListFragment.listener;
                Intrinsics.checkNotNullParameter(tourListFragment3, "this$0");
                tourListFragment3.hideLoading();
                ((SwipeRefreshLayout) tourListFragment3.findViewById(R.id.swipe_refresh)).setRefreshing(false);
                Intrinsics.checkNotNullExpressionValue(arrayList3, "toursList");
                if (!arrayList3.isEmpty()) {
                    ViewGroup viewGroup3 = tourListFragment3.tourListRecyclerView;
                    if (viewGroup3 != null) {
                        viewGroup3.setVisibility(0);
                        ((TextView) tourListFragment3.findViewById(R.id.tvNoData)).setVisibility(8);
                        ((RelativeLayout) tourListFragment3.findViewById(R.id.search_result_not_found)).setVisibility(8);
                        tourListFragment3.toursCache = arrayList3;
                        String str2 = tourListFragment3.searchQuery;
                        boolean z2 = str2 == null || str2.length() == 0;
                        tourListFragment3.sortAndFilterTours(z2 ? tourListFragment3.toursCache : tourListFragment3.filterBySearchText(tourListFragment3.searchQuery, tourListFragment3.toursCache));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tourListRecyclerView");
                    throw null;
                }
                ViewGroup viewGroup4 = tourListFragment3.tourListRecyclerView;
                if (viewGroup4 != null) {
                    viewGroup4.setVisibility(8);
                    ((TextView) tourListFragment3.findViewById(R.id.tvNoData)).setVisibility(8);
                    ((RelativeLayout) tourListFragment3.findViewById(R.id.search_result_not_found)).setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tourListRecyclerView");
                throw null;
            case 3:
                TourListFragment tourListFragment4 = this.fragment;
                WebServiceResponse.GetTourListResponse getTourListResponse = (WebServiceResponse.GetTourListResponse) value;
                MediaListener listener3 = TourListFragment.listener;
                Intrinsics.checkNotNullParameter(tourListFragment4, "this$0");
                // The shared progress dialog is dismissed only if it exists and is showing.
                Dialog loadingDialog = UiHelper.progressDialog;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    LoadingDialog loadingDialog2 = UiHelper.progressDialog;
                    Intrinsics.checkNotNull(loadingDialog2);
                    loadingDialog2.dismiss();
                }
                TourListData tourListData;
                // A null response, null data or null list all end as a null collection, which
                // checkNotNull turns into an exception.
                if (getTourListResponse == null || (tourListData = getTourListResponse.getData()) == null) {
                    collection = null;
                } else {
                    collection = tourListData.getData();
                }
                Intrinsics.checkNotNull(collection);
                // An empty page leaves the views and experienceItems unchanged.
                if (!collection.isEmpty()) {
                    ViewGroup viewGroup5 = tourListFragment4.tourListRecyclerView;
                    if (viewGroup5 != null) {
                        viewGroup5.setVisibility(0);
                        ((TextView) tourListFragment4.findViewById(R.id.tvNoData)).setVisibility(8);
                        // Page 1 replaces the accumulated items and later pages append, so loading
                        // a page of 10 and then a page of 4 leaves 14.
                        if (tourListFragment4.pageNumber == 1) {
                            tourListFragment4.experienceItems.clear();
                            tourListFragment4.experienceItems.size();
                        }
                        tourListFragment4.experienceItems.addAll(collection);
                        if (getTourListResponse.getData().getData().size() >= tourListFragment4.pageSize) {
                            getTourListResponse.getData().getData().size();
                            return;
                        } else {
                            return;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tourListRecyclerView");
                    throw null;
                }
                return;
            default:
                TourListFragment tourListFragment5 = this.fragment;
                ErrorCodeManager errorCodeManager = (ErrorCodeManager) value;
                MediaListener listener4 = TourListFragment.listener;
                Intrinsics.checkNotNullParameter(tourListFragment5, "this$0");
                Dialog loadingDialog3 = UiHelper.progressDialog;
                if (loadingDialog3 != null && loadingDialog3.isShowing()) {
                    LoadingDialog loadingDialog4 = UiHelper.progressDialog;
                    Intrinsics.checkNotNull(loadingDialog4);
                    loadingDialog4.dismiss();
                }
                // Only failed reports (status false) are handled; successful ones fall through to
                // the end.
                if (!errorCodeManager.getStatus()) {
                    // A tour-list failure on the first page leaves nothing to show, so the list is
                    // hidden and the no-data text shown; later pages keep what was already loaded.
                    if (tourListFragment5.pageNumber == 1 && errorCodeManager.getTaskId() == WebConstant.WebServiceTaskId.GET_TOUR_LIST.getTaskId()) {
                        ViewGroup viewGroup7 = tourListFragment5.tourListRecyclerView;
                        if (viewGroup7 != null) {
                            viewGroup7.setVisibility(8);
                            ((TextView) tourListFragment5.findViewById(R.id.tvNoData)).setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tourListRecyclerView");
                            throw null;
                        }
                    }
                    // showError is skipped only for tour-list failures with code 404, code 0 or
                    // the unexpected-error status; a failure of any other task, or any other code,
                    // calls it. For example, a tour-list 500 shows an error, while a tour-list 404
                    // on page 1 shows only the no-data text.
                    if (errorCodeManager.getTaskId() != WebConstant.WebServiceTaskId.GET_TOUR_LIST.getTaskId() || (errorCodeManager.getErrorCode() != 404 && errorCodeManager.getErrorCode() != 0 && errorCodeManager.getErrorCode() != WebConstant.Status.CODE_UNEXPECTED_ERROR.getStatus())) {
                        tourListFragment5.showError(errorCodeManager);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * kind is fixed per instance, so observing several streams needs one instance per kind.
     */
    public TourListObserver(TourListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
