/*
 * Records scan events as local analytics entries. Each trigger method builds an Analytics entity
 * from the caller's actionId and a fixed engagement id from AnalyticsConstant. It then launches a
 * coroutine in viewModelScope on the IO dispatcher. That coroutine hands this view model and the
 * entity to a helper object, which is invoked with the coroutine's continuation. The database from
 * the constructor stays in the database field for that later work, and because the launch is tied
 * to viewModelScope, unfinished work is cancelled when the view model is cleared.
 */
package analytics;

import androidx.lifecycle.ViewModel;

import app.service.ApiHolder;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.bririza.discovermaps.db.database.AppDatabase;

import kotlin.reflect.KProperty;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeViewModel extends ViewModel {
    /**
     * Holds a single Kotlin property reference, built in the static block, that describes the
     * delegated oSaveQRCodeRequest property by name and getter signature.
     */
    public static final KProperty[] $$delegatedProperties;

    static {
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(QrCodeViewModel.class, "oSaveQRCodeRequest", "getOSaveQRCodeRequest()Lcom/bririza/discovermaps/network/WebServiceRequest$AddSaveQRCodeRequest;", 0);
        // The reference is passed through Kotlin's Reflection factory before it is stored in the
        // array, so index 0 holds the registered reference.
        Reflection.mutableProperty1(propertyReference);
        $$delegatedProperties = new KProperty[]{propertyReference};
    }

    public QrCodeViewModel(ApiHolder arRepository, AppDatabase appDatabase)
    {
        // Both arguments must be non-null; each check throws with the parameter name before
        // anything is stored.
        Intrinsics.checkNotNullParameter(arRepository, "arRepository");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.database =appDatabase;

    }

    public final AppDatabase database;

    /** Stores a logo-scanned-in-printed-map event for actionId on the IO dispatcher. */
    public final void triggerLogoScannedAnalytics(int actionId) {
        com.bririza.discovermaps.db.entity.Analytics analytics = new com.bririza.discovermaps.db.entity.Analytics();
        analytics.setActionId(actionId);
        analytics.setEngagementId(com.bririza.discovermaps.network.constant.AnalyticsConstant.LOGO_SCANNED_IN_PRINTED_MAP.getEngagementId());
        // launch returns at once. The entity is fully filled in before the lambda captures it, so
        // the coroutine sees the final actionId and engagement id. The lambda ignores its scope
        // argument.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new InsertLogoScannedAnalytics(this, analytics).invoke(cont));
    }

    /** Stores a QR-code-scanned-for-places-in-distributed-map event for actionId on the IO dispatcher. */
    public final void triggerQrCodeScannedForPlacesInDistributedMapAnalytics(int actionId) {
        com.bririza.discovermaps.db.entity.Analytics analytics = new com.bririza.discovermaps.db.entity.Analytics();
        analytics.setActionId(actionId);
        analytics.setEngagementId(com.bririza.discovermaps.network.constant.AnalyticsConstant.QR_CODE_SCANNED_FOR_PLACES_IN_DISTRIBUTED_MAP.getEngagementId());
        // Same flow as the logo event; only the engagement id differs, so both events can carry
        // the same actionId and still be told apart.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new QrCodeScannedForPlacesAnalytics(this, analytics).invoke(cont));
    }

}
