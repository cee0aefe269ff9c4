/*
 * Receives observed updates for the notifications screen, with one class serving three sources
 * chosen by kind. For kind 0 it takes a notification list and sorts it newest first with
 * NotificationDateComparator. It then puts each entry into a relative-time bucket from "Now" to
 * "Years Ago" and rebuilds the fragment's notificationItems as header rows, each followed by its
 * notifications, before passing that list to the adapter. For kind 1 it tells MainActivity that
 * notifications were updated. For any other kind it stores a selected Place on the home view model
 * and asks the activity to open it.
 */
package app.notifications;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.Notification;
import com.bririza.discovermaps.db.entity.Place;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.bririza.discovermaps.ui.notification.model.NotificationsItem;

import app.home.coroutines.HomeViewModel;

import app.util2.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

/**
 * Observer shared by the notifications fragment; {@code kind} selects the callback:
 * 0 for the notification list, 1 for the "updated" flag, otherwise for the selected place.
 */
public final class NotificationsObserver implements Observer<Object> {
    /**
     * Set at construction and selects which branch of onChanged runs, so each value passed to
     * onChanged must have the type that branch casts to: List, Boolean or Place.
     */
    public final int kind;
    /**
     * Fragment whose views, item list, adapter, activity and view model the callbacks read and
     * change.
     */
    public final NotificationsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                {
                    NotificationsFragment fragment = this.fragment;
                    // The value is cast without checks; a null value fails at size() below, and
                    // the list must also be an ArrayList because it is cast again before sorting.
                    List notifications = (List) value;
                    ((SwipeRefreshLayout) fragment.findCachedViewById(R.id.swipe_refresh)).setRefreshing(false);
                    ((SwipeRefreshLayout) fragment.findCachedViewById(R.id.swipe_refresh_empty)).setRefreshing(false);

                    // Both refresh spinners are already stopped at this point, so they stop
                    // whether or not any notifications arrived.
                    if (notifications.size() > 0) {

                        fragment.setLoading(false);

                        // Sorting happens in place, so the very list object delivered to the
                        // observer is reordered newest first.
                        ArrayList sortedNotifications = (ArrayList) notifications;
                        fragment.notificationItems.clear();
                        // Lists of zero or one item are already in order, so the sort is skipped.
                        if (sortedNotifications.size() > 1) {
                            CollectionsKt.sortWith(sortedNotifications, new NotificationDateComparator());
                        }

                        // One bucket per relative-time category; items are added in sorted order,
                        // so notifications stay newest first inside their bucket.
                        ArrayList<Notification> listNow = new ArrayList<>();
                        ArrayList<Notification> listSecondsAgo = new ArrayList<>();
                        ArrayList<Notification> listMinAgo = new ArrayList<>();
                        ArrayList<Notification> listHourAgo = new ArrayList<>();
                        ArrayList<Notification> listYesterday = new ArrayList<>();
                        ArrayList<Notification> listDaysAgo = new ArrayList<>();
                        ArrayList<Notification> listLastWeek = new ArrayList<>();
                        ArrayList<Notification> listWeeksAgo = new ArrayList<>();
                        ArrayList<Notification> listLastMonth = new ArrayList<>();
                        ArrayList<Notification> listMonthsAgo = new ArrayList<>();
                        ArrayList<Notification> listLastYrs = new ArrayList<>();
                        ArrayList<Notification> listYrsAgo = new ArrayList<>();
                        ArrayList<String> categories = new ArrayList<>();
                        categories.add("Seconds Ago");
                        categories.add("Minutes Ago");
                        categories.add("Hours Ago");
                        categories.add("Yesterday");
                        categories.add("Days Ago");
                        categories.add("Last Week");
                        categories.add("Weeks Ago");
                        categories.add("Last Month");
                        categories.add("Months Ago");
                        categories.add("Last Years");
                        categories.add("Years Ago");

                        //Seperate notifications in categories
                        for (Notification n : (ArrayList<Notification>) sortedNotifications) {
                            DateUtils.Companion dateUtils = DateUtils.Companion;
                            String createdAt = n.getCreatedAt();
                            // A notification without createdAt throws here and aborts the whole
                            // update, leaving notificationItems already cleared and the adapter
                            // not given a new list.
                            Objects.requireNonNull(createdAt);
                            // The current time is read again for each notification, in the time
                            // zone DateUtils.LOCALE_TIMEZONE.
                            Calendar nowStr = Calendar.getInstance(DateUtils.LOCALE_TIMEZONE);

                            TimeZone utcTimeZone = DateUtils.UTC_TIMEZONE;
                            // createdAt is read as a UTC time in the pattern yyyy-MM-dd HH:mm:ss;
                            // that fixed-width form is also why the comparator's plain string
                            // order matches time order.
                            Date createdDate = dateUtils.parseDate(createdAt, "yyyy-MM-dd HH:mm:ss", utcTimeZone);

                            // This calendar uses the default time zone, not LOCALE_TIMEZONE, so
                            // its field values can differ from nowStr's when the two zones differ.
                            Calendar createdAtStr = Calendar.getInstance();
                            createdAtStr.setTime(createdDate);

                            //Finding category
                            String category;
                            // Calendar.equals needs the same instant and the same calendar
                            // settings, including time zone, before this shortcut to "Now" is
                            // taken; otherwise the chain below picks the category.
                            if (!createdAtStr.equals(nowStr)) {
                                // The chain compares single calendar fields, not elapsed time,
                                // from the largest unit down, and the first field whose difference
                                // reaches its threshold wins. For example, created at 10:50 and
                                // viewed at 11:05 on the same day gives an HOUR_OF_DAY difference
                                // of 1, so the result is "Hours Ago" although only 15 minutes
                                // passed.
                                if (nowStr.get(Calendar.YEAR) - createdAtStr.get(Calendar.YEAR) >= 2) {
                                    category = "Years Ago";
                                } else if (nowStr.get(Calendar.YEAR) - createdAtStr.get(Calendar.YEAR) >= 1) {
                                    // A year number that differs by exactly one lands here, so an
                                    // entry from the last days of one year, seen early in the
                                    // next, becomes "Last Years" rather than a smaller unit.
                                    category = "Last Years";
                                } else if (nowStr.get(Calendar.MONTH) - createdAtStr.get(Calendar.MONTH) >= 2) {
                                    category = "Months Ago";
                                } else if (nowStr.get(Calendar.MONTH) - createdAtStr.get(Calendar.MONTH) >= 1) {
                                    category = "Last Month";
                                } else if (nowStr.get(Calendar.WEEK_OF_YEAR) - createdAtStr.get(Calendar.WEEK_OF_YEAR) >= 2) {
                                    category = "Weeks Ago";
                                } else if (nowStr.get(Calendar.WEEK_OF_YEAR) - createdAtStr.get(Calendar.WEEK_OF_YEAR) >= 1) {
                                    category = "Last Week";
                                } else if (nowStr.get(Calendar.DAY_OF_WEEK) - createdAtStr.get(Calendar.DAY_OF_WEEK) >= 2) {
                                    category = "Days Ago";
                                } else if (nowStr.get(Calendar.DAY_OF_WEEK) - createdAtStr.get(Calendar.DAY_OF_WEEK) >= 1) {
                                    category = "Yesterday";
                                } else if (nowStr.get(Calendar.HOUR_OF_DAY) - createdAtStr.get(Calendar.HOUR_OF_DAY) >= 1) {
                                    category = "Hours Ago";
                                } else if (nowStr.get(Calendar.MINUTE) - createdAtStr.get(Calendar.MINUTE) >= 1) {
                                    category = "Minutes Ago";
                                } else if (nowStr.get(Calendar.SECOND) - createdAtStr.get(Calendar.SECOND) >= 3) {
                                    category = "Seconds Ago";
                                } else {
                                    category = "Now";
                                }
                            } else {
                                category = "Now";
                            }

                            // The labels here must match the strings assigned above exactly; any
                            // other string reaches the empty default branch and the notification
                            // is dropped from every bucket.
                            switch (category) {
                                case "Now":
                                    listNow.add(n);
                                    break;
                                case "Seconds Ago":
                                    listSecondsAgo.add(n);
                                    break;
                                case "Minutes Ago":
                                    listMinAgo.add(n);
                                    break;
                                case "Hours Ago":
                                    listHourAgo.add(n);
                                    break;
                                case "Yesterday":
                                    listYesterday.add(n);
                                    break;
                                case "Days Ago":
                                    listDaysAgo.add(n);
                                    break;
                                case "Last Week":
                                    listLastWeek.add(n);
                                    break;
                                case "Weeks Ago":
                                    listWeeksAgo.add(n);
                                    break;
                                case "Last Month":
                                    listLastMonth.add(n);
                                    break;
                                case "Months Ago":
                                    listMonthsAgo.add(n);
                                    break;
                                case "Last Years":
                                    listLastYrs.add(n);
                                    break;
                                case "Years Ago":
                                    listYrsAgo.add(n);
                                    break;
                                default:
                                    break;
                            }
                        }

                        fragment.notificationItems.clear();

                        // Buckets are appended from newest ("Now") to oldest ("Years Ago"), each
                        // as one header item followed by one item per notification; an empty
                        // bucket adds no header.
                        if (listNow.size() > 0) {
                            // Header items carry only isheader true and the category name; no
                            // notification is set on them.
                            NotificationsItem ni = new NotificationsItem();
                            ni.setIsheader(true);
                            ni.setHeaderName("Now");
                            fragment.notificationItems.add(ni);
                            for (Notification not : listNow) {
                                // Entry items have isheader false and an empty header name, and
                                // carry the notification itself.
                                NotificationsItem nif = new NotificationsItem();
                                nif.setIsheader(false);
                                nif.setHeaderName("");
                                nif.setNotification(not);
                                fragment.notificationItems.add(nif);
                            }
                        }
                        if (listSecondsAgo.size() > 0) {
                            NotificationsItem ni = new NotificationsItem();
                            ni.setIsheader(true);
                            ni.setHeaderName("Seconds Ago");
                            fragment.notificationItems.add(ni);
                            for (Notification not : listSecondsAgo) {
                                NotificationsItem nif = new NotificationsItem();
                                nif.setIsheader(false);
                                nif.setHeaderName("");
                                nif.setNotification(not);
                                fragment.notificationItems.add(nif);
                            }
                        }
                        if (listMinAgo.size() > 0) {
                            NotificationsItem ni = new NotificationsItem();
                            ni.setIsheader(true);
                            ni.setHeaderName("Minutes Ago");
                            fragment.notificationItems.add(ni);
                            for (Notification not : listMinAgo) {
                                NotificationsItem nif = new NotificationsItem();
                                nif.setIsheader(false);
                                nif.setHeaderName("");
                                nif.setNotification(not);
                                fragment.notificationItems.add(nif);
                            }
                        }
                        if (listHourAgo.size() > 0) {
                            NotificationsItem ni = new NotificationsItem();
                            ni.setIsheader(true);
                            ni.setHeaderName("Hours Ago");
                            fragment.notificationItems.add(ni);
                            for (Notification not : listHourAgo) {
                                NotificationsItem nif = new NotificationsItem();
                                nif.setIsheader(false);
                                nif.setHeaderName("");
                                nif.setNotification(not);
                                fragment.notificationItems.add(nif);
                            }
                        }
                        if (listYesterday.size() > 0) {
                            NotificationsItem ni = new NotificationsItem();
                            ni.setIsheader(true);
                            ni.setHeaderName("Yesterday");
                            fragment.notificationItems.add(ni);
                            for (Notification not : listYesterday) {
                                NotificationsItem nif = new NotificationsItem();
                                nif.setIsheader(false);
                                nif.setHeaderName("");
                                nif.setNotification(not);
                                fragment.notificationItems.add(nif);
                            }
                        }
                        if (listDaysAgo.size() > 0) {
                            NotificationsItem ni = new NotificationsItem();
                            ni.setIsheader(true);
                            ni.setHeaderName("Days Ago");
                            fragment.notificationItems.add(ni);
                            for (Notification not : listDaysAgo) {
                                NotificationsItem nif = new NotificationsItem();
                                nif.setIsheader(false);
                                nif.setHeaderName("");
                                nif.setNotification(not);
                                fragment.notificationItems.add(nif);
                            }
                        }
                        if (listLastWeek.size() > 0) {
                            NotificationsItem ni = new NotificationsItem();
                            ni.setIsheader(true);
                            ni.setHeaderName("Last Week");
                            fragment.notificationItems.add(ni);
                            for (Notification not : listLastWeek) {
                                NotificationsItem nif = new NotificationsItem();
                                nif.setIsheader(false);
                                nif.setHeaderName("");
                                nif.setNotification(not);
                                fragment.notificationItems.add(nif);
                            }
                        }
                        if (listWeeksAgo.size() > 0) {
                            NotificationsItem ni = new NotificationsItem();
                            ni.setIsheader(true);
                            ni.setHeaderName("Weeks Ago");
                            fragment.notificationItems.add(ni);
                            for (Notification not : listWeeksAgo) {
                                NotificationsItem nif = new NotificationsItem();
                                nif.setIsheader(false);
                                nif.setHeaderName("");
                                nif.setNotification(not);
                                fragment.notificationItems.add(nif);
                            }
                        }
                        if (listLastMonth.size() > 0) {
                            NotificationsItem ni = new NotificationsItem();
                            ni.setIsheader(true);
                            ni.setHeaderName("Last Month");
                            fragment.notificationItems.add(ni);
                            for (Notification not : listLastMonth) {
                                NotificationsItem nif = new NotificationsItem();
                                nif.setIsheader(false);
                                nif.setHeaderName("");
                                nif.setNotification(not);
                                fragment.notificationItems.add(nif);
                            }
                        }
                        if (listMonthsAgo.size() > 0) {
                            NotificationsItem ni = new NotificationsItem();
                            ni.setIsheader(true);
                            ni.setHeaderName("Months Ago");
                            fragment.notificationItems.add(ni);
                            for (Notification not : listMonthsAgo) {
                                NotificationsItem nif = new NotificationsItem();
                                nif.setIsheader(false);
                                nif.setHeaderName("");
                                nif.setNotification(not);
                                fragment.notificationItems.add(nif);
                            }
                        }
                        if (listLastYrs.size() > 0) {
                            NotificationsItem ni = new NotificationsItem();
                            ni.setIsheader(true);
                            ni.setHeaderName("Last Years");
                            fragment.notificationItems.add(ni);
                            for (Notification not : listLastYrs) {
                                NotificationsItem nif = new NotificationsItem();
                                nif.setIsheader(false);
                                nif.setHeaderName("");
                                nif.setNotification(not);
                                fragment.notificationItems.add(nif);
                            }
                        }
                        // Same pattern as the buckets above, for the last and oldest group.
                        if (listYrsAgo.size() > 0) {
                            NotificationsItem ni = new NotificationsItem();
                            ni.setIsheader(true);
                            ni.setHeaderName("Years Ago");
                            fragment.notificationItems.add(ni);
                            for (Notification not : listYrsAgo) {
                                NotificationsItem nif = new NotificationsItem();
                                nif.setIsheader(false);
                                nif.setHeaderName("");
                                nif.setNotification(not);
                                fragment.notificationItems.add(nif);
                            }
                        }

                        // The adapter gets the list only after every bucket has been added, so it
                        // receives the rebuilt list in a single call.
                        fragment.getNotificationsAdapter().setNotifications(fragment.notificationItems);
                    } else {

                        // With no notifications, the loading state is switched on, and
                        // notificationItems and the adapter are left as they were.
                        fragment.setLoading(true);
                    }
                    return;
                }
            case 1:
                {
                    Fragment fragment = this.fragment;
                    // A null Boolean throws when it is unboxed in the if below; false does
                    // nothing.
                    Boolean updated = (Boolean) value;
                    if (updated) {
                        // getActivity() is null when the fragment is not attached, and then the
                        // update is dropped; otherwise the host must be a MainActivity, or the
                        // cast throws.
                        MainActivity activity = (MainActivity) fragment.getActivity();
                        if (activity != null) {
                            activity.onNotificationsUpdated();
                        }
                    }
                    return;
                }
            default:
                {
                    NotificationsFragment fragment = this.fragment;
                    // The value must be a Place; it replaces whatever place the home view model
                    // held.
                    Place place = (Place) value;
                    HomeViewModel homeViewModel = fragment.getHomeViewModel();
                    homeViewModel.place = place;
                    // Unlike case 1, the activity comes from the fragment's baseActivity field and
                    // is used without a null check.
                    MainActivity baseActivity = fragment.baseActivity;
                    baseActivity.openSelectedPlace();
                    return;
                }
        }
    }

    /**
     * kind 0 expects list updates, 1 expects boolean update flags and any other value expects
     * place selections; nothing checks that the kind matches the source being observed.
     */
    public NotificationsObserver(NotificationsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
