/*
 * Parses with org.json and turns a JSONException (an empty, malformed or non-object body) into
 * null.
 */
package com.ralnevio.facesdk.api;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonResponseParser implements ResponseParser {
    @Override
    public JSONObject parse(String body) {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return null;
        }
    }
}
