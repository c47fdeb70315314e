/*
 * Tests PersonDbRequest against a MockWebServer: how request types map to HTTP calls, the paging
 * query, raw downloads and error reporting. MockWebServer answers in queue order, so each call
 * enqueues its answer first and then inspects what was sent with takeRequest. The base URL ends in
 * /base, so every expected path starts with it.
 */
package com.ralnevio.facesdk.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PersonDbRequestTest {
    private static final String BODY = "{\"name\":\"Ann\"}";
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, started in start
     * and shut down in stop.
     */
    private final MockWebServer server = new MockWebServer();
    private PersonDbRequest request;

    @Before
    public void start() throws IOException {
        server.start();
        request = new PersonDbRequest(new RequestParams(new OkHttpClient(), server.url("/base").toString(), new ApiFactory()), 0);
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    private RecordedRequest execute(int type, String id, Integer page, Integer size) throws InterruptedException {
        // An empty JSON object, which must give no error, as the next line checks.
        server.enqueue(new MockResponse().setBody("{}"));
        assertNull(request.executeRequest(new PersonRequest(type, id, BODY, page, size)).errorMessage);
        // executeRequest is synchronous, so the request is already recorded and takeRequest does
        // not wait.
        return server.takeRequest();
    }

    @Test
    public void eachTypeSendsItsVerbPathAndBody() throws InterruptedException {
        // Columns are type, verb, path and whether the body is sent. Types 7 and 8 take a
        // person_image id that becomes two segments. 99, an unknown type, falls back to a POST to
        // the base URL with an empty body.
        Object[][] calls = {
                {0, "GET", "/base/api/persons", false},
                {1, "GET", "/base/api/persons/p1", false},
                {2, "POST", "/base/api/persons", true},
                {3, "PUT", "/base/api/persons/p1", true},
                {4, "DELETE", "/base/api/persons/p1", false},
                {5, "GET", "/base/api/persons/p1/images", false},
                {6, "POST", "/base/api/persons/p1/images", true},
                {7, "GET", "/base/api/persons/p1/images/i2", false},
                {8, "DELETE", "/base/api/persons/p1/images/i2", false},
                {9, "GET", "/base/api/persons/p1/groups", false},
                {10, "GET", "/base/api/groups", false},
                {11, "GET", "/base/api/groups/p1/persons", false},
                {12, "POST", "/base/api/groups", true},
                {13, "PUT", "/base/api/groups/p1", true},
                {14, "DELETE", "/base/api/groups/p1", false},
                {15, "GET", "/base/api/groups/p1", false},
                {16, "PUT", "/base/api/groups/p1/persons", true},
                {17, "POST", "/base/api/search", true},
                {99, "POST", "/base", false},
        };
        for (Object[] call : calls) {
            int type = (Integer) call[0];
            RecordedRequest sent = execute(type, type == 7 || type == 8 ? "p1_i2" : "p1", null, null);
            assertEquals("type " + type, call[1], sent.getMethod());
            assertEquals("type " + type, call[2], sent.getPath());
            // A GET or DELETE sends no body, and reading its empty buffer gives "".
            assertEquals("type " + type, (Boolean) call[3] ? BODY : "", sent.getBody().readUtf8());
            // Checked even for verbs without a body, so the header must come from the request's
            // headers, not only from the body's media type.
            assertEquals("type " + type, "application/json", sent.getHeader("Content-Type"));
        }
    }

    @Test
    public void pagesOnlyWhenPageAndSizeAreBothSet() throws InterruptedException {
        // Only page and size together add the query: 2 and 20 give ?page=2&size=20, and either one
        // alone adds nothing.
        assertEquals("/base/api/persons?page=2&size=20", execute(0, null, 2, 20).getPath());
        assertEquals("/base/api/persons", execute(0, null, 2, null).getPath());
        assertEquals("/base/api/persons", execute(0, null, null, 20).getPath());
    }

    @Test
    public void rawImageDownloadGivesTheBytesUnchanged() {
        // 0x89 and 0xff are not valid UTF-8 on their own, so any trip through text would change
        // them.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff};
        server.enqueue(new MockResponse().setBody(new Buffer().write(image)));
        ApiResponse response = request.executeRequest(new PersonRequest(7, "p1_i2", null, null, null));
        assertArrayEquals(image, (byte[]) response.data);
        assertNull(response.errorMessage);
    }

    @Test
    public void failedCallsGiveTheirErrorMessage() throws IOException {
        // The backend error shape: its msg becomes errorMessage.
        String error = "{\"status_code\":404,\"msg\":\"no person p9\"}";
        server.enqueue(new MockResponse().setResponseCode(404).setBody(error));
        ApiResponse backendError = request.executeRequest(new PersonRequest(1, "p9", null, null, null));
        assertEquals("no person p9", backendError.errorMessage);
        // The body text stays as data beside the error.
        assertEquals(error, backendError.data);

        // a raw download that the backend refuses reads its JSON error too
        server.enqueue(new MockResponse().setResponseCode(404).setBody(error));
        assertEquals("no person p9", request.executeRequest(new PersonRequest(7, "p9_i1", null, null, null)).errorMessage);

        // a non-2xx answer without a backend error body
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        // A 500 with a non-JSON body, so the message comes from the handler's HTTP status
        // fallback.
        assertNotNull(request.executeRequest(new PersonRequest(0, null, null, null, null)).errorMessage);

        // With the server shut down the next call cannot connect, so BaseRequest's IOException
        // branch gives null data.
        server.shutdown();
        ApiResponse refused = request.executeRequest(new PersonRequest(0, null, null, null, null));
        assertNotNull(refused.errorMessage);
        assertNull(refused.data);
    }
}
