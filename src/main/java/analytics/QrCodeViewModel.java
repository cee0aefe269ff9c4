package analytics;

import androidx.lifecycle.ViewModel;

import app.service.ApiHolder;

import collection.k_2;
import collection.x_2;

import com.bririza.discovermaps.db.database.AppDatabase;

import hh.h_2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeViewModel extends ViewModel {
    public static final h_2[] $$delegatedProperties;

    static {
        // Index 0 of $$delegatedProperties holds the reference for the delegated
        // oSaveQRCodeRequest property.
        k_2 propertyReference = new k_2(QrCodeViewModel.class, "oSaveQRCodeRequest", "getOSaveQRCodeRequest()Lcom/bririza/discovermaps/network/WebServiceRequest$AddSaveQRCodeRequest;", 0);
        Objects.requireNonNull(x_2.a);
        $$delegatedProperties = new h_2[]{propertyReference};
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
