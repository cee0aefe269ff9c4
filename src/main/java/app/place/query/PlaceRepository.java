/*
 * Builds a list of ModelInfoData for one destination's places that have a model. It runs every
 * database query through Anko doAsyncResult and blocks on each Future. For each place it copies
 * the place id and local Android model path, then fetches the category for its name and discover
 * flag. It then reads marker positions to set the map's x and z. A place is left out when it has
 * no marker position list, or when its position is still at the origin. The calling thread waits
 * on every query.
 */
package app.place.query;

import ar.ModelInfoData;
import ar.ModelsPositionData;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import org.jetbrains.anko.AsyncKt;
import org.jetbrains.anko.AnkoAsyncContext;

import kotlin.jvm.internal.Lambda;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.Category;
import com.bririza.discovermaps.db.entity.MarkerPositionEntity;
import com.bririza.discovermaps.db.entity.Place;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class PlaceRepository {
    /**
     * Read directly by the local query classes here and by the fetcher classes in this package.
     */
    public AppDatabase database;
    public Context context;

    public PlaceRepository(AppDatabase database, Context context) {
        this.database = database;
        this.context = context;
    }

    /**
     * Any waited query can throw InterruptedException or ExecutionException out of this method,
     * and no partial list is returned when it does.
     */
    public final List<ModelInfoData> loadPlacesForDestination(final int destinationId) throws InterruptedException, ExecutionException {
        final List<ModelInfoData> temporaryModelDataList = new ArrayList<>();

        final class PlacesWithModelQuery extends Lambda implements Function1 {
            PlacesWithModelQuery() {
                super(1);
            }

            @Override
            public Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((AnkoAsyncContext) it, "$this$doAsyncResult");
                return database.placeDao().getPlaceByDestinationIDHavingModel(destinationId);
            }
        }

        // Each query runs on Anko's executor while this thread waits in get(), so the queries for
        // each place run one after another.
        Future futurePlaces = AsyncKt.doAsyncResult(this, null, new PlacesWithModelQuery());

        List places = (List) futurePlaces.get();
        Iterator placeIter = places.iterator();
        while (true) {
            if (!placeIter.hasNext()) {
                // Returns once all places are processed; an empty query result gives an empty
                // list.
                return temporaryModelDataList;
            }
            final Place place = (Place)placeIter.next();
            ModelInfoData temporaryModelData = new ModelInfoData(0, 0, null, null, null, null,
                    null, null, null, 511);
            temporaryModelData.modelName = "";
            temporaryModelData.placeId = place.getPlaceId();
            temporaryModelData.modelPath = place.getLocalAugmentedLogForAndroid();

            final class CategoryQuery extends Lambda implements Function1 {
                CategoryQuery() {
                    super(1);
                }

                @Override
                public Object invoke(Object it) {
                    Intrinsics.checkNotNullParameter((AnkoAsyncContext) it, "$this$doAsyncResult");
                    return database.categoryDao().getCategoryPresentById(place.getCategoryId());
                }
            }

            // A null category result throws NullPointerException on the next line.
            Category category = (Category) AsyncKt.doAsyncResult(this, null, new CategoryQuery()).get();
            temporaryModelData.modelCategory = category.getCategoryName();
            // isDiscover is copied only when non-zero; a zero keeps whatever value the constructor
            // set.
            if (category.isDiscover() != 0) {
                temporaryModelData.isDiscover = category.isDiscover();
            }

            final class MarkerPositionQuery extends Lambda implements Function1 {
                MarkerPositionQuery() {
                    super(1);
                }

                @Override
                public Object invoke(Object it) {
                    Intrinsics.checkNotNullParameter((AnkoAsyncContext) it, "$this$doAsyncResult");
                    return database.markerPositionDao().getMarkerPositionByPlaceId(place.getPlaceId());
                }
            }

            final List positionsInMarkers = (List) AsyncKt.doAsyncResult(this, null, new MarkerPositionQuery()).get();
            // A fresh position for each place; a field not written below keeps the constructor's
            // value.
            ModelsPositionData position = new ModelsPositionData(0, 0, 3);
            if (positionsInMarkers != null) {
                Iterator markersIter = positionsInMarkers.iterator();
                while (markersIter.hasNext()) {
                    MarkerPositionEntity markerPosition = (MarkerPositionEntity)markersIter.next();
                    // Entries typed "place" are skipped. For the others, each non-null x or y
                    // overwrites the previous value, so the last such entry wins, and a marker's y
                    // becomes the model's z.
                    if (!Intrinsics.areEqual(markerPosition.getIdType(), "place")) {
                        if (markerPosition.getPosX() != null) {
                            position.xPosition = (float)markerPosition.getPosX().floatValue();
                        }
                        if (markerPosition.getPosY() != null) {
                            position.zPosition = (float)markerPosition.getPosY().floatValue();
                        }
                    }
                }
            }
            temporaryModelData.positionOnMap = position;
            // Places whose marker position is still at the origin are skipped
            if (position.xPosition != 0.0F || position.zPosition != 0.0F) {
                // A place with a null marker list still reaches this check but is never added.
                if (positionsInMarkers != null) {
                    temporaryModelDataList.add(temporaryModelData);
                }
            }
        }
    }
}
