/*
 * Fluent builder for ApiResponse: each setter returns the builder, and any field never set stays
 * null in the built response.
 */
package com.ralnevio.facesdk.api;

final class ApiResponseBuilder {
    private Object data;
    private String errorMessage;

    ApiResponseBuilder setData(Object data) {
        this.data = data;
        return this;
    }

    ApiResponseBuilder setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    ApiResponse build() {
        return new ApiResponse(data, errorMessage);
    }
}
