/*
 * Runs as an Android started service that clears one destination's stored assets in the background
 * while showing an ongoing foreground notification. `onStartCommand` reads the destination id from
 * the intent bundle. On the foreground-start action it builds the notification, posts it with id
 * 2000, promotes the service with it, records `2000 + destinationId` and launches a
 * `DestinationClearTask` with this service as its callback. Each `onCleared` call cancels one
 * notification and drops its id. When no ids remain, the service leaves the foreground, stops
 * itself and posts a `DownloadStateEvent`. `destinationRepository` and `notificationManager` are
 * never assigned here and must be set before a start command, or the code throws.
 */
package com.bririza.discovermaps.ui.destination.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.bririza.discovermaps.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import app.callbacks.ClearCallback;

import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationManagerCompat;

import app.destination.download.DataSyncManager;

import app.error.codes.DownloadStateEvent;

import dagger.android.AndroidInjection;

import app.notify.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

import app.destination.task.DestinationClearTask;

public final class ClearDestinationService extends Service implements ClearCallback {
    public final String logTag = "FOREGROUND_SERVICE";
    public DataSyncManager destinationRepository;
    public NotificationHelper notificationChannels;
    public Notification notification;
    public Builder builder;
    public NotificationManagerCompat notificationManager;
    /**
     * Label for the notification action, filled from the `downloading` string on each start
     * command.
     */
    public CharSequence clearingAssets;

    /**
     * Ids of clear jobs still running; the service stops only once this list is empty.
     */
    public final ArrayList<Integer> activeNotificationIds = new ArrayList<Integer>();

    @Override
    public void onCleared(int notificationId) {
        NotificationManagerCompat manager = this.notificationManager;
        if (manager != null) {
            manager.cancel(notificationId);
            // Boxing selects `remove(Object)`; passing the bare int would remove by index instead,
            // so id 2005 would be read as position 2005.
            this.activeNotificationIds.remove(Integer.valueOf(notificationId));
            // Stops only after the last job. For example, starts for destinations 3 and 5 give
            // [2003, 2005]; the first callback leaves [2005], so the service keeps running.
            if (this.activeNotificationIds.isEmpty()) {
                this.stopForeground(true);
                this.stopSelf();
                EventBus.getDefault().post(new DownloadStateEvent());
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which a sticky restart can deliver, skips all work and falls through to
        // the superclass result.
        if (intent != null) {
            String action = intent.getAction();
            Bundle bundle = intent.getBundleExtra("DESTINATION_BUNDLE");
            // Throws if the bundle is missing; a bundle without the key yields destination id 0.
            Intrinsics.checkNotNull(bundle);
            int destinationId = bundle.getInt("DESTINATION_ID", 0);
            // Only this action does any work; any other action returns without clearing.
            if (action != null && Intrinsics.areEqual(action, "ACTION_START_FOREGROUND_SERVICE")) {
                Log.d(this.logTag, "Start foreground service.");
                String downloading = this.getApplicationContext().getString(R.string.downloading);
                Intrinsics.checkNotNullExpressionValue(downloading, "applicationContext.getString(R.string.downloading)");
                this.clearingAssets = downloading;
                // On API 26+ a `NotificationHelper` is created so its `getAppName()` can serve as
                // the channel id below.
                if (Build.VERSION.SDK_INT >= 26) {
                    Context context = this.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                    this.notificationChannels = new NotificationHelper(context);
                    this.getApplicationContext();
                    if (this.notificationChannels == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationChannels");
                        throw null;
                    }
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    Notification notification = new Notification();
                    notification.when = System.currentTimeMillis();
                    notification.audioStreamType = -1;
                    new ArrayList<Object>();
                }

                // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT
                PendingIntent pendingIntent = PendingIntent.getActivity(this.getApplicationContext(), 2000, new Intent(), 134217728 | PendingIntent.FLAG_IMMUTABLE);

                Builder newBuilder;
                if (Build.VERSION.SDK_INT >= 26) {
                    Context context = this.getApplicationContext();
                    NotificationHelper channels = this.notificationChannels;
                    if (channels == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationChannels");
                        throw null;
                    }
                    newBuilder = new Builder(context, channels.getAppName());
                } else {
                    Context context = this.getApplicationContext();
                    // Below API 26 channels do not exist, so a null channel id is passed.
                    newBuilder = new Builder(context, (String) null);
                }
                this.builder = newBuilder;

                // A small icon must be set for Android to display the notification.
                newBuilder.setSmallIcon(R.drawable.mapbox_info_icon_default);
                // ongoing event
                newBuilder.setOngoing(true);

                if (this.builder != null) {
                    // only alert once
                    this.builder.setOnlyAlertOnce(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("builder");
                    throw null;
                }

                Builder actionBuilder = this.builder;
                if (actionBuilder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("builder");
                    throw null;
                }
                CharSequence assetsText = this.clearingAssets;
                if (assetsText != null) {
                    // The action shows the `downloading` label and opens the empty-intent
                    // `PendingIntent` built above.
                    actionBuilder.addAction(android.R.drawable.ic_dialog_info, assetsText, pendingIntent);

                    Notification builtNotification = actionBuilder.build();
                    Intrinsics.checkNotNullExpressionValue(builtNotification, "builder\n            .add\u2026ent)\n            .build()");
                    Intrinsics.checkNotNullParameter(builtNotification, "<set-?>");
                    this.notification = builtNotification;
                    NotificationManagerCompat manager = this.notificationManager;
                    if (manager != null) {
                        // Posting and then promoting with the same id 2000 makes `startForeground`
                        // reuse this notification rather than show a second one.
                        manager.notify(2000, builtNotification);
                        builtNotification = this.notification;
                        if (builtNotification != null) {
                            this.startForeground(2000, builtNotification);
                            DataSyncManager destinationRepository = this.destinationRepository;
                            if (destinationRepository == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("destinationRepository");
                                throw null;
                            }

                            // Recorded before the task starts so `onCleared` can find it, e.g.
                            // destination 7 adds 2007. A repeated start for the same destination
                            // adds a duplicate, and each `onCleared` removes only one copy.
                            this.activeNotificationIds.add(Integer.valueOf(2000 + destinationId));
                            // The thread-pool executor lets clears for several destinations run in
                            // parallel instead of queuing on `AsyncTask`'s serial default.
                            new DestinationClearTask(destinationId, destinationRepository, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("notification");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clearingAssets");
                    throw null;
                }
            }
        }

        // Returns the `Service` default restart mode, which is why the null-intent case above must
        // be handled.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is rejected; the service is driven only through start commands.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        // Injection runs before `super.onCreate()` so injected members are in place before any
        // start command uses them.
        AndroidInjection.inject(this);
        super.onCreate();
        Log.d(this.logTag, "ClearDestinationService onCreate().");
    }
}
