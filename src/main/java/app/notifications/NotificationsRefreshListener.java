/*
 * Pull-to-refresh listener that reloads the fragment's notifications; both branches of onRefresh
 * call loadNotifications, so kind does not change what happens.
 */
package app.notifications;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class NotificationsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    /**
     * Fragment asked to reload; it is held for as long as the listener lives.
     */
    public final NotificationsFragment fragment;

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 0:
                {
                    NotificationsFragment fragment = this.fragment;
                    fragment.loadNotifications();
                    return;
                }
            default:
                {
                    NotificationsFragment fragment = this.fragment;
                    fragment.loadNotifications();
                    return;
                }
        }
    }

    public NotificationsRefreshListener(NotificationsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
