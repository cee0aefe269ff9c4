/*
 * Runs one of two background jobs chosen by constructor and reports a Boolean through
 * MutableLiveData wrapped in OnceValue. Mode 0 merges a destination response into AppDatabase:
 * entries not flagged undeleted are removed locally, existing rows are remapped and updated, new
 * ones are collected for one batch insert, and unseen locations are inserted per destination. Mode
 * 1 downloads a single URL through ImageRepository. store and helper hold differently typed
 * objects per mode and are cast by mode, so each constructor fixes which casts are valid.
 */
package app.destination.task;

import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.db.entity.Location;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.model.destination.response.Datum;
import com.bririza.discovermaps.network.model.destination.response.DestinationData;

import java.util.ArrayList;
import java.util.List;

import app.destination.download.DataSyncManager;
import app.dialogs.OnceValue;
import app.login.callbacks.ImageRepository;

public final class DestinationSaveTask extends AsyncTask<Object, Void, Boolean> {
    public final Object store;
    public final MutableLiveData<OnceValue<Boolean>> resultLiveData;
    public final Object helper;
    /**
     * 0 for the database sync, 1 for the image download; doInBackground treats any non-zero value
     * as the download.
     */
    public final int mode;
    public void publishResult(boolean result) { super.onPostExecute(result); resultLiveData.postValue(new OnceValue<>(result)); }


    public DestinationSaveTask(AppDatabase database, MutableLiveData<OnceValue<Boolean>> destinationInserted, DataSyncManager dataSyncManager) { mode = 0; store = database; resultLiveData = destinationInserted; helper = dataSyncManager; }
    public DestinationSaveTask(MutableLiveData<OnceValue<Boolean>> downloaded, ImageRepository imageRepository, Context context) { mode = 1;  resultLiveData = downloaded; store = imageRepository; helper = context; }
    @Override
    public Boolean doInBackground(Object... params) {
        if (mode == 0) {
            // The whole varargs array is cast, so callers must pass an array whose runtime type is
            // GetDestinationResponse[]; any other array fails here, before the try, and only
            // dataResponses[0] is read.
            WebServiceResponse.GetDestinationResponse[] dataResponses = (WebServiceResponse.GetDestinationResponse[]) params;
            try {
                WebServiceResponse.GetDestinationResponse destinationListLiveData;
                ArrayList<Destination> list;
                boolean success = false;
                // A task cancelled before starting reports false and writes nothing.
                if (isCancelled()) return success;

                destinationListLiveData = dataResponses[0];
                list = new ArrayList<>();

                if (destinationListLiveData.getData() != null) {
                    DestinationData destinationData = destinationListLiveData.getData();
                    if (destinationData != null) {
                        List<Datum> dataList = destinationData.getData();
                        if (dataList != null) {
                            for (Datum datum : dataList) {
                                try {
                                    // Only a non-null entry whose isDeleted is exactly 0 is kept;
                                    // a null entry, a null flag or any other value goes to the
                                    // deletion branch.
                                    boolean value = datum != null && datum.isDeleted() != null && datum.isDeleted() == 0;
                                    if (!value) {
                                        // Deleted on the server: remove the local copy
                                        Destination destination = ((AppDatabase) store).destinationDao().getDestinationById(datum != null ? datum.getDestinationId() : null);
                                        // A null entry looks up a null id; when no local row
                                        // exists there is nothing to delete. The false flag
                                        // differs from the true that DestinationClearTask passes.
                                        if (destination != null) {
                                            ((DataSyncManager) helper).deleteDestinationData(destination.getDestinationId(), false);
                                        }
                                        continue;
                                    }
                                    Destination localDestination = ((AppDatabase) store).destinationDao().getDestinationById(datum.getDestinationId());
                                    if (localDestination != null) {
                                        Integer destId2 = localDestination.getDestinationId();
                                        // A stored row whose id is 0 is not updated in place; it
                                        // is dropped and a fresh Destination is mapped and queued
                                        // for insertion instead.
                                        if (destId2 != null && destId2 == 0) {
                                            localDestination = null;
                                        }
                                        if (localDestination != null) {
                                            ((DataSyncManager) helper).mapDestination(localDestination, datum);
                                            ((AppDatabase) store).destinationDao().updateDestination(localDestination);
                                        } else {
                                            Destination destinationNew = new Destination();
                                            ((DataSyncManager) helper).mapDestination(destinationNew, datum);
                                            list.add(destinationNew);
                                        }
                                    } else {
                                        Destination destinationNew1 = new Destination();
                                        ((DataSyncManager) helper).mapDestination(destinationNew1, datum);
                                        list.add(destinationNew1);
                                    }

                                    // Locations are matched by latitude, longitude and destination
                                    // id; matches get their coordinates reassigned, unmatched ones
                                    // become new rows for this destination.
                                    ArrayList<Location> locations = new ArrayList<>();
                                    List<com.bririza.discovermaps.network.model.destination.response.Location> locationList = datum.getLocation();
                                    if (locationList != null) {
                                        for (com.bririza.discovermaps.network.model.destination.response.Location locationItem : locationList) {
                                            Location location = ((AppDatabase) store).locationDao().getLocationByLatandLongForDestId(
                                                    locationItem != null ? locationItem.getLatitude() : null,
                                                    locationItem != null ? locationItem.getLongitude() : null,
                                                    datum.getDestinationId());
                                            if (location != null) {
                                                location.setLatitude(locationItem != null ? locationItem.getLatitude() : null);
                                                location.setLongitude(locationItem != null ? locationItem.getLongitude() : null);
                                            } else {
                                                Location locationNew = new Location();
                                                locationNew.setLongitude(locationItem != null ? locationItem.getLongitude() : null);
                                                locationNew.setLatitude(locationItem != null ? locationItem.getLatitude() : null);
                                                locationNew.setDestinationId(datum.getDestinationId());
                                                locations.add(locationNew);
                                            }
                                        }
                                    }
                                    // Each entry's new locations are inserted at once, so they
                                    // reach the database before the destination batch inserted
                                    // after the loop.
                                    if (!locations.isEmpty()) {
                                        ((AppDatabase) store).locationDao().insertAllLocations(locations);
                                    }
                                } catch (Exception e) {
                                    // An exception in one entry is logged and skipped; the loop
                                    // goes on with the next entry and the run can still report
                                    // true.
                                    errorLog(e);
                                }
                            }
                        }
                    }
                    // New destinations from all entries go in a single insert.
                    if (!list.isEmpty()) {
                        ((AppDatabase) store).destinationDao().insertAllDestinations(list);
                    }
                }

                // Reached also when the response has no data, so an empty response counts as
                // success.
                success = true;
                return success;
            } catch (Exception e) {
                errorLog(e);
                return false;
            }
        }
        // Any mode other than 0 runs the download and always reports false, whether or not it
        // succeeded.
        bdonly(params);
        return false;
    }
    private void errorLog(Exception e) { e.getMessage(); }
    private void bdonly(Object... params) {
        // The cast sits before the try, so a params array that is not a String[] throws out of
        // doInBackground; a missing element or a download error is caught and logged.
        String[] urls = (String[]) params;
        try {
            String url = urls[0];
            ((ImageRepository) store).downloadFile(url, (Context) helper);
        } catch (Exception e) {  errorLog(e); }
    }
    @Override
    public void onPostExecute(Boolean result) {
        // Both branches publish the result the same way.
        switch (mode) {
            case 1: {
                publishResult(result);
                return;
            }
            case 0:
            default: {
                publishResult(result);
                break;
            }
        }
    }

}
