/*
 * Drives the push service's message handler directly with two data pushes that differ only in
 * their silent flag, and checks what each one leaves behind. The first should store the message
 * text, set a tap flag in the "appPref" preferences and queue one work item under the
 * DownloadWorker tag. The second reuses the same service and app state, so it is checked by a
 * LOGOUT_PUSH local broadcast and by the work count the first push left.
 */
package com.bririza.discovermaps.ui.notification.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;

import com.bririza.discovermaps.ui.destination.service.downloader.DownloadWorker;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PrefsRegistry;

/** A data push is kept for the home screen and schedules the sync; a silent one asks for sign-out (LOGOUT_PUSH). */
@RunWith(RobolectricTestRunner.class)
public class AlivFCMServiceTest {

    /**
     * Builds a RemoteMessage from a Bundle with the three data keys. Only MessageData changes
     * between calls, so any difference in outcome comes from the silent value in that JSON.
     */
    private static RemoteMessage message(String messageData) {
        Bundle data = new Bundle();
        data.putString("NotificationTypeId", "2");
        data.putString("NotificationMessage", "New offer at Harbour Cafe");
        data.putString("MessageData", messageData);
        return new RemoteMessage(data);
    }

    @Test
    public void aDataMessageIsStoredAndSchedulesTheSyncAndASilentOneSignsOut() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The service controller runs onCreate, so the service is created before a message is
        // delivered.
        AlivFCMService service = Robolectric.buildService(AlivFCMService.class).create().get();

        service.onMessageReceived(message("{\"silent\":0}"));
        assertEquals("New offer at Harbour Cafe", PrefsRegistry.settings.getPushMessage());
        assertTrue(app.getSharedPreferences("appPref", Context.MODE_PRIVATE).getBoolean("notification_TAP", false));
        // After the first push, exactly one work entry is expected under the worker's class-name
        // tag.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(DownloadWorker.class.getName()).get().size());

        List<Intent> logouts = new ArrayList<>();
        // IntentFilter matching fails when an intent carries a category the filter lacks, so
        // adding the default category lets this receiver match a broadcast sent with it.
        IntentFilter filter = new IntentFilter("com.bririza.discovermaps.LOGOUT_PUSH");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The receiver is registered only after the first push, so a broadcast from the non-silent
        // message is never counted.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                logouts.add(intent);
            }
        }, filter);
        service.onMessageReceived(message("{\"silent\":1}"));
        // LocalBroadcastManager delivers through a handler on the main looper, so the looper is
        // drained before the receiver's list is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logouts.size());
        // The count is still one, so the silent push leaves the sync queue as the first push left
        // it.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(DownloadWorker.class.getName()).get().size());
    }
}
