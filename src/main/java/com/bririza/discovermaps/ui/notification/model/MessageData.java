/*
 * Holds a push message payload. The messaging service fills it from JSON with Gson, reads it
 * through getters, and its setters let any field change after construction.
 */
package com.bririza.discovermaps.ui.notification.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageData {
    /**
     * Gson matches JSON keys to field names by default, so the payload must use these exact
     * spellings, including the capitalised CreatedBy, DeviceType and Type.
     */
    private int CreatedBy;
    private int DeviceType;
    private int Type;
    private int id;
    private String message;
    /**
     * The messaging service treats a value of 1 as a silent push and broadcasts it instead of
     * storing the message.
     */
    private int silent;
    private int status;

    public MessageData(int id, int status, int createdBy, int type, int silent, int deviceType, String message) {
        this.id = id;
        this.status = status;
        this.CreatedBy = createdBy;
        this.Type = type;
        this.silent = silent;
        this.DeviceType = deviceType;
        this.message = message;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public MessageData(int id, int status, int createdBy, int type, int silent, int deviceType, String message, int mask, DefaultConstructorMarker marker) {
        // Every int field defaults to 0 except deviceType, which defaults to 1, and message is
        // never replaced; for example mask 6 sets bits 2 and 4, so id is kept while status and
        // createdBy become 0, and the marker is not read.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0 : status, (mask & 4) != 0 ? 0 : createdBy, (mask & 8) != 0 ? 0 : type, (mask & 16) != 0 ? 0 : silent, (mask & 32) != 0 ? 1 : deviceType, message);
    }

    public final int getCreatedBy() {
        return this.CreatedBy;
    }

    public final int getDeviceType() {
        return this.DeviceType;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getSilent() {
        return this.silent;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getType() {
        return this.Type;
    }

    public final void setCreatedBy(int createdBy) {
        this.CreatedBy = createdBy;
    }

    public final void setDeviceType(int deviceType) {
        this.DeviceType = deviceType;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSilent(int silent) {
        this.silent = silent;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setType(int type) {
        this.Type = type;
    }
}
