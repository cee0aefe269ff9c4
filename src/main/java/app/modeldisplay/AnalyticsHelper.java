package app.modeldisplay;

import com.bririza.discovermaps.db.entity.Analytics;
import com.bririza.discovermaps.network.constant.AnalyticsConstant;

import kotlinx.coroutines.CoroutineScope;
import app.home.coroutines.HomeViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * Sets the engagement id on an analytics record and returns the view model's scope.
 */

public final class AnalyticsHelper {

    /**
     * Changes the given analytics record in place. The returned scope comes from the view model,
     * not from the record.
     */
    public static CoroutineScope trackEngagement(AnalyticsConstant analyticsConstant, Analytics analytics, HomeViewModel homeViewModel) {
        analytics.setEngagementId(analyticsConstant.getEngagementId());
        return ViewModelKt.getViewModelScope(homeViewModel);
    }

}
