/*
 * Turns an OkHttp response into an HttpResult and calls back into the request to read a backend
 * error out of a JSON body.
 */
package com.ralnevio.facesdk.api;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * JSON calls give the body text, and the request's exception for a body that is a JSON object. A
 * successful raw call gives the body's bytes. A non-2xx answer without such an exception is an
 * error too.
 */
final class DefaultResponseHandler implements ResponseHandler {
    @Override
    public HttpResult handle(BaseRequest request, Response response, ResponseParser parser, boolean isJson) throws IOException {
        // Only a successful raw call skips the text; a refused raw call falls through, so its JSON
        // error body is read.
        if (!isJson && response.isSuccessful()) {
            return new HttpResult(response.body().bytes(), null);
        }
        String text = response.body().string();
        JSONObject jsonObject = parser.parse(text);
        // A body that is not JSON, such as "down", gives a null object and so no backend
        // exception.
        Throwable error = jsonObject != null ? request.buildException(jsonObject) : null;
        if (error == null && !response.isSuccessful()) {
            // For example, a 500 with a plain-text body becomes "HTTP 500 " followed by the reason
            // phrase.
            error = new IOException("HTTP " + response.code() + " " + response.message());
        }
        return new HttpResult(text, error);
    }
}
