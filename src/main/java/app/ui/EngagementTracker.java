/*
 * Stamps an analytics record with the engagement id from the given constant and with the place id,
 * then returns the coroutine scope tied to the given view model. Nothing is launched here: the
 * record is changed in place and the scope is only handed back.
 */
package app.ui;

import com.bririza.discovermaps.db.entity.Analytics;
import com.bririza.discovermaps.network.constant.AnalyticsConstant;

import kotlinx.coroutines.CoroutineScope;

import app.offer.analytics.OfferViewModel;

import androidx.lifecycle.ViewModelKt;

public final class EngagementTracker {
    public static CoroutineScope trackEngagement(
            AnalyticsConstant constant,
            Analytics analytics,
            int placeId,
            OfferViewModel viewModel
    ) {
        analytics.setEngagementId(constant.getEngagementId());
        analytics.setPlaceId(placeId);
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        return scope;
    }
}
