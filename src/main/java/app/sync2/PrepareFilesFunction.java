package app.sync2;

import android.content.Context;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.Model3D;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Takes one place's 3D models and adds to the list the model file urls that are not yet
 * extracted on this device, so that prepareDestinationFiles can queue their download.
 */
public final class PrepareFilesFunction implements Consumer<List<Model3D>> {
    public final Context context;
    public final DestinationObservableBuilder builder;
    public final ArrayList<String> filesNotPresent;
    public final SyncRepository repository;
    public final AppDatabase database;

    public PrepareFilesFunction(Context context, DestinationObservableBuilder builder, ArrayList filesNotPresent, SyncRepository repository, AppDatabase database) {
        this.context = context;
        this.builder = builder;
        this.filesNotPresent = filesNotPresent;
        this.repository = repository;
        this.database = database;
    }

    @Override
    public void accept(List<Model3D> models) {
        for (Model3D model : models) {
            String url = model.getModel3d();
            if (url != null && !url.isEmpty() && !repository.checkModel3D(database, url, builder.getDestinationId(), context).blockingFirst()) {
                filesNotPresent.add(url);
            }
        }
    }
}
