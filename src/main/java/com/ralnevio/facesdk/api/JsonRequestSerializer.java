/*
 * Labels every body application/json and passes the payload bytes through unchanged.
 */
package com.ralnevio.facesdk.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends the payload as a JSON body; a POST without a payload sends an empty one.
 */
final class JsonRequestSerializer implements RequestSerializer {
    private static final MediaType JSON = MediaType.get("application/json");

    @Override
    public RequestBody serialize(String method, byte[] payload) {
        if (payload == null) {
            // OkHttp rejects a POST that has no body, hence the empty one; other verbs without a
            // payload send no body.
            return "POST".equals(method) ? RequestBody.create(new byte[0], JSON) : null;
        }
        return RequestBody.create(payload, JSON);
    }
}
