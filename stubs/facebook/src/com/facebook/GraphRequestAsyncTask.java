// Stand-in for com.facebook.GraphRequestAsyncTask (Facebook Android SDK 16.0.0): the request handed to the
// main thread.
package com.facebook;

public class GraphRequestAsyncTask {
    private final GraphRequest request;

    GraphRequestAsyncTask(GraphRequest request) {
        this.request = request;
    }

    public GraphRequest getRequest() { return request; }
}
