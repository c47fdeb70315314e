/*
 * BaseRequest.sendRequest calls it once per call with the HTTP method and the raw payload.
 */
package com.ralnevio.facesdk.api;

import okhttp3.RequestBody;

/**
 * Turns a request's payload into the body that is sent, or null for a call without one.
 */
interface RequestSerializer {
    RequestBody serialize(String method, byte[] payload);
}
