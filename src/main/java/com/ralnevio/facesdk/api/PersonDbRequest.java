/*
 * Turns a PersonRequest into one HTTP call against the person database service. Its numeric type
 * selects a path under "/api/persons", "/api/groups" or "/api/search" and an HTTP method, and for
 * create, update and search calls the request body is sent as UTF-8 bytes. Optional paging is
 * added as a query string, the call goes through the inherited sendRequest with a JSON content
 * type, and the returned data and error message are wrapped into an ApiResponse. buildException
 * maps a JSON error carrying "status_code" to a PersonDBBackendException.
 */
package com.ralnevio.facesdk.api;

import com.ralnevio.facesdk.exception.PersonDBBackendException;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.json.JSONObject;

final class PersonDbRequest extends BaseRequest implements ResponseCallback {
    private PersonDbRequest(RequestParams requestParams) {
        super(requestParams.client, requestParams.baseUrl, requestParams.options);
    }

    PersonDbRequest(RequestParams requestParams, int ignored) {
        this(requestParams);
    }

    @Override
    protected final Exception buildException(JSONObject jsonObject) {
        PersonDBBackendException personDBBackendException = null;
        if (jsonObject.has("status_code")) {
            personDBBackendException = new PersonDBBackendException(jsonObject.optInt("status_code"), jsonObject.optString("msg"));
        }
        return personDBBackendException;
    }

    public final ApiResponse executeRequest(PersonRequest personRequest) {
        String url = this.baseUrl;
        String method;
        byte[] payload;
        // false only for the raw image download
        boolean isJson = true;
        String[] split;
        // For example type 3 with id "42" yields PUT baseUrl/api/persons/42 with the body as
        // payload; the POST and PUT cases read body directly, so it must be non-null for them.
        switch (personRequest.type) {
            case 0:
                url = url + "/api/persons";
                method = "GET";
                payload = null;
                break;
            case 1:
                url = url + "/api/persons/" + personRequest.id;
                method = "GET";
                payload = null;
                break;
            case 2:
                url = url + "/api/persons";
                method = "POST";
                payload = personRequest.body.getBytes(StandardCharsets.UTF_8);
                break;
            case 3:
                url = url + "/api/persons/" + personRequest.id;
                method = "PUT";
                payload = personRequest.body.getBytes(StandardCharsets.UTF_8);
                break;
            case 4:
                url = url + "/api/persons/" + personRequest.id;
                method = "DELETE";
                payload = null;
                break;
            case 5:
                url = url + "/api/persons/" + personRequest.id + "/images";
                method = "GET";
                payload = null;
                break;
            case 6:
                url = url + "/api/persons/" + personRequest.id + "/images";
                method = "POST";
                payload = personRequest.body.getBytes(StandardCharsets.UTF_8);
                break;
            case 7:
                // id has the form "<personId>_<imageId>"
                split = personRequest.id.split("_");
                // An id "7_3" gives /api/persons/7/images/3; an id with no underscore leaves split
                // with one element and split[1] throws.
                url = url + "/api/persons/" + split[0] + "/images/" + split[1];
                method = "GET";
                payload = null;
                isJson = false;
                break;
            case 8:
                split = personRequest.id.split("_");
                url = url + "/api/persons/" + split[0] + "/images/" + split[1];
                method = "DELETE";
                payload = null;
                break;
            case 9:
                url = url + "/api/persons/" + personRequest.id + "/groups";
                method = "GET";
                payload = null;
                break;
            case 10:
                url = url + "/api/groups";
                method = "GET";
                payload = null;
                break;
            case 11:
                url = url + "/api/groups/" + personRequest.id + "/persons";
                method = "GET";
                payload = null;
                break;
            case 12:
                url = url + "/api/groups";
                method = "POST";
                payload = personRequest.body.getBytes(StandardCharsets.UTF_8);
                break;
            case 13:
                url = url + "/api/groups/" + personRequest.id;
                method = "PUT";
                payload = personRequest.body.getBytes(StandardCharsets.UTF_8);
                break;
            case 14:
                url = url + "/api/groups/" + personRequest.id;
                method = "DELETE";
                payload = null;
                break;
            case 15:
                url = url + "/api/groups/" + personRequest.id;
                method = "GET";
                payload = null;
                break;
            case 16:
                url = url + "/api/groups/" + personRequest.id + "/persons";
                method = "PUT";
                payload = personRequest.body.getBytes(StandardCharsets.UTF_8);
                break;
            case 17:
                url = url + "/api/search";
                method = "POST";
                payload = personRequest.body.getBytes(StandardCharsets.UTF_8);
                break;
            default:
                // Any unlisted type posts to the bare base URL with no payload.
                method = "POST";
                payload = null;
                break;
        }
        // Paging is added only when both values are present; page 0 and size 20 append
        // "?page=0&size=20".
        if (personRequest.page != null && personRequest.size != null) {
            url = url + String.format("?page=%1$d&size=%2$d", personRequest.page, personRequest.size);
        }
        // The JSON content-type header is sent on every call, including body-less GET and DELETE
        // requests.
        HttpResult result = sendRequest(method, url, Collections.singletonMap("Content-Type", "application/json"), payload, isJson);
        ApiResponseBuilder responseBuilder = new ApiResponseBuilder().setData(result.data);
        Throwable error = result.error;
        // The error message stays null when the result carries no error.
        return responseBuilder.setErrorMessage(error != null ? error.getMessage() : null).build();
    }

    @Override
    protected final ParsedResult parseResponse(JSONObject jsonObject) {
        return null;
    }
}
