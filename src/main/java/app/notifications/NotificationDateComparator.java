/*
 * Sorts notifications newest first by comparing their createdAt strings with the arguments
 * swapped; compareValues ranks null lowest, so after the swap null dates sort last.
 */
package app.notifications;

import com.bririza.discovermaps.db.entity.Notification;

import java.util.Comparator;

/** Orders notifications by creation date, newest first. */
public final class NotificationDateComparator implements Comparator<Notification> {

    @Override
    public final int compare(Notification nfc1, Notification nfc2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(nfc2.getCreatedAt(), nfc1.getCreatedAt());
    }
}
