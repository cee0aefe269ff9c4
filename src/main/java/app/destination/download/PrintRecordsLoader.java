/*
 * Loads every destination the DAO reports as needing printing and, as the body of an Anko doAsync
 * block, appends a DestinationModel for each one to the list the caller passed in.
 */
package app.destination.download;

import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AnkoAsyncContext;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PrintRecordsLoader extends Lambda

        implements Function1 {

    public final DataSyncManager owner;
    public final ArrayList<DestinationModel> records;

    public PrintRecordsLoader(DataSyncManager dsm, ArrayList<DestinationModel> arrayList) {
        super(1);
        this.owner = dsm;
        this.records = arrayList;
    }
    @Override
    public Object invoke(Object arg) {
        Intrinsics.checkNotNullParameter(
                (AnkoAsyncContext) arg,
                "$this$doAsync");

        List<Destination> dbList =
                owner
                        .database.destinationDao().getAllPrintNeededRecords();
        // A null result leaves the list untouched. Otherwise entries are appended and never
        // cleared, so running this twice on the same list adds each record twice.
        if (dbList != null) {
            // map each entity into UI model
            ArrayList<DestinationModel> out = records;
            for (Destination d : dbList) {
                // Only the id, title, description, category, image and downloaded fields come from
                // the row. The rest are fixed literals, so every model carries the same values
                // there, such as 0, 100 and an empty string.
                DestinationModel model = new DestinationModel(
                        d.getDestinationId(),
                        d.getTitle(),
                        d.getDescription(),
                        d.getCategoryId(),
                        0,
                        d.getBackgroundImage(),
                        d.getImageReference(),
                        d.getBackgroundImageLocal(),
                        d.getImageReferenceLocal(),
                        d.isDownloaded(),
                        100,
                        false,
                        false,
                        true,
                        0.0f,
                        ""
                );
                out.add(model);
            }
        }
        return Unit.INSTANCE;
    }
}
