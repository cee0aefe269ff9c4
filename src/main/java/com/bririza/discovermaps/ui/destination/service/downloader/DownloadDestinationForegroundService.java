/*
 * Runs destination downloads as a foreground service, with one notification per destination. Each
 * start command with a non-zero destination id registers the notification id destinationId + 1000,
 * posts an ongoing notification, promotes the service to the foreground and launches a
 * DestinationDownloadTask that reports back through the MapStateListener methods. setPadding
 * reposts a notification and setStyle cancels one; once no notification id is left, the service
 * leaves the foreground and stops itself. Removing the app task cancels everything and marks
 * in-progress destinations as failed in the database.
 */
package com.bririza.discovermaps.ui.destination.service.downloader;

import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationManagerCompat;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;


import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import app.destination.task.DestinationDownloadTask;

import java.util.ArrayList;

import app.callbacks.MapStateListener;

import app.error.codes.ErrorCodeHolder;

import app.destination.download.DataSyncManager;

import app.notify.NotificationHelper;

import executor.ThreadPools;

import dagger.android.AndroidInjection;

import org.greenrobot.eventbus.EventBus;

public final class DownloadDestinationForegroundService extends Service implements MapStateListener {
    public int notificationId;
    public DataSyncManager destinationRepository;
    public boolean running;
    public NotificationManagerCompat notificationManager;
    public NotificationHelper notificationChannels;
    public Builder notificationBuilder;
    public Notification notification;
    public String downloadingText;
    /**
     * Notification ids of downloads still shown; the service stops itself when this becomes empty.
     * getItems returns this same list.
     */
    public final ArrayList<Integer> notificationIds = new ArrayList<>();
    public Object downloadTask = new Object();
    public int jobMode;

    /**
     * Static, so it outlives the instance; it holds the destination of the latest start command
     * and is reset to 0 when no download remains or the task is removed.
     */
    public static int currentDestinationId = 0;

    @Override
    public void setStyle(int id) {
        getNotificationManager().cancel(id);
        notificationIds.remove((Integer) id);
        if (notificationIds.isEmpty()) {
            currentDestinationId = 0;
            stopForeground(true);
            stopSelf();
        }
    }


    /**
     * Posting under an id that is already shown replaces that notification. On O and later the
     * builder uses the channel id from NotificationHelper.getAppName; older versions have no
     * channels, so null is passed. downloadingText must be set before the first call because it is
     * the action label.
     */
    public final void startForegroundNotification(int destinationId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Context ctx = getApplicationContext();
            notificationChannels = new NotificationHelper(ctx);

            // Standalone notification object; it is not used afterwards
            Notification notification1 = new Notification();
            notification1.when = System.currentTimeMillis();
            notification1.audioStreamType = -1;

        }
        // The destination id serves as request code, so each id gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes an existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                destinationId,
                new Intent(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notificationBuilder = new Builder(getApplicationContext(), notificationChannels.getAppName());

        } else {
            notificationBuilder = new Builder(getApplicationContext(), (String) null);
        }
        notificationBuilder.setSmallIcon(R.drawable.mapbox_info_icon_default);

        notificationBuilder.setOngoing(true);

        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setColor(getApplicationContext().getResources().getColor(R.color.loginButton, null));
        notificationBuilder.addAction(android.R.drawable.ic_dialog_info, downloadingText, pendingIntent);
        notification = notificationBuilder.build();
        getNotificationManager().notify(destinationId, notification);
    }

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the service after killing it; there is
        // nothing to download, so it goes straight to super.
        if (intent == null) {
            return super.onStartCommand(null, flags, startId);
        }
        String action = intent.getAction();
        Bundle bundle = intent.getBundleExtra("DESTINATION_BUNDLE");
        // 0 is the default when the key is absent, and below it means no destination.
        int destinationId = bundle.getInt("DESTINATION_ID", 0);

        if (action != null && action.equals("ACTION_START_FOREGROUND_SERVICE")) {
            if (destinationId != 0) {
                currentDestinationId = destinationId;
                jobMode = 1;
                // Notification ids are destination ids offset by 1000
                notificationId = destinationId + 1000;
                notificationIds.add(notificationId);
                String appName = getApplicationContext().getString(R.string.app_name);
                downloadingText = getApplicationContext().getString(R.string.downloading);
                startForegroundNotification(notificationId);
                // The notification must already be built here, since startForeground takes it.
                startForeground(notificationId, notification);
                getDestinationRepository().downloading = false;
                // The pool executor lets downloads for several destinations run in parallel
                // instead of one after another on AsyncTask's serial default.
                AsyncTask<Void, Void, Void> task = new DestinationDownloadTask(this,
                        destinationId,
                        jobMode,
                        getDestinationRepository()
                        , this).executeOnExecutor(DestinationDownloadTask.THREAD_POOL_EXECUTOR);
                downloadTask = task;
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        for (Integer id : notificationIds) {
            getNotificationManager().cancel(id);
        }
        currentDestinationId = 0;
        stopForeground(true);
        stopSelf();
        // The database update runs on a background executor, off the main thread, and records
        // downloads that were still running as failed.
        ThreadPools.backgroundExecutor
                .execute(() -> getDestinationRepository().database.destinationDao().updateAllInProgressDestinationWithFailure());
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void setVisible(boolean running) {
        this.running = running;
    }

    @Override
    public boolean isVisible() {
        return running;
    }

    @Override
    public void setPadding(int progress, int destinationId) {
        startForegroundNotification(destinationId);
    }

    @Override
    public void onError(ErrorCodeManager errorCodeManager, int id) {
        // Maps the destination id to its notification id (destination 7 becomes 1007), then
        // publishes the error on the default EventBus.
        setStyle(id + 1000);
        EventBus.getDefault().post(new ErrorCodeHolder(errorCodeManager));
    }

    @Override
    public ArrayList<Integer> getItems() {
        return notificationIds;
    }

    public final DataSyncManager getDestinationRepository() {
        if (!(destinationRepository == null)) {
            return destinationRepository;
        } else {
            return destinationRepository;
        }
    }

    public final NotificationManagerCompat getNotificationManager() {
        if (!(notificationManager == null)) {
            return notificationManager;
        } else {
            return notificationManager;
        }
    }
}
