/*
 * Runs as WorkManager work that syncs destination data in one blocking pass. doWork calls
 * performDownload and turns any thrown exception into a failure result. performDownload chooses a
 * full or incremental fetch from the stored last sync date, chains FileUrlMapper stages onto the
 * request and waits for the combined stream to finish.
 */
package com.bririza.discovermaps.ui.destination.service.downloader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;


import app.destination.download.FileUrlMapper;
import app.destination.download.DestinationCallback;
import app.destination.download.DataSyncManager;

import app.prefs.PrefsRegistry;

import io.reactivex.internal.functions.Functions;


import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Completable;

public final class DownloadWorker extends Worker {
    public final DataSyncManager destinationRepository;

    public DownloadWorker(@NonNull Context context,
                          @NonNull WorkerParameters workerParams,
                          DataSyncManager destinationRepository) {
        super(context, workerParams);
        this.destinationRepository = destinationRepository;
    }

    @Override
    public Result doWork() {
        // blockingAwait rethrows a sync error, so the error lands here and the work reports
        // failure instead of success.
        try {
            performDownload();
        } catch (Exception e) {
            return Result.failure();
        }
        return Result.success();
    }

    public final void performDownload() {
        destinationRepository.database.destinationDao().getAllDestinationWithDownloadFailed();

        Disposable disposable;
        Completable sync;
        // Either everything is fetched or only the destinations updated since the stored date
        if (PrefsRegistry.syncDates.getDestinationsLastSyncDate().isEmpty()) {
            // Nested calls apply innermost first: the stream from refreshToken passes through
            // stages 0, 1, 2, then 3.
            Observable allDestinationObserver = FileUrlMapper.mapFileUrls(destinationRepository,
                    3,
                    FileUrlMapper.mapFileUrls(destinationRepository,
                            2,
                            FileUrlMapper.mapFileUrls(destinationRepository,
                                    1,
                                    FileUrlMapper.mapFileUrls(destinationRepository,
                                            0,
                                            destinationRepository.fileRepository.refreshToken()))));
            // ignoreElements keeps only completion or error. cache lets the subscription below and
            // blockingAwait share one run, so the request chain does not start twice.
            sync = allDestinationObserver
                    .doOnNext(new DestinationCallback(destinationRepository, 4))
                    .ignoreElements()
                    .cache();
            // Starts the run; the empty error consumer keeps an error here from reaching RxJava's
            // global handler, while blockingAwait still sees it through the cache.
            disposable = sync.subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else {
            // On the incremental path, the destination list changed since the stored date passes
            // through stages 5, 6 and 7.
            Observable allDestinationObserver = FileUrlMapper.mapFileUrls(destinationRepository,
                    7,
                    FileUrlMapper.mapFileUrls(destinationRepository,
                            6,
                            FileUrlMapper.mapFileUrls(destinationRepository,
                                    5,
                                    destinationRepository.fileRepository.requestDestinationList(PrefsRegistry.syncDates.getDestinationsLastSyncDate()))));
            sync = allDestinationObserver
                    .doOnNext(new DestinationCallback(destinationRepository, 8))
                    .ignoreElements()
                    .cache();
            disposable = sync.subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
        // The subscription is kept in the repository's compositeDisposable; the worker waits for
        // the sync so that an error makes the work fail.
        destinationRepository.disposables.add(disposable);
        sync.blockingAwait();
    }
}
