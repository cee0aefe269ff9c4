/*
 * Applies each LiveData emission of the offer list screen to the owning OfferListFragment, with
 * kind picking the handler. Kinds 0, 1 and 3 show a fetched list narrowed by the shared search
 * query, 2 runs that query over a list, 4 takes an offer-list web response, 5 a refresh-token
 * response, 6 an error, and any other kind a profile-update success. Handlers read the static
 * OfferListFragment.sharedMessage and write the fragment's views, offerListItems and offers, and
 * several dismiss the shared UiHelper.progressDialog. Kind 6 starts a token refresh when a
 * user-details update fails with session expiry, and kind 5 answers a refresh-token response by
 * resending user details.
 */
package app.offer.list;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.offer.analytics.OfferViewModel;
import app.util2.UiHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import portentry.callbacks.PortEntryCallback;

import app.offer.analytics.OfferRepository;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.ResponseBase;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.custom.CustomRegularTextView;
import com.bririza.discovermaps.ui.offer.model.OfferListData;
import com.bririza.discovermaps.ui.offer.model.OfferListItem;

import org.greenrobot.eventbus.EventBus;
import dialog.LoadingDialog;
import app.events.ProfileUpdatedEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

public final class OffersObserver implements Observer {
    /**
     * Fixed at construction; every value above 6 falls to the profile-update branch.
     */
    public final int kind;
    public final OfferListFragment owner;

    public OffersObserver(OfferListFragment offerListFragment, int i) {
        this.kind = i;
        this.owner = offerListFragment;
    }

