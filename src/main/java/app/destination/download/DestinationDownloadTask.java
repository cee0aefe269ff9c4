/*
 * Runs one post-download step for a single media file of a destination: mode 0 handles audio, mode
 * 1 images and any other mode video. Each step first checks the destination's error flag and stops
 * if it is set; otherwise it bumps the matching per-type counter on the shared
 * DestinationObservableBuilder. Audio bodies are copied to local storage under the repository's
 * lock and then recorded through updateLocalAudio, images go through saveResponseFile, and video
 * is handed to DataSyncManager.downloadDestinationFile. For audio and images the resulting
 * Observable is subscribed with logging, error and completion callbacks, and its Disposable is
 * kept in the owner's disposables.
 */
package app.destination.download;

import android.content.Context;

import app.callbacks.MapStateListener;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import app.util2.MediaStorage;
import app.sync2.SyncRepository;
import retrofit2.Response;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

/**
 * Holds everything a step needs as final fields, so the work can be packaged as a Runnable and run
 * later; each branch first copies all fields into locals.
 */
public final class DestinationDownloadTask implements Runnable {
    /**
     * 0 selects audio, 1 selects images, and any other value selects video.
     */
    public final int mode;
    public final DestinationObservableBuilder destination;
    public final DataSyncManager owner;
    /**
     * Retrofit response whose body is the downloaded file; the audio and image branches reject
     * null, while the video branch passes it on unchecked.
     */
    public final Response source;
    public final String url;
    /**
     * Total count of files of this type, passed to the logging and completion callbacks together
     * with the running counters.
     */
    public final int totalFiles;
    public final int destinationType;
    public final int quality;
    public final MapStateListener listener;
    /**
     * Shared mutable step counter; only its value at run time is copied, so later changes do not
     * reach callbacks already created.
     */
    public final Ref.IntRef step;

