// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging 24.1.0): a push message read
// from the Bundle it came in (data keys, and the "gcm.notification.*" / "gcm.n.*" keys of its notification).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() { return bundle.getString("from"); }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    public String getCollapseKey() { return bundle.getString("collapse_key"); }

    public long getSentTime() {
        Object sent = bundle.get("google.sent_time");
        if (sent instanceof Long) return (Long) sent;
        try { return sent == null ? 0 : Long.parseLong(sent.toString()); } catch (NumberFormatException e) { return 0; }
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (!(value instanceof String)) continue;
                if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                        || key.equals("message_type") || key.equals("collapse_key")) continue;
                map.put(key, (String) value);
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public Notification getNotification() {
        String title = param("title"), body = param("body");
        if (title == null && body == null && !"1".equals(bundle.getString("gcm.n.e"))) return null;
        return new Notification(title, body, param("icon"), param("click_action"));
    }

    private String param(String key) {
        String v = bundle.getString("gcm.notification." + key);
        return v != null ? v : bundle.getString("gcm.n." + key);
    }

    /**
     * Carries only title, body, icon and click action, while the SDK's Notification also exposes
     * other fields such as the channel id, image URL and localization keys.
     */
    public static class Notification {
        private final String title;
        private final String body;
        private final String icon;
        private final String clickAction;

        Notification(String title, String body, String icon, String clickAction) {
            this.title = title;
            this.body = body;
            this.icon = icon;
            this.clickAction = clickAction;
        }

        public String getTitle() { return title; }

        public String getBody() { return body; }

        public String getIcon() { return icon; }

        public String getClickAction() { return clickAction; }
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();
        private final Map<String, String> data = new LinkedHashMap<>();

        /**
         * A null or empty recipient is stored as given here, while the SDK's Builder throws
         * IllegalArgumentException for it.
         */
        public Builder(String to) {
            bundle.putString("google.to", to);
        }

        public Builder addData(String key, String value) { data.put(key, value); return this; }

        public Builder setData(Map<String, String> data) { this.data.clear(); this.data.putAll(data); return this; }

        public Builder setMessageId(String messageId) { bundle.putString("google.message_id", messageId); return this; }

        public RemoteMessage build() {
            Bundle b = new Bundle(bundle);
            for (Map.Entry<String, String> e : data.entrySet()) b.putString(e.getKey(), e.getValue());
            return new RemoteMessage(b);
        }
    }
}
