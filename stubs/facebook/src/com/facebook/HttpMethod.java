// Stand-in for com.facebook.HttpMethod (Facebook Android SDK 16.0.0).
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
