// Stand-in for com.facebook.GraphResponse (Facebook Android SDK 16.0.0).
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final GraphRequest request;
    private final JSONObject graphObject;
    private final FacebookRequestError error;

    GraphResponse(GraphRequest request, JSONObject graphObject, FacebookRequestError error) {
        this.request = request;
        this.graphObject = graphObject;
        this.error = error;
    }

    public GraphRequest getRequest() { return request; }

    public JSONObject getJSONObject() { return graphObject; }

    public FacebookRequestError getError() { return error; }

    /**
     * Rebuilt from the JSON object, so an error response gives null here, not the error body the
     * SDK would hold.
     */
    public String getRawResponse() { return graphObject == null ? null : graphObject.toString(); }
}
