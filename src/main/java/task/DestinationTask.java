package task;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.bririza.discovermaps.ui.destination.service.downloader.DownloadWorker;

import app.destination.download.DataSyncManager;

/**
 * The app's WorkManager worker factory: builds the destination download/sync worker with the
 * graph's DataSyncManager. Other workers are left to WorkManager's default factory.
 */
public final class DestinationTask extends WorkerFactory {
    public final DataSyncManager destinationRepository;

    public DestinationTask(DataSyncManager destinationRepository) {
        this.destinationRepository = destinationRepository;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (DownloadWorker.class.getName().equals(workerClassName)) {
            return new DownloadWorker(appContext, workerParameters, destinationRepository);
        }
        return null;
    }
}
