/*
 * ViewModel that only writes info log lines, tagged with its class's simple name, when it is
 * constructed and when onCleared runs as its owner is finished.
 */
package app.location.tasks;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.bririza.discovermaps.db.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LocationViewModel extends ViewModel {
    public LocationViewModel(final AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Log.i(Reflection.getOrCreateKotlinClass(LocationViewModel.class).getSimpleName(), "LocationViewModel created!");
    }

    @Override
    public void onCleared() {
        Log.i(Reflection.getOrCreateKotlinClass(LocationViewModel.class).getSimpleName(), "LocationViewModel destroyed!");
    }
}
