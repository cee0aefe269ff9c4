package app.ui;

import com.bririza.discovermaps.db.entity.Analytics;
import com.bririza.discovermaps.network.constant.AnalyticsConstant;

import app.eventloop.TaskScope;

import app.offer.analytics.OfferViewModel;

import scopes.ScopeProvider;

public final class EngagementTracker {
    /**
     * Sets the engagement id and place id on the passed Analytics object and returns the view
     * model's scope. The action id is left unset and nothing is launched.
     */
    public static TaskScope trackEngagement(
            AnalyticsConstant constant,
            Analytics analytics,
            int placeId,
            OfferViewModel viewModel
    ) {
        analytics.setEngagementId(constant.getEngagementId());
        analytics.setPlaceId(placeId);
        TaskScope scope = ScopeProvider.getScope(viewModel);
        return scope;
    }
}
