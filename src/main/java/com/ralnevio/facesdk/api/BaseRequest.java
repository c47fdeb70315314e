/*
 * Base for requests that make one blocking HTTP call through OkHttp. The constructor asks the
 * factory for the serializer, parser and handler once, so every call made by one request shares
 * them. sendRequest builds the OkHttp request from method, url, headers and serialized payload,
 * runs it synchronously, and lets the handler turn the response into an HttpResult. Subclasses
 * supply buildException and parseResponse, and the handler calls back into them through the
 * request.
 */
package com.ralnevio.facesdk.api;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Sends a call through the serializer, handler and parser that its factory creates.
 */
abstract class BaseRequest {
    final OkHttpClient client;
    final String baseUrl;
    private final RequestSerializer serializer;
    private final ResponseParser parser;
    private final ResponseHandler handler;

    BaseRequest(OkHttpClient client, String baseUrl, ApiFactoryBase options) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.serializer = options.createRequestSerializer();
        this.parser = options.createResponseParser();
        this.handler = options.createResponseHandler();
    }

    /**
     * A failed connection becomes the result's error; nothing is thrown for it.
     */
    final HttpResult sendRequest(String method, String url, Map<String, String> headers, byte[] payload, boolean isJson) {
        Request request = new Request.Builder().url(url).headers(Headers.of(headers))
                .method(method, serializer.serialize(method, payload)).build();
        // try-with-resources closes the response, so the handler must read the body inside handle;
        // an IOException while reading it lands in the same catch.
        try (Response response = client.newCall(request).execute()) {
            return handler.handle(this, response, parser, isJson);
        } catch (IOException e) {
            // Null data with the exception as its error.
            return new HttpResult(null, e);
        }
    }

    /**
     * A null result means the JSON holds no backend error, and the handler then falls back to the
     * HTTP status.
     */
    protected abstract Exception buildException(JSONObject jsonObject);

    protected abstract ParsedResult parseResponse(JSONObject jsonObject);
}
