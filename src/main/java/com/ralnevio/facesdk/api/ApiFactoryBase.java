/*
 * Abstract factory for the four parts of a request; BaseRequest's constructor calls the first
 * three once each.
 */
package com.ralnevio.facesdk.api;

/**
 * Creates the parts that a request runs through; BaseRequest takes them from here.
 */
abstract class ApiFactoryBase {
    abstract RequestSerializer createRequestSerializer();

    abstract ResponseParser createResponseParser();

    abstract ResponseHandler createResponseHandler();

    abstract ResponseCallback createCallback();
}
