// Stand-in for com.facebook.GraphRequest (Facebook Android SDK 16.0.0), whose Graph API is not reachable
// here. The "me" path answers, on the main thread, with the account of the stand-in's settings
// (StandInAccount) for the token of that account; any other path or token answers with an error. Asked for
// "picture" fields, it always has a picture object, as the Graph API does (its url left out when no
// facebook.pictureUrl is set).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private Bundle parameters;
    private Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? parameters : new Bundle();
        this.httpMethod = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, null,
                callback == null ? null : response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public Bundle getParameters() { return parameters; }

    public void setParameters(Bundle parameters) { this.parameters = parameters; }

    public String getGraphPath() { return graphPath; }

    public AccessToken getAccessToken() { return accessToken; }

    public HttpMethod getHttpMethod() { return httpMethod; }

    public Callback getCallback() { return callback; }

    public void setCallback(Callback callback) { this.callback = callback; }

    public GraphResponse executeAndWait() {
        String userId = StandInAccount.userId();
        if (!"me".equals(graphPath) || accessToken == null || userId == null || !userId.equals(accessToken.getUserId())) {
            return new GraphResponse(this, null, new FacebookRequestError("Unsupported request: " + graphPath));
        }
        try {
            JSONObject me = new JSONObject();
            me.put("id", userId);
            if (StandInAccount.email() != null) me.put("email", StandInAccount.email());
            if (StandInAccount.firstName() != null) me.put("first_name", StandInAccount.firstName());
            if (StandInAccount.lastName() != null) me.put("last_name", StandInAccount.lastName());
            if (StandInAccount.pictureUrl() != null || parameters.getString("fields", "").contains("picture")) {
                me.put("picture", new JSONObject().put("data", new JSONObject().put("url", StandInAccount.pictureUrl())));
            }
            return new GraphResponse(this, me, null);
        } catch (JSONException e) {
            return new GraphResponse(this, null, new FacebookRequestError(e.getMessage()));
        }
    }

    public GraphRequestAsyncTask executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = executeAndWait();
            if (callback != null) callback.onCompleted(response);
        });
        return new GraphRequestAsyncTask(this);
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject obj, GraphResponse response);
    }
}
