/*
 * Immutable pair, filled by the response handler or, when the connection fails, by BaseRequest
 * with null data.
 */
package com.ralnevio.facesdk.api;

/**
 * The outcome of one call: the body (text for JSON calls, bytes for a raw download) and, if the
 * call failed, its error.
 */
final class HttpResult {
    final Object data;
    final Throwable error;

    HttpResult(Object data, Throwable error) {
        this.data = data;
        this.error = error;
    }
}
