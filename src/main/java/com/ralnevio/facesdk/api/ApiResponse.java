/*
 * Immutable pair of data and error message; a null errorMessage is what the tests treat as
 * success.
 */
package com.ralnevio.facesdk.api;

/**
 * What a request hands back: the response data and, if the call failed, its error message.
 */
final class ApiResponse {
    final Object data;
    final String errorMessage;

    ApiResponse(Object data, String errorMessage) {
        this.data = data;
        this.errorMessage = errorMessage;
    }
}
