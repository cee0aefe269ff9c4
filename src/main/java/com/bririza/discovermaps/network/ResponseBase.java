/*
 * Base shape of a server response that Gson maps from the JSON keys status, message and
 * error_code, with a getter and setter for each field. The mask constructor mirrors Kotlin default
 * arguments, and the no-argument constructor uses it to fill every field with its default.
 */
package com.bririza.discovermaps.network;

import com.google.gson.annotations.SerializedName;
import com.bririza.discovermaps.network.constant.WebConstant;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ResponseBase {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("error_code")
    private int errorCode;

    public ResponseBase() {
        // Mask 7 is bits 1, 2 and 4 together, so all three arguments are replaced: status becomes
        // false, the message becomes empty, and errorCode becomes the CODE_STATUS_FAIL status. The
        // null message passed here is discarded.
        this(false, null, 0, 7, null);
    }

    public ResponseBase(boolean status, String message, int errorCode) {
        this.status = status;
        this.message = message;
        this.errorCode = errorCode;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public ResponseBase(boolean status, String message, int errorCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : status, (mask & 2) != 0 ? "" : message,
                (mask & 4) != 0 ? WebConstant.Status.CODE_STATUS_FAIL.getStatus() : errorCode);
    }

    public final boolean getStatus() {
        return status;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
