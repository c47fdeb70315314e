package com.ralnevio.facesdk.api;

import org.json.JSONObject;

/**
 * Reads a response body as a JSON object.
 */
interface ResponseParser {
    /**
     * Returns null when the body is not a JSON object.
     */
    JSONObject parse(String body);
}
