/*
 * Implements the base class's creation methods by returning a new JSON request serializer, a new
 * JSON response parser and a new default response handler, while the callback method returns null.
 */
package com.ralnevio.facesdk.api;

public final class ApiFactory extends ApiFactoryBase {
    ApiFactory() {
    }

    @Override
    final RequestSerializer createRequestSerializer() {
        return new JsonRequestSerializer();
    }

    @Override
    final ResponseParser createResponseParser() {
        return new JsonResponseParser();
    }

    @Override
    final ResponseHandler createResponseHandler() {
        return new DefaultResponseHandler();
    }

    @Override
    final ResponseCallback createCallback() {
        return null;
    }
}
