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
    public static final KProperty[] $$delegatedProperties;

    static {
        // Index 0 of $$delegatedProperties holds the reference for the delegated
        // oSaveQRCodeRequest property.
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(QrCodeViewModel.class, "oSaveQRCodeRequest", "getOSaveQRCodeRequest()Lcom/bririza/discovermaps/network/WebServiceRequest$AddSaveQRCodeRequest;", 0);
        Reflection.mutableProperty1(propertyReference);
        $$delegatedProperties = new KProperty[]{propertyReference};
    }

    /**
     * Both arguments must be non-null or the checks throw, and only appDatabase is stored.
     */
    public QrCodeViewModel(ApiHolder arRepository, AppDatabase appDatabase)
    {
        Intrinsics.checkNotNullParameter(arRepository, "arRepository");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.database =appDatabase;

    }

    public final AppDatabase database;

}