    /**
     * The payload is cast to a type that depends on kind, unchecked, so an instance observing a
     * stream of another type fails with ClassCastException on its first emission.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        // Used only by kind 5, as a flag for a non-zero portId.
        int i2 = 0;
        switch (i) {
            case 0:
                OfferListFragment offerListFragment = this.owner;
                ArrayList<OfferListItem> arrayList = (ArrayList) obj;
                String str = OfferListFragment.sharedMessage;
                Intrinsics.checkNotNullParameter(offerListFragment, "this$0");
                ((SwipeRefreshLayout) offerListFragment.findCachedViewById(R.id.swipe_refresh)).setRefreshing(false);
                // Refresh and loading indicators are stopped before the emptiness check, so both
                // the list path and the empty path end with them hidden.
                offerListFragment.hideLoading();
                Intrinsics.checkNotNullExpressionValue(arrayList, "offersList");
                // Non-empty: the new list replaces offerListItems unfiltered, and only what is
                // displayed is narrowed by the current query.
                if (!arrayList.isEmpty()) {
                    // Result of this distinct pass is never used.
                    Iterable offers = offerListFragment.offers;
                    HashSet hashSet = new HashSet();
                    ArrayList distinctOffers = new ArrayList();
                    for (Object next : offers) {
                        if (hashSet.add(next)) {
                            distinctOffers.add(next);
                        }
                    }
                    offerListFragment.offerListItems = arrayList;
                    String query = OfferListFragment.sharedMessage;
                    ArrayList<OfferListItem> items;
                    // A null or empty sharedMessage shows the whole stored list; any other text
                    // sends the full list through filterOffers.
                    if (query == null || query.length() == 0) {
                        items = offerListFragment.offerListItems;
                    } else {
                        String query2 = OfferListFragment.sharedMessage;
                        Intrinsics.checkNotNull(query2);
                        items = offerListFragment.filterOffers(query2, offerListFragment.offerListItems);
                    }
                    offerListFragment.updateOfferList(items);
                    return;
                }
                // Empty list: the list and the generic no-data text are hidden (8 is View.GONE)
                // and the search-not-found layout is shown (0 is View.VISIBLE).
                ViewGroup recyclerView = offerListFragment.offerListRecyclerView;
                // offerListRecyclerView is assigned elsewhere; arriving here before that throws
                // UninitializedPropertyAccessException.
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("offerListRecyclerView");
                    throw null;
                }
                recyclerView.setVisibility(8);
                ((TextView) offerListFragment.findCachedViewById(R.id.tvNoData)).setVisibility(8);
                ((LinearLayout) offerListFragment.findCachedViewById(R.id.search_result_not_found)).setVisibility(0);
                return;
            // Handled exactly like kind 0.
            case 1:
                OfferListFragment offerListFragment2 = this.owner;
                ArrayList<OfferListItem> arrayList2 = (ArrayList) obj;
                String str2 = OfferListFragment.sharedMessage;
                Intrinsics.checkNotNullParameter(offerListFragment2, "this$0");
                ((SwipeRefreshLayout) offerListFragment2.findCachedViewById(R.id.swipe_refresh)).setRefreshing(false);
                offerListFragment2.hideLoading();
                Intrinsics.checkNotNullExpressionValue(arrayList2, "offersList");
                if (!arrayList2.isEmpty()) {
                    // Result of this distinct pass is never used.
                    Iterable offers2 = offerListFragment2.offers;
                    HashSet hashSet2 = new HashSet();
                    ArrayList distinctOffers2 = new ArrayList();
                    for (Object next : offers2) {
                        if (hashSet2.add(next)) {
                            distinctOffers2.add(next);
                        }
                    }
                    offerListFragment2.offerListItems = arrayList2;
                    String query3 = OfferListFragment.sharedMessage;
                    ArrayList<OfferListItem> items2;
                    if (query3 == null || query3.length() == 0) {
                        items2 = offerListFragment2.offerListItems;
                    } else {
                        String query4 = OfferListFragment.sharedMessage;
                        Intrinsics.checkNotNull(query4);
                        items2 = offerListFragment2.filterOffers(query4, offerListFragment2.offerListItems);
                    }
                    offerListFragment2.updateOfferList(items2);
                    return;
                }
                ViewGroup recyclerView2 = offerListFragment2.offerListRecyclerView;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("offerListRecyclerView");
                    throw null;
                }
                recyclerView2.setVisibility(8);
                ((TextView) offerListFragment2.findCachedViewById(R.id.tvNoData)).setVisibility(8);
                ((LinearLayout) offerListFragment2.findCachedViewById(R.id.search_result_not_found)).setVisibility(0);
                return;
            // Keeps each item whose retailer name, offer name or description contains the query,
            // tested in that order, so an item is added at most once, at its first matching field,
            // and list order is preserved. Unlike the list kinds it leaves the swipe-refresh
            // indicator alone.
            case 2:
                OfferListFragment offerListFragment3 = this.owner;
                ArrayList arrayList3 = (ArrayList) obj;
                String str3 = OfferListFragment.sharedMessage;
                Intrinsics.checkNotNullParameter(offerListFragment3, "this$0");
                ArrayList<OfferListItem> arrayList4 = new ArrayList<>();
                Intrinsics.checkNotNullExpressionValue(arrayList3, "offerList");
                Iterator<OfferListItem> it = arrayList3.iterator();
                while (it.hasNext()) {
                    OfferListItem next = it.next();
                    // Every item must have a retailer name. The offer name is read only when the
                    // retailer name misses, and the description only when both miss, so a null
                    // later field throws only for items that reach it.
                    String retailerName = next.getData().getRetailerName();
                    Intrinsics.checkNotNull(retailerName);
                    // toLowerCase() uses the device's default locale on both sides, so the
                    // comparison ignores case under that locale's rules.
                    String lowerCase = retailerName.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                    String lowerCase2 = String.valueOf(OfferListFragment.sharedMessage).toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
                    // The query is compiled as a literal pattern, so "." or "(" match themselves,
                    // and a null query becomes the pattern "null".
                    Pattern compile = Pattern.compile(Pattern.quote(lowerCase2));
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    // find() looks for the query anywhere in the text: query "Sale" becomes "sale"
                    // and matches retailer "Big SALE Store" through "big sale store". An empty
                    // query gives an empty pattern that matches every item.
                    if (compile.matcher(lowerCase).find()) {
                        arrayList4.add(next);
                    } else {
                        String offerName = next.getData().getOfferName();
                        Intrinsics.checkNotNull(offerName);
                        String lowerCase3 = offerName.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase()");
                        String lowerCase4 = String.valueOf(OfferListFragment.sharedMessage).toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase()");
                        Pattern compile2 = Pattern.compile(Pattern.quote(lowerCase4));
                        Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                        if (compile2.matcher(lowerCase3).find()) {
                            arrayList4.add(next);
                        } else {
                            String description = next.getData().getDescription();
                            Intrinsics.checkNotNull(description);
                            String lowerCase5 = description.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerCase5, "this as java.lang.String).toLowerCase()");
                            String lowerCase6 = String.valueOf(OfferListFragment.sharedMessage).toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerCase6, "this as java.lang.String).toLowerCase()");
                            Pattern compile3 = Pattern.compile(Pattern.quote(lowerCase6));
                            Intrinsics.checkNotNullExpressionValue(compile3, "compile(pattern)");
                            if (compile3.matcher(lowerCase5).find()) {
                                arrayList4.add(next);
                            }
                        }
                    }
                }
                // The filtered result is displayed but not stored, so offerListItems keeps the
                // last full list.
                offerListFragment3.updateOfferList(arrayList4);
                offerListFragment3.hideLoading();
                return;
            case 3:
                OfferListFragment offerListFragment4 = this.owner;
                ArrayList<OfferListItem> arrayList5 = (ArrayList) obj;
                String str4 = OfferListFragment.sharedMessage;
                Intrinsics.checkNotNullParameter(offerListFragment4, "this$0");
                ((SwipeRefreshLayout) offerListFragment4.findCachedViewById(R.id.swipe_refresh)).setRefreshing(false);
                offerListFragment4.hideLoading();
                Intrinsics.checkNotNullExpressionValue(arrayList5, "offersList");
                if (!arrayList5.isEmpty()) {
                    // Result of this distinct pass is never used.
                    Iterable offers3 = offerListFragment4.offers;
                    HashSet hashSet3 = new HashSet();
                    ArrayList distinctOffers3 = new ArrayList();
                    for (Object next : offers3) {
                        if (hashSet3.add(next)) {
                            distinctOffers3.add(next);
                        }
                    }
                    offerListFragment4.offerListItems = arrayList5;
                    String query5 = OfferListFragment.sharedMessage;
                    ArrayList<OfferListItem> items3;
                    if (query5 == null || query5.length() == 0) {
                        items3 = offerListFragment4.offerListItems;
                    } else {
                        String query6 = OfferListFragment.sharedMessage;
                        Intrinsics.checkNotNull(query6);
                        items3 = offerListFragment4.filterOffers(query6, offerListFragment4.offerListItems);
                    }
                    offerListFragment4.updateOfferList(items3);
                    return;
                }
                ViewGroup recyclerView3 = offerListFragment4.offerListRecyclerView;
                if (recyclerView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("offerListRecyclerView");
                    throw null;
                }
                recyclerView3.setVisibility(8);
                ((TextView) offerListFragment4.findCachedViewById(R.id.tvNoData)).setVisibility(8);
                ((LinearLayout) offerListFragment4.findCachedViewById(R.id.search_result_not_found)).setVisibility(0);
                return;
            // Handles one page of the offer-list web response: refreshView runs first, then the
            // shared progress dialog is dismissed if it is showing.
            case 4:
                OfferListFragment offerListFragment5 = this.owner;
                WebServiceResponse.GetOfferListResponse getOfferListResponse = (WebServiceResponse.GetOfferListResponse) obj;
                String str5 = OfferListFragment.sharedMessage;
                Intrinsics.checkNotNullParameter(offerListFragment5, "this$0");
                offerListFragment5.refreshView();
                Dialog dialog = UiHelper.progressDialog;
                // progressDialog is static and shared, so it may be null or already hidden; it is
                // dismissed only when both checks pass.
                if (dialog != null && dialog.isShowing()) {
                    LoadingDialog loadingDialog = UiHelper.progressDialog;
                    Intrinsics.checkNotNull(loadingDialog);
                    loadingDialog.dismiss();
                }
                Collection data;
                OfferListData listData;
                // A null response or null outer data leaves data null, and the checkNotNull below
                // then throws NullPointerException.
                if (getOfferListResponse != null && (listData = getOfferListResponse.getData()) != null) {
                    data = listData.getData();
                } else {
                    data = null;
                }
                Intrinsics.checkNotNull(data);
                // A non-empty page shows the list and hides the no-data text; an empty page
                // changes no visibility here.
                if (!data.isEmpty()) {
                    ViewGroup recyclerView4 = offerListFragment5.offerListRecyclerView;
                    if (recyclerView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("offerListRecyclerView");
                        throw null;
                    }
                    recyclerView4.setVisibility(0);
                    ((TextView) offerListFragment5.findCachedViewById(R.id.tvNoData)).setVisibility(8);
                    // Page 1 empties the fragment's offers list; later pages leave it as is.
                    if (offerListFragment5.page == 1) {
                        offerListFragment5.offers.clear();
                        offerListFragment5.offers.size();
                        if (getOfferListResponse.getData().getData().size() < offerListFragment5.pageSize) {
                            return;
                        }
                    } else if (getOfferListResponse.getData().getData().size() < offerListFragment5.pageSize) {
                        return;
                    }
                    getOfferListResponse.getData().getData().size();
                }
                return;
            // Refresh-token response. On success it resends the user details shown on screen; on
            // failure it closes the loading UI and reports a session expiry for the refresh task.
            case 5:
                OfferListFragment offerListFragment6 = this.owner;
                ResponseBase responseBase = (WebServiceResponse.GetRefreshTokenResponse) obj;
                String str6 = OfferListFragment.sharedMessage;
                Intrinsics.checkNotNullParameter(offerListFragment6, "this$0");
                if (responseBase.getStatus()) {
                    // portId 0 counts as unset: portId 14 sends "14", while portId 0 sends an
                    // empty string.
                    if (offerListFragment6.portId != 0) {
                        i2 = 1;
                    }
                    String valueOf = i2 != 0 ? String.valueOf(offerListFragment6.portId) : "";
                    // viewModel must be assigned before a successful response arrives, or
                    // UninitializedPropertyAccessException is thrown.
                    OfferViewModel offerViewModel = offerListFragment6.viewModel;
                    if (offerViewModel != null) {
                        // The first two values are the current text of tvPort and tvDob, so
                        // whatever those views display now is what gets sent.
                        offerViewModel.updateUserDetails(((CustomRegularTextView) offerListFragment6.findCachedViewById(R.id.tvPort)).getText().toString(), ((TextView) offerListFragment6.findCachedViewById(R.id.tvDob)).getText().toString(), valueOf);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                Dialog dialog2 = UiHelper.progressDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    LoadingDialog loadingDialog2 = UiHelper.progressDialog;
                    Intrinsics.checkNotNull(loadingDialog2);
                    loadingDialog2.dismiss();
                }
                offerListFragment6.hideLoading();
                // The failure is wrapped in an ErrorCodeManager carrying CODE_SESSION_EXPIRED and
                // the REFRESH_TOKEN task id, the same type kind 6 passes to handleError.
                ErrorCodeManager errorCodeManager = new ErrorCodeManager(0, null, 0, false, 15, null);
                errorCodeManager.setErrorCode(WebConstant.Status.CODE_SESSION_EXPIRED.getStatus());
                errorCodeManager.setTaskId(WebConstant.WebServiceTaskId.REFRESH_TOKEN.getTaskId());
                offerListFragment6.handleError(errorCodeManager);
                return;
            case 6:
                OfferListFragment offerListFragment7 = this.owner;
                ErrorCodeManager errorCodeManager2 = (ErrorCodeManager) obj;
                String str7 = OfferListFragment.sharedMessage;
                Intrinsics.checkNotNullParameter(offerListFragment7, "this$0");
                // An error object whose status is true is ignored entirely.
                if (errorCodeManager2.getStatus()) {
                    return;
                }
                // A failed first page of the offer list swaps the list for the no-data text. This
                // runs before the checks below, so it applies even when one of them later returns
                // without calling handleError.
                if (offerListFragment7.page == 1 && errorCodeManager2.getTaskId() == WebConstant.WebServiceTaskId.GET_OFFER_LIST.getTaskId()) {
                    Dialog dialog3 = UiHelper.progressDialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        LoadingDialog loadingDialog3 = UiHelper.progressDialog;
                        Intrinsics.checkNotNull(loadingDialog3);
                        loadingDialog3.dismiss();
                    }
                    ViewGroup recyclerView5 = offerListFragment7.offerListRecyclerView;
                    if (recyclerView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("offerListRecyclerView");
                        throw null;
                    }
                    recyclerView5.setVisibility(8);
                    ((TextView) offerListFragment7.findCachedViewById(R.id.tvNoData)).setVisibility(0);
                }
                // A user-details update rejected for session expiry starts a token refresh instead
                // of reporting the error, then returns without calling handleError.
                if (errorCodeManager2.getTaskId() == WebConstant.WebServiceTaskId.UPDATE_USER_DETAILS.getTaskId() && errorCodeManager2.getErrorCode() == WebConstant.Status.CODE_SESSION_EXPIRED.getStatus()) {
                    OfferViewModel offerViewModel2 = offerListFragment7.viewModel;
                    if (offerViewModel2 != null) {
                        OfferRepository repository = offerViewModel2.repository;
                        Objects.requireNonNull(repository);
                        // The call runs on the io scheduler and delivers on the main thread. The
                        // two PortEntryCallback instances are the onNext and onError consumers of
                        // RxJava's four-argument subscribe.
                        Disposable disposable = RetrofitClient.INSTANCE.getInstance().callRefreshToken().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new PortEntryCallback(repository, 1), new PortEntryCallback(repository, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        // The subscription is kept with the repository's other disposables rather
                        // than dropped.
                        repository.disposables.add(disposable);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else if (errorCodeManager2.getTaskId() == WebConstant.WebServiceTaskId.REFRESH_TOKEN.getTaskId() && errorCodeManager2.getErrorCode() == WebConstant.Status.CODE_SESSION_EXPIRED.getStatus()) {
                    Dialog dialog4 = UiHelper.progressDialog;
                    if (dialog4 != null && dialog4.isShowing()) {
                        LoadingDialog loadingDialog4 = UiHelper.progressDialog;
                        Intrinsics.checkNotNull(loadingDialog4);
                        loadingDialog4.dismiss();
                    }
                    offerListFragment7.hideLoading();
                } else {
                    Dialog dialog5 = UiHelper.progressDialog;
                    if (dialog5 != null && dialog5.isShowing()) {
                        LoadingDialog loadingDialog5 = UiHelper.progressDialog;
                        Intrinsics.checkNotNull(loadingDialog5);
                        loadingDialog5.dismiss();
                    }
                    // Offer-list errors with ERROR_CODE_NOT_FOUND, code 0 or CODE_UNEXPECTED_ERROR
                    // end silently here. Any other code, and errors for other tasks, reach
                    // handleError.
                    if (errorCodeManager2.getTaskId() == WebConstant.WebServiceTaskId.GET_OFFER_LIST.getTaskId() && (errorCodeManager2.getErrorCode() == WebConstant.Status.ERROR_CODE_NOT_FOUND.getStatus() || errorCodeManager2.getErrorCode() == 0 || errorCodeManager2.getErrorCode() == WebConstant.Status.CODE_UNEXPECTED_ERROR.getStatus())) {
                        return;
                    }
                }
                offerListFragment7.handleError(errorCodeManager2);
                return;
            // Profile-update success: closes the progress dialog, posts a ProfileUpdatedEvent on
            // the default EventBus for other subscribers, then refreshes this screen.
            default:
                OfferListFragment offerListFragment8 = this.owner;
                WebServiceResponse.successMessageResponse successmessageresponse = (WebServiceResponse.successMessageResponse) obj;
                String str8 = OfferListFragment.sharedMessage;
                Intrinsics.checkNotNullParameter(offerListFragment8, "this$0");
                Dialog dialog6 = UiHelper.progressDialog;
                if (dialog6 != null && dialog6.isShowing()) {
                    LoadingDialog loadingDialog6 = UiHelper.progressDialog;
                    Intrinsics.checkNotNull(loadingDialog6);
                    loadingDialog6.dismiss();
                }
                EventBus.getDefault().post(new ProfileUpdatedEvent());
                offerListFragment8.refreshView();
                return;
        }
    }
}
