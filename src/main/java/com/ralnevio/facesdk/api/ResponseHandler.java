/*
 * Called by BaseRequest.sendRequest while the response is open; an IOException it throws becomes
 * the result's error.
 */
package com.ralnevio.facesdk.api;

import java.io.IOException;

import okhttp3.Response;

/**
 * Turns the answer to a request into its HttpResult.
 */
interface ResponseHandler {
    HttpResult handle(BaseRequest request, Response response, ResponseParser parser, boolean isJson) throws IOException;
}
