package app.ui.destination;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.destination.DestinationDataContinuationKt;
import app.destination.DestinationViewModel;
import kotlinx.coroutines.Dispatchers;
import app.notifications.NotificationsFragment;
import app.prefs.PrefsRegistry;
import com.bririza.discovermaps.db.entity.Notification;
import com.bririza.discovermaps.ui.notification.model.NotificationsItem;
import notifications.NotificationsAdapter;
import util.AsyncLauncher;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Observer shared by three fragments. Types 0 and 1 expect an Integer progress value and type 2
 * expects a Boolean. position is the list index the work applies to.
 */
public final class DestinationObserver implements Observer {
    public final int type;
    public final Object target;
    public final int position;

    public DestinationObserver(DestinationSelectionFragment fragment, int position) {
        this.type = 0;
        this.target = fragment;
        this.position = position;
    }

    public DestinationObserver(ManageDestinationFragment fragment, int position) {
        this.type = 1;
        this.target = fragment;
        this.position = position;
    }

    public DestinationObserver(NotificationsFragment fragment, int position) {
        this.type = 2;
        this.target = fragment;
        this.position = position;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    DestinationSelectionFragment fragment = (DestinationSelectionFragment) this.target;
                    int position = this.position;
                    Integer progress = (Integer) obj;
                    // A null progress update is ignored.
                    if (progress != null) {
                        int value = progress.intValue();
                        // From 30% on, start the follow-up work once; at 100% finish it once
                        if (value >= 30 && !fragment.clearStarted) {
                            fragment.clearStarted = true;
                            DestinationViewModel viewModel = fragment.getDestinationViewModel();
                            // The result is observed against the view lifecycle, so observation
                            // stops when the view is destroyed.
                            AsyncLauncher.launch(Dispatchers.getIO(), 0L, (scope, cont) -> DestinationDataContinuationKt.DestinationDataContinuation((androidx.lifecycle.LiveDataScope) scope, position, viewModel, cont))
                                    .observe(fragment.getViewLifecycleOwner(), new DestinationEventObserver(fragment, 14));
                        } else if (value == 100 && !fragment.clearFinished) {
                            fragment.getDestinationViewModel().finishClearDestination(position);
                            fragment.clearFinished = true;
                        }
                    }
                    return;
                }
            case 1:
                {
                    ManageDestinationFragment fragment = (ManageDestinationFragment) this.target;
                    int position = this.position;
                    Integer progress = (Integer) obj;
                    if (progress != null) {
                        int value = progress.intValue();
                        // Same start/finish rule as type 0, applied to ManageDestinationFragment.
                        if (value >= 30 && !fragment.clearStarted) {
                            fragment.clearStarted = true;
                            DestinationViewModel viewModel = fragment.getDestinationViewModel();
                            AsyncLauncher.launch(Dispatchers.getIO(), 0L, (scope, cont) -> DestinationDataContinuationKt.DestinationDataContinuation((androidx.lifecycle.LiveDataScope) scope, position, viewModel, cont))
                                    .observe(fragment.getViewLifecycleOwner(), new DestinationResultObserver(fragment, 12));
                        } else if (value == 100 && !fragment.clearFinished) {
                            fragment.getDestinationViewModel().finishClearDestination(position);
                            fragment.clearFinished = true;
                        }
                    }
                    return;
                }
            default:
                {
                    NotificationsFragment fragment = (NotificationsFragment) this.target;
                    int position = this.position;
                    Boolean result = (Boolean) obj;
                    // The Boolean is unboxed here, so it must be non-null.
                    if (result) {
                        Notification notification = fragment.notificationItems.get(position).getNotification();
                        // Only an unread notification lowers the stored unread count, by exactly
                        // one, and announces the change.
                        if (notification != null && notification.getUserRead() == 0) {
                            int unreadCount = PrefsRegistry.notificationPrefs.getUnreadCount();
                            PrefsRegistry.notificationPrefs.setUnreadCount(unreadCount - 1);
                            Context context = fragment.getContext();
                            Objects.requireNonNull(context);
                            Intent intent = new Intent();
                            intent.setAction("com.bririza.discovermaps.UPDATE_NOTIFICATION");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.putExtra("com.bririza.discovermaps.success", false);
                            try {
                                // The broadcast stays inside this process. Only
                                // LocalBroadcastManager receivers matching this action and
                                // category get it.
                                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
                                manager.sendBroadcast(intent);
                            } catch (Exception e) {}
                        }
                        NotificationsAdapter adapter = fragment.getNotificationsAdapter();
                        try {
                            adapter.selectedPosition = -1;
                            boolean inRange = false;
                            if (position >= 0) {
                                ArrayList<NotificationsItem> items = adapter.items;
                                Objects.requireNonNull(items);
                                if (position <= items.size()) {
                                    inRange = true;
                                }
                            }
                            if (inRange) {
                                ArrayList<NotificationsItem> items = adapter.items;
                                int previous = position - 1;
                                // Drop the section header too when its last item goes
                                if (items.get(previous).getIsheader() && (position == adapter.items.size() - 1 || adapter.items.get(position + 1).getIsheader())) {
                                    // Removing position before previous keeps previous at its
                                    // index. With header at 4 and item at 5, removing 5 then 4
                                    // drops both.
                                    adapter.items.remove(position);
                                    adapter.items.remove(previous);
                                } else {
                                    adapter.items.remove(position);
                                }
                                adapter.itemsChanged = true;
                            }
                            // selectedPosition was reset to -1 above, so -1 is what gets notified.
                            adapter.notifyPositionChanged(adapter.selectedPosition);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        fragment.updateNotificationViews();
                        // The fragment's list is kept separately from adapter.items and is trimmed
                        // by the same index.
                        fragment.notificationItems.remove(position);
                        // A list left with exactly one entry is emptied.
                        if (fragment.notificationItems.size() == 1) {
                            fragment.notificationItems.clear();
                        }
                        // The adapter is reloaded from the fragment's list last, replacing the
                        // edits made above.
                        fragment.getNotificationsAdapter().setNotifications(fragment.notificationItems);
                    }
                    return;
                }
        }
    }
}