    @Override
    public final void run() {
		switch (this.mode) {
			case 0:
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager owner = this.owner;
                Response source = this.source;
                String url = this.url;
                int totalFiles = this.totalFiles;
                int destinationType = this.destinationType;
                int quality = this.quality;
                MapStateListener listener = this.listener;
                Ref.IntRef step = this.step;

                Intrinsics.checkNotNullParameter(destination, "$destObj");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(url, "$audioUrl");
                Intrinsics.checkNotNullParameter(step, "$step");
                // A destination that has already failed is skipped entirely: no counter changes
                // and nothing is subscribed.
                if (!destination.getHasErrorOccurred()) {
                    // The counter is bumped before any write, so it also counts files whose save
                    // later yields false, such as a null body.
                    destination.setAudioFilesDownloaded(destination.getAudioFilesDownloaded() + 1);
                    int index = step.element;
                    destination.setHasErrorOccurred(false);
                    int audioFilesDownloaded = destination.getAudioFilesDownloaded();
                    SyncRepository repository = owner.fileRepository;
                    Intrinsics.checkNotNull(source);
                    Context context = owner.appContext;
                    Integer destinationId = destination.getDestinationId();
                    AppDatabase database = owner.database;
                    // A null repository throws here, before its lock is taken.
                    Objects.requireNonNull(repository);
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(database, "appDatabase");
                    Observable<Boolean> updateLocalAudio;
                    // The audio body is written to local storage while the repository lock is held
                    repository.lock.lock();
                    // The repository-wide lock serialises file writes from every task using this
                    // repository; the target path is derived from the destination, URL and
                    // quality.
                    try {
                        File file = MediaStorage.Companion.getAudioFile(context, destinationId, url, quality);
                        InputStream input = null;
                        OutputStream output = null;
                        try {
                            // A missing body leaves any existing file untouched and yields false.
                            if (source.body() == null) {
                                updateLocalAudio = Observable.just(Boolean.FALSE);
                                Intrinsics.checkNotNullExpressionValue(updateLocalAudio,
                                        "{\n                    Ob\u2026(false)\n                }");
                            } else {
                                // An old copy is removed so the new file is written from empty.
                                if (file.exists()) {
                                    file.delete();
                                }
                                // The stream is copied in chunks of up to 4096 bytes until read
                                // returns -1; for example a 10,000-byte body can arrive as 4096,
                                // 4096 and 1808 bytes.
                                byte[] buffer = new byte[4096];
                                Object contentBody = source.body();
                                Intrinsics.checkNotNull(contentBody);
                                ((ResponseBody) contentBody).contentLength();
                                Object streamBody = source.body();
                                Intrinsics.checkNotNull(streamBody);
                                input = ((ResponseBody) streamBody).byteStream();
                                output = new FileOutputStream(file);
                                while (true) {
                                    int read = input.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                                output.flush();
                                // The file is recorded through updateLocalAudio only after a
                                // complete copy and flush, and that Observable is the one
                                // subscribed below.
                                updateLocalAudio = repository.updateLocalAudio(destinationType, database, url, file, destinationId, quality, context);
                            }
                        } catch (IOException e) {
                            // A read or write failure yields false instead of propagating out of
                            // run.
                            updateLocalAudio = Observable.just(Boolean.FALSE);
                            Intrinsics.checkNotNullExpressionValue(updateLocalAudio,
                                    "{\n                Observ\u2026just(false)\n            }");
                        } finally {
                            // An IOException while closing is caught by the outer handler, which
                            // replaces the result with false even after a successful copy.
                            if (input != null) {
                                input.close();
                            }
                            if (output != null) {
                                output.close();
                            }
                        }
                    } catch (IOException e) {
                        updateLocalAudio = Observable.just(Boolean.FALSE);
                        Intrinsics.checkNotNullExpressionValue(updateLocalAudio, "{\n            Observable.just(false)\n        }");
                    } finally {
                        // The lock is released on every path, including the null-body and failure
                        // results.
                        repository.lock.unlock();
                    }
					// The four handlers are onNext, onError, onComplete and onSubscribe: the log
					// consumer gets each emitted Boolean with the counts, the result handler gets
					// errors, and the chain mapper runs on completion with the step index captured
					// earlier.
					Disposable it2 = updateLocalAudio.subscribe(
							new DownloadLogConsumer(destinationType, audioFilesDownloaded, totalFiles, 2),
							new DownloadResultHandler(destination, listener, owner, 14),
							new DownloadChainMapper(listener, destination, owner, index, totalFiles, 9),
							Functions.emptyConsumer()
					);
					Disposable disposable = it2;
                    // Stored with the owner's other subscriptions so it stays reachable for
                    // disposal.
                    owner.disposables.add(disposable);
                }
                return;
            case 1:
                DestinationObservableBuilder destination2 = this.destination;
                DataSyncManager owner2 = this.owner;
                Response source2 = this.source;
                String url2 = this.url;
                int totalFiles2 = this.totalFiles;
                int destinationType2 = this.destinationType;
                int quality2 = this.quality;
                MapStateListener listener2 = this.listener;
                Ref.IntRef step2 = this.step;
                Intrinsics.checkNotNullParameter(destination2, "$destObj");
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(url2, "$imgUrl");
                Intrinsics.checkNotNullParameter(step2, "$step");
                if (!destination2.getHasErrorOccurred()) {
                    // The image counter is read after this increment, so the first image logs as 1
                    // of totalFiles.
                    destination2.setImgFileDownloaded(destination2.getImgFileDownloaded() + 1);
                    int index2 = step2.element;
                    int imgFileDownloaded = destination2.getImgFileDownloaded();
                    destination2.setHasErrorOccurred(false);
                    Intrinsics.checkNotNull(source2);
                    // Storing the image is left entirely to saveResponseFile; this branch never
                    // takes the repository lock itself.
                    Observable<Boolean> saveResponseFile = owner2.fileRepository.saveResponseFile(source2, url2, owner2.appContext, destination2.getDestinationId(), quality2, destinationType2, owner2.database);
					Disposable it = saveResponseFile.subscribe(
							new DownloadLogConsumer(destinationType2, imgFileDownloaded, totalFiles2, 0),
							new DownloadResultHandler(listener2, destination2, owner2, 11),
							new DownloadChainMapper(listener2, destination2, owner2, index2, totalFiles2, 6),
							Functions.emptyConsumer()
					);
					Disposable disposable2 = it;
                    owner2.disposables.add(disposable2);
                }
                return;
            default:
                DestinationObservableBuilder destination3 = this.destination;
                DataSyncManager owner3 = this.owner;
                Response source3 = this.source;
                String url3 = this.url;
                int totalFiles3 = this.totalFiles;
                int destinationType3 = this.destinationType;
                int quality3 = this.quality;
                MapStateListener listener3 = this.listener;
                Ref.IntRef step3 = this.step;
                Intrinsics.checkNotNullParameter(destination3, "$destObj");
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                Intrinsics.checkNotNullParameter(url3, "$videoUrl");
                Intrinsics.checkNotNullParameter(step3, "$step");
                // Video only bumps its counter and passes the rest, with false and the current
                // step value, to downloadDestinationFile; no subscription is made in this class.
                if (!destination3.getHasErrorOccurred()) {
                    destination3.setVideoFilesDownloaded(destination3.getVideoFilesDownloaded() + 1);
                    DataSyncManager.downloadDestinationFile(owner3, source3, url3, destination3, totalFiles3, destinationType3, quality3, false, listener3, step3.element);
                }
        }
    }

    /**
     * Arguments are stored as given; null checks happen only later inside run.
     */
    public DestinationDownloadTask(DestinationObservableBuilder destination, DataSyncManager owner, Response source,
            String url, int totalFiles, int destinationType, int quality, MapStateListener listener,
            Ref.IntRef step, int mode) {
        this.mode = mode;
        this.destination = destination;
        this.owner = owner;
        this.source = source;
        this.url = url;
        this.totalFiles = totalFiles;
        this.destinationType = destinationType;
        this.quality = quality;
        this.listener = listener;
        this.step = step;
    }
}
