// Stand-in for com.mapbox.mapboxsdk.plugins.offline.model.OfflineDownloadOptions (Mapbox offline plugin
// 0.7.0): what to download, as the app gave it.
package com.mapbox.mapboxsdk.plugins.offline.model;

import com.mapbox.mapboxsdk.offline.OfflineRegionDefinition;

import java.util.UUID;

/**
 * No equals or hashCode is defined here, so two options with the same fields are different objects
 * to the List contains and remove calls in OfflinePlugin, unlike the plugin's value class, which
 * compares by field values.
 */
public class OfflineDownloadOptions {
    private final OfflineRegionDefinition definition;
    private final NotificationOptions notificationOptions;
    private final String regionName;
    private final byte[] metadata;
    private final int progress;
    private final Long uuid;

    OfflineDownloadOptions(Builder b) {
        definition = b.definition;
        notificationOptions = b.notificationOptions;
        regionName = b.regionName;
        metadata = b.metadata;
        progress = b.progress;
        uuid = b.uuid;
    }

    public static Builder builder() {
        return new Builder();
    }

    public OfflineRegionDefinition definition() { return definition; }
    public NotificationOptions notificationOptions() { return notificationOptions; }
    public String regionName() { return regionName; }
    public byte[] metadata() { return metadata; }
    public int progress() { return progress; }
    public Long uuid() { return uuid; }

    public Builder toBuilder() {
        return new Builder().definition(definition).notificationOptions(notificationOptions).regionName(regionName)
                .metadata(metadata).progress(progress).uuid(uuid);
    }

    public static class Builder {
        private OfflineRegionDefinition definition;
        private NotificationOptions notificationOptions;
        private String regionName = "Region";
        private byte[] metadata;
        private int progress;
        private Long uuid = UUID.randomUUID().getMostSignificantBits();

        public Builder definition(OfflineRegionDefinition definition) { this.definition = definition; return this; }
        public Builder notificationOptions(NotificationOptions notificationOptions) { this.notificationOptions = notificationOptions; return this; }
        public Builder regionName(String regionName) { this.regionName = regionName; return this; }
        public Builder metadata(byte[] metadata) { this.metadata = metadata; return this; }
        public Builder progress(int progress) { this.progress = progress; return this; }
        public Builder uuid(Long uuid) { this.uuid = uuid; return this; }

        public OfflineDownloadOptions build() {
            if (definition == null) throw new IllegalStateException("Missing required properties: definition");
            if (notificationOptions == null) throw new IllegalStateException("Missing required properties: notificationOptions");
            return new OfflineDownloadOptions(this);
        }
    }
}
