/*
 * Runs the download, clear and sync paths of DataSyncManager against a local Backend server
 * started from an edited copy of its content data, with Room on a file-backed database. Every Room
 * call goes through query, which runs it on one single-thread executor and blocks until it ends.
 * Meanwhile the polling loops idle the main looper so that the services' main-thread steps can
 * run. Each test gets its manager from manager, which points RetrofitClient's stored base URL at
 * the server. The download helper lists destinations, marks Coral Bay (id 1) as progressing
 * through DestinationViewModel and starts DownloadDestinationForegroundService; edited and sync
 * serve changed data to the periodic worker.
 */
package app.destination.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;
import androidx.room.Room;

import app.di.DatabaseMigrationHolder;
import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;
import app.sync2.SyncRepository;
import backend.Backend;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.destination.service.downloader.DownloadDestinationForegroundService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** DownloadDestinationForegroundService downloads a destination from the backend stand-in into Room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DestinationDownloadTest {
    /**
     * Started once for the whole class and shared by every test; each test's manager reads its
     * base URL.
     */
    private static Backend server;
    // Room refuses queries on the main thread, which is the test thread here.
    static final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Submits the callable to the single worker thread and waits, so Room work runs off the test
     * thread and in submission order. An exception inside the callable comes out of get as an
     * ExecutionException.
     */
    static <T> T query(Callable<T> q) throws Exception {
        return worker.submit(q).get();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // the stand-in's data with a notification of another destination, which a download of Coral Bay leaves out
        server = serve(content -> {
            // deepCopy leaves the original notification as it is; only the copy gets the new ids.
            com.google.gson.JsonObject other = content.getAsJsonArray("notifications").get(0).getAsJsonObject().deepCopy();
            other.addProperty("NotificationId", 603);
            other.addProperty("DestinationId", 2);
            content.getAsJsonArray("notifications").add(other);
        });
    }

    @AfterClass
    public static void stopServer() {
        // Stops the shared server once every test in the class has run.
        server.stop();
    }

    static DataSyncManager manager(Context context, String baseUrl) {
        // what AlivApp.onCreate does for the app's preferences
        PreferenceDelegate.appContext = context;
        // Written as plain static state before any preference is read, so
        // PreferenceDelegate-backed registries find their context and file name.
        PreferenceDelegate.defaultPrefName = "appPref";
        // commit writes synchronously, so the URL is stored before
        // RetrofitClient.INSTANCE.getInstance() is called below.
        context.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, baseUrl).commit();
        // Built with the app's migration, so the schema matches the one the app opens.
        AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, "dest-test.db")
                .addMigrations(new DatabaseMigrationHolder().migration).build();
        return new DataSyncManager(db, new SyncRepository(RetrofitClient.INSTANCE.getInstance()), context);
    }

    /**
     * Polls up to 300 times; each round advances the main looper 200 ms and sleeps 100 ms, about
     * 30 s of wall time at most. With downloaded false, any row for the id ends the wait. With
     * true, the row must also report isDownloaded as TRUE, and a null Boolean counts as not
     * downloaded. On timeout it returns the last row read, which may be null.
     */
    static Destination waitFor(DataSyncManager m, int id, boolean downloaded) throws Exception {
        Destination d = null;
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            d = query(() -> m.database.destinationDao().getDestinationById(id));
            if (d != null && (!downloaded || Boolean.TRUE.equals(d.isDownloaded()))) return d;
            Thread.sleep(100);
        }
        return d;
    }

    /** The picker's list, then a tap on Coral Bay: its download through the foreground service. */
    static Destination download(Context context, DataSyncManager m) throws Exception {
        // blockingFirst blocks the test thread until the server's first destination list arrives.
        WebServiceResponse.GetDestinationResponse list = m.fileRepository.requestDestinations("").blockingFirst();
        // Stores the listed destinations in Room; the wait that follows needs only row 1 to exist.
        m.startDestinationFetch(list);
        assertNotNull(waitFor(m, 1, false));

        // The tap on an available destination: DestinationViewModel.saveDestination marks it progressing.
        new app.destination.DestinationViewModel(m, m.database).saveDestination(new com.bririza.discovermaps.ui.destination.model.DestinationModel(1, "Coral Bay", null, 1, 0, null, null, null, null, false, 0, false, false, true, 0f, ""));
        // Polls for up to five seconds until the progressing flag set by saveDestination is
        // visible, so the service starts from the state that a tap leaves behind.
        for (int i = 0; i < 50 && !Boolean.TRUE.equals(query(() -> m.database.destinationDao().getDestinationById(1)).isProgressing()); i++) Thread.sleep(100);

        // The service is built but not created; the fields the app would inject are set by hand
        // before onStartCommand.
        DownloadDestinationForegroundService service = Robolectric.buildService(DownloadDestinationForegroundService.class).get();
        service.destinationRepository = m;
        service.notificationManager = NotificationManagerCompat.from(context);
        Bundle bundle = new Bundle();
        bundle.putInt("DESTINATION_ID", 1);
        // The destination id travels inside a Bundle under DESTINATION_BUNDLE, not as a plain
        // extra.
        service.onStartCommand(new Intent("ACTION_START_FOREGROUND_SERVICE").putExtra("DESTINATION_BUNDLE", bundle), 0, 1);
        // in the foreground, so that the download goes on when the user leaves the app
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // Returns the row once it reports downloaded, or the last row read on timeout.
        return waitFor(m, 1, true);
    }

    @Test
    public void downloadFillsRoomAndMarksTheDestinationDownloaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataSyncManager m = manager(context, server.baseUrl());

        Destination done = download(context, m);
        assertTrue(Boolean.TRUE.equals(done.isDownloaded()));
        assertFalse(query(() -> m.database.placeDao().getPlaceByDestinationID(1)).isEmpty());
        // every place's logo file was fetched and its local path saved
        assertTrue(query(() -> m.database.placeDao().getPlaceByDestinationIDForImage(1)).isEmpty());
        // the offers came with the rest, and the destination's map image (what a print sends) stays on the device
        assertNotNull(query(() -> m.database.offerImageDao().getOfferImgByOfferId(1, 301)));
        // its notifications too, and not those of a destination not downloaded
        assertNotNull(query(() -> m.database.notificationDao().getNotificationsById(601)));
        assertNull(query(() -> m.database.notificationDao().getNotificationsById(603)));
        // (after the completion's own steps have run)
        for (int i = 0; i < 50 && !new java.io.File(done.getImageReferenceLocal()).exists(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            Thread.sleep(100);
        }
        assertTrue(new java.io.File(done.getImageReferenceLocal()).exists());
    }

    @Test
    public void anUnreachableServerEndsInTheErrorPathAndTheDestinationIsNotDownloaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataSyncManager m = manager(context, server.baseUrl());
        // Repeats the first steps of download (list, store, mark progressing), so the service
        // meets the same rows.
        WebServiceResponse.GetDestinationResponse list = m.fileRepository.requestDestinations("").blockingFirst();
        m.startDestinationFetch(list);
        assertNotNull(waitFor(m, 1, false));
        new app.destination.DestinationViewModel(m, m.database).saveDestination(new com.bririza.discovermaps.ui.destination.model.DestinationModel(1, "Coral Bay", null, 1, 0, null, null, null, null, false, 0, false, false, true, 0f, ""));
        for (int i = 0; i < 50 && !Boolean.TRUE.equals(query(() -> m.database.destinationDao().getDestinationById(1)).isProgressing()); i++) Thread.sleep(100);

        // The server goes away before the download starts.
        DataSyncManager offline = new DataSyncManager(m.database, new SyncRepository(new retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1:9/api/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).build()
                .create(com.bririza.discovermaps.network.retrofit.ApiInterface.class)), context);
        DownloadDestinationForegroundService service = Robolectric.buildService(DownloadDestinationForegroundService.class).get();
        service.destinationRepository = offline;
        service.notificationManager = NotificationManagerCompat.from(context);
        Bundle bundle = new Bundle();
        bundle.putInt("DESTINATION_ID", 1);
        service.onStartCommand(new Intent("ACTION_START_FOREGROUND_SERVICE").putExtra("DESTINATION_BUNDLE", bundle), 0, 1);

        Destination d = null;
        // Polls up to 200 rounds until the row's download-failed flag reads TRUE.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            d = query(() -> m.database.destinationDao().getDestinationById(1));
            if (Boolean.TRUE.equals(d.getHasDownLoadFailed())) break;
            Thread.sleep(100);
        }
        assertTrue(Boolean.TRUE.equals(d.getHasDownLoadFailed()));
        assertFalse(Boolean.TRUE.equals(d.isDownloaded()));
        // the app closed after the failure, with no download left
        service.onTaskRemoved(null);
    }

    @Test
    public void clearingADownloadedDestinationDeletesItsRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataSyncManager m = manager(context, server.baseUrl());
        m.startDestinationFetch(m.fileRepository.requestDestinations("").blockingFirst());
        assertNotNull(waitFor(m, 1, false));
        // Its places arrive with the first details page.
        worker.submit(new app.destination.download.DestinationDetailsTask(m, 1, 1, null)).get();
        // Polls up to ten seconds for places that still wait for their image, since writes may
        // land after the task returns.
        for (int i = 0; i < 100 && query(() -> m.database.placeDao().getPlaceByDestinationIDForImage(1)).isEmpty(); i++) Thread.sleep(100);
        assertFalse(query(() -> m.database.placeDao().getPlaceByDestinationIDForImage(1)).isEmpty());

        com.bririza.discovermaps.ui.destination.service.ClearDestinationService service = Robolectric.buildService(com.bririza.discovermaps.ui.destination.service.ClearDestinationService.class).get();
        service.destinationRepository = m;
        service.notificationManager = NotificationManagerCompat.from(context);
        Bundle bundle = new Bundle();
        bundle.putInt("DESTINATION_ID", 1);
        service.onStartCommand(new Intent("ACTION_START_FOREGROUND_SERVICE").putExtra("DESTINATION_BUNDLE", bundle), 0, 1);
        // Polls until ClearDestinationService has removed those rows, advancing the looper so that
        // its main-thread steps run.
        for (int i = 0; i < 100 && !query(() -> m.database.placeDao().getPlaceByDestinationIDForImage(1)).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertTrue(query(() -> m.database.placeDao().getPlaceByDestinationIDForImage(1)).isEmpty());
    }

    /** A place audio that the server flags deleted leaves Room. */
    @Test
    public void anAudioFlaggedDeletedIsRemoved() throws Exception {
        DataSyncManager m = manager(RuntimeEnvironment.getApplication(), server.baseUrl());
        com.bririza.discovermaps.network.model.destination.response.DetailAudio audio =
                new com.bririza.discovermaps.network.model.destination.response.DetailAudio("Guide", 101, "https://x/guide.mp3", 0);
        com.bririza.discovermaps.network.model.destination.response.DetailDatum place = new com.bririza.discovermaps.network.model.destination.response.DetailDatum();
        place.setDestinationId(1);
        place.setAudios(java.util.Collections.singletonList(audio));
        // saveAudios writes to Room, so it runs on the worker thread; the callable returns null
        // only to fit Callable.
        query(() -> { m.saveAudios(place); return null; });
        assertNotNull(query(() -> m.database.placeAudioDao().getPlaceAudioById(101, "https://x/guide.mp3", 1)));
        // The flag is changed on the same object and saved again; the stored row must then be
        // deleted, not updated.
        audio.setIsdeleted(1);
        query(() -> { m.saveAudios(place); return null; });
        assertNull(query(() -> m.database.placeAudioDao().getPlaceAudioById(101, "https://x/guide.mp3", 1)));
    }

    /** The destination the user has open is cleared (Manage destinations) and downloaded again. */
    @Test
    public void theOpenDestinationIsClearedAndDownloadedAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataSyncManager m = manager(context, server.baseUrl());
        assertTrue(Boolean.TRUE.equals(download(context, m).isDownloaded()));
        // Records destination 1 as the one open in the app's state before it is cleared.
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);

        com.bririza.discovermaps.ui.destination.service.ClearDestinationService clear = Robolectric.buildService(com.bririza.discovermaps.ui.destination.service.ClearDestinationService.class).get();
        clear.destinationRepository = m;
        clear.notificationManager = NotificationManagerCompat.from(context);
        Bundle bundle = new Bundle();
        bundle.putInt("DESTINATION_ID", 1);
        clear.onStartCommand(new Intent("ACTION_START_FOREGROUND_SERVICE").putExtra("DESTINATION_BUNDLE", bundle), 0, 1);
        // the clear ends (its files deleted) before the destination is downloaded again
        for (int i = 0; i < 100 && (!query(() -> m.database.placeDao().getPlaceByDestinationID(1)).isEmpty() || !shadowOf(clear).isStoppedBySelf()
                || !Boolean.FALSE.equals(query(() -> m.database.destinationDao().getDestinationById(1)).isDownloaded())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(100);
        }
        // The wait above needs three things at once: no places left, the clear service stopped by
        // itself, and isDownloaded exactly FALSE (null keeps it waiting). Only the places are
        // asserted.
        assertTrue(query(() -> m.database.placeDao().getPlaceByDestinationID(1)).isEmpty());

        // Update: a tap on it, now under the available destinations, downloads it again.
        new app.destination.DestinationViewModel(m, m.database).saveDestination(new com.bririza.discovermaps.ui.destination.model.DestinationModel(1, "Coral Bay", null, 1, 0, null, null, null, null, false, 0, false, false, true, 0f, ""));
        for (int i = 0; i < 50 && !Boolean.TRUE.equals(query(() -> m.database.destinationDao().getDestinationById(1)).isProgressing()); i++) Thread.sleep(100);
        DownloadDestinationForegroundService service = Robolectric.buildService(DownloadDestinationForegroundService.class).get();
        service.destinationRepository = m;
        service.notificationManager = NotificationManagerCompat.from(context);
        // Reuses the bundle for id 1 from the clear above.
        service.onStartCommand(new Intent("ACTION_START_FOREGROUND_SERVICE").putExtra("DESTINATION_BUNDLE", bundle), 0, 1);
        assertTrue(Boolean.TRUE.equals(waitFor(m, 1, true).isDownloaded()));
        assertFalse(query(() -> m.database.placeDao().getPlaceByDestinationID(1)).isEmpty());
        // the clear deleted its notifications; the new download brings them back though the notification sync date is later
        assertNotNull(query(() -> m.database.notificationDao().getNotificationsById(601)));
    }

    /** A copy of the stand-in's data where offer 301 (and place 101, when placeName is given, with a new place 106) was edited after the download. */
    static Backend edited(String placeName, String offerName) throws Exception {
        // The edits apply to the first place entry and the first offer entry. The added place 106
        // is a copy of the edited place, so it carries the same newer updated_at.
        return serve(content -> {
            if (placeName != null) {
                com.google.gson.JsonObject place = content.getAsJsonArray("places").get(0).getAsJsonObject();
                place.addProperty("name", placeName);
                place.addProperty("updated_at", "2099-01-01 00:00:00");
                com.google.gson.JsonObject added = place.deepCopy();
                added.addProperty("PlaceId", 106);
                added.addProperty("name", "Harbour Lookout");
                content.getAsJsonArray("places").add(added);
            }
            com.google.gson.JsonObject offer = content.getAsJsonArray("offers").get(0).getAsJsonObject();
            offer.addProperty("OfferName", offerName);
            offer.addProperty("updated_at", "2099-01-01 00:00:00");
        });
    }

    /** A backend stand-in on a copy of its data, changed by edit. */
    static Backend serve(java.util.function.Consumer<com.google.gson.JsonObject> edit) throws Exception {
        // Each call makes a new temporary directory with the edited content.json and a symbolic
        // link to the shared files directory, so files are served unchanged without being copied.
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("backend-edited");
        com.google.gson.JsonObject content = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(
                Backend.defaultDataDir().resolve("content.json"))).getAsJsonObject();
        edit.accept(content);
        java.nio.file.Files.writeString(data.resolve("content.json"), content.toString());
        java.nio.file.Files.createSymbolicLink(data.resolve("files"), Backend.defaultDataDir().resolve("files").toAbsolutePath());
        return Backend.start("127.0.0.1", 0, data, null, 60);
    }

    /** WorkManager runs the periodic sync's worker off the main thread, through the app's WorkerFactory; then offer 301's name in Room. */
    static String sync(Context context, DataSyncManager m, Backend backend, String offerName) throws Exception {
        // Points the stored base URL at the given server before the worker is built, so the sync
        // talks to that server.
        context.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, backend.baseUrl()).commit();
        // The test's single-thread executor becomes the worker's background executor.
        androidx.work.WorkerParameters params = new androidx.work.WorkerParameters(java.util.UUID.randomUUID(), androidx.work.Data.EMPTY,
                java.util.Collections.emptyList(), new androidx.work.WorkerParameters.RuntimeExtras(), 0, 0, worker, null, null, null, null);
        // DestinationTask acts as the WorkerFactory here. It is asked for DownloadWorker by class
        // name, and the result is cast to Worker so that doWork can be called directly.
        androidx.work.ListenableWorker sync = new task.DestinationTask(m).createWorker(context,
                com.bririza.discovermaps.ui.destination.service.downloader.DownloadWorker.class.getName(), params);
        // doWork runs on the worker thread through query and must return Success.
        assertTrue(query(((androidx.work.Worker) sync)::doWork) instanceof androidx.work.ListenableWorker.Result.Success);
        String name = null;
        // Polls up to 100 rounds for offer 301's name and returns the last name read, leaving the
        // comparison to the caller.
        for (int i = 0; i < 100 && !offerName.equals(name); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(100);
            name = query(() -> m.database.offerItemDao().getOffersItemById(301)).getOfferName();
        }
        return name;
    }

    /** The periodic sync takes the server's edits and sends the statuses read on the phone. */
    @Test
    public void thePeriodicSyncBringsServerEditsIntoRoomAndSendsReadNotifications() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataSyncManager m = manager(context, server.baseUrl());
        assertTrue(Boolean.TRUE.equals(download(context, m).isDownloaded()));
        // the user read notification 601 (NotificationReadCoroutine) and deleted 602 (DeleteNotificationContinuation)
        query(() -> {
            com.bririza.discovermaps.db.entity.Notification read = m.database.notificationDao().getNotificationsById(601);
            read.setUserRead(1);
            m.database.notificationDao().updateNotification(read);
            com.bririza.discovermaps.db.entity.Notification deleted = m.database.notificationDao().getNotificationsById(602);
            deleted.setUserDelete(1);
            m.database.notificationDao().updateNotification(deleted);
            return null;
        });
        // Sets the last destinations sync date; the edited entries carry a newer updated_at than
        // this value.
        PrefsRegistry.syncDates.setDestinationsLastSyncDate("2026-12-01 09:00:00");

        Backend edited = edited("New Lighthouse", "Free tea with breakfast");
        try {
            assertEquals("Free tea with breakfast", sync(context, m, edited, "Free tea with breakfast"));
            assertEquals("New Lighthouse", query(() -> m.database.placeDao().getPlaceById(101)).getName());
            assertEquals("Harbour Lookout", query(() -> m.database.placeDao().getPlaceById(106)).getName());
            // the server has the read status (notifications/update)
            Integer isRead = null;
            for (int i = 0; i < 100 && !Integer.valueOf(1).equals(isRead); i++) {
                Thread.sleep(100);
                // Reads notification 601 from the server's list until isRead is 1; get() throws if
                // 601 is missing from the list.
                isRead = m.fileRepository.api.getNotificationLIst(1, 20, null).blockingFirst().getData().getData().stream()
                        .filter(n -> n.getNotificationId() == 601).findFirst().get().isRead();
            }
            assertEquals(Integer.valueOf(1), isRead);
            // the deleted one leaves Room once the server has its status
            for (int i = 0; i < 50 && query(() -> m.database.notificationDao().getNotificationsById(602)) != null; i++) Thread.sleep(100);
            assertNull(query(() -> m.database.notificationDao().getNotificationsById(602)));
        } finally {
            edited.stop();
        }
        // No place changed since: the server answers "No records found." and the sync goes on to the offers.
        Backend offerOnly = edited(null, "Free juice with breakfast");
        try {
            assertEquals("Free juice with breakfast", sync(context, m, offerOnly, "Free juice with breakfast"));
        } finally {
            offerOnly.stop();
        }
    }
}
