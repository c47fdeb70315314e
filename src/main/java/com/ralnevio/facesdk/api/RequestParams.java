/*
 * Bundles BaseRequest's three constructor arguments. The factory is only stored here;
 * BaseRequest's constructor is what calls it.
 */
package com.ralnevio.facesdk.api;

import okhttp3.OkHttpClient;

/**
 * What a request needs: the HTTP client, the backend's base URL and the factory of its parts.
 */
final class RequestParams {
    final OkHttpClient client;
    final String baseUrl;
    final ApiFactoryBase options;

    RequestParams(OkHttpClient client, String baseUrl, ApiFactoryBase options) {
        this.client = client;
        this.baseUrl = baseUrl;
        this.options = options;
    }
}
