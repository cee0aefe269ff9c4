/*
 * Stores notification state in preferences through one PreferenceDelegate per property: device id,
 * FCM token, push message, notification message and content, a message count and a tap flag. Each
 * getter and setter passes its delegate the KProperty at a fixed index of the properties array, so
 * the array order and the indexes used below must stay aligned. The clearing methods nest.
 * resetToDefaults empties the push message and calls clear, which empties the message and content
 * and calls clearNotifications, which zeroes the count and the tap flag.
 */
package app.location.tasks;

import app.prefs.PreferenceDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class NotificationPreferences {
    /**
     * Index map: 0 deviceId, 1 fcmToken, 2 pushMessage, 3 notifMessage, 4 notifContent, 5
     * notifMessageCount, 6 tapPushMessage. The getter signatures record each property's type.
     */
    public static final KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(NotificationPreferences.class, "deviceId", "getDeviceId()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(NotificationPreferences.class, "fcmToken", "getFcmToken()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(NotificationPreferences.class, "pushMessage", "getPushMessage()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(NotificationPreferences.class, "notifMessage", "getNotifMessage()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(NotificationPreferences.class, "notifContent", "getNotifContent()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(NotificationPreferences.class, "notifMessageCount", "getNotifMessageCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(NotificationPreferences.class, "tapPushMessage", "getTapPushMessage()Z", 0))};
    /**
     * Each delegate is given a preference key and a default: empty strings for the text values, 0
     * for the count and false for the tap flag.
     */
    public final PreferenceDelegate<String> deviceIdPref = new PreferenceDelegate<String>("notification_device_id", "", null, 4);
    public final PreferenceDelegate<String> fcmTokenPref = new PreferenceDelegate<String>("notification_fcm_token", "", null, 4);
    public final PreferenceDelegate<String> pushMessagePref = new PreferenceDelegate<String>("push_message", "", null, 4);
    public final PreferenceDelegate<String> notifMessagePref = new PreferenceDelegate<String>("notification_message", "", null, 4);
    public final PreferenceDelegate<String> notifContentPref = new PreferenceDelegate<String>("notification_content", "", null, 4);
    public final PreferenceDelegate<Integer> notifMessageCountPref = new PreferenceDelegate<Integer>("notification_count", 0, null, 4);
    public final PreferenceDelegate<Boolean> tapPushMessagePref = new PreferenceDelegate<Boolean>("notification_TAP", Boolean.FALSE, null, 4);

    public final void clearNotifications() {
        setNotifMessageCount(0);
        setTapPushMessage(false);
    }

    /** Forgets the stored notification message and content, the count and the tap flag. */
    public final void clear() {
        setNotifMessage("");
        setNotifContent("");
        clearNotifications();
    }

    public final void setNotifContent(String str) {
        this.notifContentPref.setValue(this, properties[4], str);
    }

    public final void setNotifMessage(String str) {
        // Only this setter rejects null with an exception. The other string setters pass null on
        // to the delegate.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.notifMessagePref.setValue(this, properties[3], str);
    }

    public final void setNotifMessageCount(int count) {
        this.notifMessageCountPref.setValue(this, properties[5], Integer.valueOf(count));
    }

    public final void setTapPushMessage(boolean tapped) {
        this.tapPushMessagePref.setValue(this, properties[6], Boolean.valueOf(tapped));
    }

    public final String getDeviceId() {
        return (String) this.deviceIdPref.getValue(this, properties[0]);
    }

    public final String getFcmToken() {
        return (String) this.fcmTokenPref.getValue(this, properties[1]);
    }

    public final String getNotifContent() {
        return (String) this.notifContentPref.getValue(this, properties[4]);
    }

    public final int getNotifMessageCount() {
        // The stored value is read as a Number and narrowed to int.
        return ((Number) this.notifMessageCountPref.getValue(this, properties[5])).intValue();
    }

    public final String getNotifMessage() {
        return (String) this.notifMessagePref.getValue(this, properties[3]);
    }

    public final String getPushMessage() {
        return (String) this.pushMessagePref.getValue(this, properties[2]);
    }

    /**
     * Returns the same value as getDeviceId, under a second name.
     */
    public final String getDeviceId2() {
        return getDeviceId();
    }

    public final void setDeviceId(String str) {
        this.deviceIdPref.setValue(this, properties[0], str);
    }

    public final void setFcmToken(String str) {
        this.fcmTokenPref.setValue(this, properties[1], str);
    }

    public final void setPushMessage(String str) {
        this.pushMessagePref.setValue(this, properties[2], str);
    }

    /** Clears the push message and the notification state; device id and FCM token stay. */
    public final void resetToDefaults() {
        setPushMessage("");
        clear();
    }

    // The unread count of the notification list is the stored message count.
    public final int getUnreadCount() {
        return getNotifMessageCount();
    }

    /**
     * Writes the same stored message count that clearNotifications resets to 0.
     */
    public final void setUnreadCount(int count) {
        setNotifMessageCount(count);
    }
}
