// Stand-in for com.mapbox.mapboxsdk.plugins.offline.utils.OfflineUtils (Mapbox offline plugin 0.7.0): the
// region name is kept in the metadata as a JSON object.
package com.mapbox.mapboxsdk.plugins.offline.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class OfflineUtils {
    private static final String JSON_FIELD_REGION_NAME = "FIELD_REGION_NAME";

    public static String convertRegionName(byte[] metadata) {
        try {
            return new JSONObject(new String(metadata, StandardCharsets.UTF_8)).getString(JSON_FIELD_REGION_NAME);
        } catch (JSONException exception) {
            return null;
        }
    }

    public static byte[] convertRegionName(String regionName) {
        try {
            JSONObject json = new JSONObject();
            json.put(JSON_FIELD_REGION_NAME, regionName);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException exception) {
            return null;
        }
    }
}
