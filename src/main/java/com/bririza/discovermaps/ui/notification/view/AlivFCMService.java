/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. A data payload whose MessageData
 * has silent equal to 1 becomes a local broadcast. Any other data payload stores its
 * NotificationMessage in preferences, marks it for tapping and enqueues a periodic DownloadWorker.
 * On a new token the token is saved and, when notification sync is on and a device id exists, sent
 * to the server through Retrofit, with the subscription kept in the shared disposables set.
 */
package com.bririza.discovermaps.ui.notification.view;

import android.content.Intent;

import androidx.work.NetworkType;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.app.AlivApp;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.destination.service.downloader.DownloadWorker;
import com.bririza.discovermaps.ui.notification.model.MessageData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.gson.Gson;
import app.location.tasks.NotificationPreferences;
import app.prefs.PrefsRegistry;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import androidx.work.WorkManager;


public final class AlivFCMService extends FirebaseMessagingService {
    /**
     * Holds the token-upload subscriptions made in onNewToken so they can be disposed together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final String tag;

    public AlivFCMService() {
        this.tag = "FCM";
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        AlivApp alivApp;
        if (!remoteMessage.getData().isEmpty()) {
            // If NotificationTypeId is present but not numeric, Integer.parseInt throws
            // NumberFormatException and ends this method before any later step.
            String notificationTypeId = (String) remoteMessage.getData().get("NotificationTypeId");
            if (notificationTypeId != null) {
                Integer.parseInt(notificationTypeId);
            }
            String notificationMessage = (String) remoteMessage.getData().get("NotificationMessage");
            // MessageData may parse to null when the key is missing; the message is then stored
            // as a non-silent one.
            Object parsed = new Gson().fromJson((String) remoteMessage.getData().get("MessageData"), MessageData.class);
            MessageData messageData = (MessageData) parsed;
            // A silent push only tells in-process listeners, through a LOGOUT_PUSH broadcast with
            // a true success extra, and stores nothing in preferences.
            if (messageData != null && messageData.getSilent() == 1) {
                Intent intent = new Intent();
                intent.setAction("com.bririza.discovermaps.LOGOUT_PUSH");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.putExtra("com.bririza.discovermaps.success", true);
                try {
                    // Broadcast failures are swallowed so handling still goes on to the
                    // notification check.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                } catch (Exception ignored) {
                }
            } else {
                NotificationPreferences settings = PrefsRegistry.settings;
                settings.setPushMessage(notificationMessage);
                PrefsRegistry.settings.setTapPushMessage(true);
                // The download only runs while the device has a network connection and is
                // charging.
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresCharging(true).build();
                // The repeat interval and the flex interval both use PERIODIC_SYNC_TIME_INTERVAL
                // hours; because the flex equals the interval, the work may run at any point
                // within each period.
                PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(DownloadWorker.class, WebConstant.INSTANCE.getPERIODIC_SYNC_TIME_INTERVAL(), TimeUnit.HOURS, WebConstant.INSTANCE.getPERIODIC_SYNC_TIME_INTERVAL(), TimeUnit.HOURS);
                builder.setConstraints(constraints);
                WorkRequest workRequest = builder.build();
                // A plain enqueue adds a new periodic request for each non-silent push.
                WorkManager.getInstance(getApplicationContext()).enqueue((PeriodicWorkRequest) workRequest);
            }
        }
        // Build the notification lazily from the message bundle when it carries one.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Data-only messages have no notification part and stop here.
        if (notification == null) {
            return;
        }
        String title = (String) remoteMessage.getData().get("title");
        // A missing title falls back to the app name string.
        if (title == null) {
            alivApp = AlivApp.defaultInstance;
            title = AlivApp.getInstance().getString(R.string.app_name);
        }
        String body = (String) remoteMessage.getData().get("body");
    }

    @Override
    public void onNewToken(String token) {
        // The flag is cleared before the token is saved, so it stays false whenever the upload
        // below is skipped.
        PrefsRegistry.stateHolder.setUpdatedDeviceToken(false);
        PrefsRegistry.settings.setFcmToken(token);
        if (PrefsRegistry.stateHolder.isNotificationSyncEnabled() && !PrefsRegistry.settings.getDeviceId2().isEmpty()) {
            CompositeDisposable disposableHolder = this.disposables;
            // The device type is sent as the string "1", and the vendor id is the stored second
            // device id.
            WebServiceRequest.DeviceTokenRequest deviceTokenRequest = new WebServiceRequest.DeviceTokenRequest(PrefsRegistry.settings.getFcmToken(), "1", PrefsRegistry.settings.getDeviceId2());
            // The call is made on an IO thread and observed on the main thread; both the response
            // and any error are ignored, and nothing here sets the updated-token flag back to
            // true.
            Disposable disposable = RetrofitClient.INSTANCE.getInstance().updateDeviceToken(deviceTokenRequest.getDeviceToken(), deviceTokenRequest.getDeviceType(), deviceTokenRequest.getVendorId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            }, error -> {
            }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            disposableHolder.add(disposable);
        }
    }
}
