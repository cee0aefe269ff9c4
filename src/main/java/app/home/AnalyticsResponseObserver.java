/*
 * Handles the server reply to an analytics upload for MainActivity. When the status is false, it
 * records the event id through PrefsRegistry.stateHolder.storeFailedAnalytics. When the status is
 * true, it asks the activity's HomeViewModel to delete the stored analytics list. The event id and
 * the activity are fixed at construction.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.home.coroutines.HomeViewModel;
import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.ui.home.view.MainActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsResponseObserver implements Observer {
    public final MainActivity activity;
    public final long eventId;

    public final void onChanged(Object value) {
        int backPressCount = MainActivity.backPressCount;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // The value must be a GetAnalyticsResponse; any other type throws ClassCastException, and
        // a null value throws NullPointerException at getStatus.
        WebServiceResponse.GetAnalyticsResponse getAnalyticsResponse = (WebServiceResponse.GetAnalyticsResponse) value;
        String successPrefix = "API - Success : ";
        String failurePrefix = "API - Failure : ";
        if (!getAnalyticsResponse.getStatus()) {
            ErrorCodeManager errorCodeManager = new ErrorCodeManager();
            errorCodeManager.setErrorCode(getAnalyticsResponse.getErrorCode());
            errorCodeManager.setMessage(getAnalyticsResponse.getMessage());
            errorCodeManager.setTaskId(WebConstant.WebServiceTaskId.ADD_ANALYTICS.getTaskId());
            String failureMessage = failurePrefix + getAnalyticsResponse.getMessage();
            // The id stored on failure is the one given to the constructor, not a value taken from
            // the response.
            PrefsRegistry.stateHolder.storeFailedAnalytics(this.eventId);
        } else {
            HomeViewModel mainViewModel = this.activity.getMainViewModel();
            // A missing view model throws here, so deleteAnalyticList is never called on null.
            Objects.requireNonNull(mainViewModel);
            // Uploaded entries are deleted on a background coroutine
            mainViewModel.deleteAnalyticList();
            String successMessage = successPrefix + getAnalyticsResponse.getMessage();
        }
    }

    public AnalyticsResponseObserver(long j, MainActivity mainActivity) {
        this.eventId = j;
        this.activity = mainActivity;
    }
}
