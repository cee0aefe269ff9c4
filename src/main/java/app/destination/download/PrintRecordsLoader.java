package app.destination.download;

import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;
import ah.l_2;
import collection.i_2;
import gi.a_2;
import qg.j_2;
import x3.g_2;

import java.util.ArrayList;
import java.util.List;

public final class PrintRecordsLoader extends i_2

        implements l_2 {

    public final DataSyncManager owner;
    public final ArrayList<DestinationModel> records;

    public PrintRecordsLoader(DataSyncManager dsm, ArrayList<DestinationModel> arrayList) {
        super(1);
        this.owner = dsm;
        this.records = arrayList;
    }
    @Override
    public Object g(Object arg) {
        // Casting the argument throws ClassCastException if it is not an a_2.
        g_2.j(
                (a_2) arg,
                "$this$doAsync");

        List<Destination> dbList =
                owner
                        .appDatabase.destinationDao().getAllPrintNeededRecords();
        // A null list leaves records unchanged.
        if (dbList != null) {
            // map each entity into UI model
            ArrayList<DestinationModel> out = records;
            for (Destination d : dbList) {
                // Only the entity fields vary per record, including isDownloaded. Every model gets
                // the same constant arguments: 0, 100, three false flags, 0.0f, two nulls and
                // 61440.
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
                        false,
                        0.0f,
                        null,
                        61440,
                        null
                );
                out.add(model);
            }
        }
        return j_2.a;
    }
}
