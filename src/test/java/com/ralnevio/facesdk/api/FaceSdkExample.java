/*
 * Uses the library the way a host would and prints each result. It builds the face model,
 * round-trips a capture configuration through a Parcel and plays the capture animation. It then
 * walks through a person database session against the backend named by the facesdk.backend
 * property. The backend calls depend on one another: ids from the create calls feed later paths
 * and bodies, so a create that fails makes id throw.
 */
package com.ralnevio.facesdk.api;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;

import com.ralnevio.facesdk.FaceCaptureView;
import com.ralnevio.facesdk.configuration.FaceCaptureConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library as a host uses it, against the backend that -Dfacesdk.backend names (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class FaceSdkExample {
    private PersonDbRequest request;

    private ApiResponse call(String what, int type, String id, String body, Integer page, Integer size) {
        // Every call goes through executeRequest; errors are printed, not thrown.
        ApiResponse response = request.executeRequest(new PersonRequest(type, id, body, page, size));
        // Only a raw image download gives bytes, and they are shown as UTF-8 text because that is
        // how the uploaded content was made.
        Object data = response.data instanceof byte[] ? new String((byte[]) response.data, StandardCharsets.UTF_8) : response.data;
        System.out.println(what + ": " + (response.errorMessage != null ? "error " + response.errorMessage : data));
        return response;
    }

    private static String id(ApiResponse response) throws JSONException {
        // Each create answer is a JSON object with an id field, held as text because these are
        // JSON calls.
        return new JSONObject((String) response.data).getString("id");
    }

    @Test
    public void run() throws JSONException {
        Context context = RuntimeEnvironment.getApplication();
        FaceModel model = new FaceModel(context);
        // Nine floats per triangle: three corners of three coordinates each.
        System.out.printf("face mesh: %d triangles, first vertex (%s, %s, %s)%n", model.scaledVertices.length / 9,
                model.scaledVertices[0], model.scaledVertices[1], model.scaledVertices[2]);

        Parcel parcel = Parcel.obtain();
        new FaceCaptureConfiguration.Builder().setTimeout(30.0f).setHoldStillDuration(1.5f).build().writeToParcel(parcel, 0);
        // Rewind, since writing left the position after the data.
        parcel.setDataPosition(0);
        FaceCaptureConfiguration restored = FaceCaptureConfiguration.CREATOR.createFromParcel(parcel);
        System.out.println("restored configuration: timeout " + restored.getTimeout() + ", hold still " + restored.getHoldStillDuration());

        FaceCaptureView view = new FaceCaptureView(context);
        view.setOnReadyToCaptureListener(() -> System.out.println("capture view: ready to capture"));
        view.playCaptureAnimation();
        // Runs the animation to its end so the listener prints.
        shadowOf(Looper.getMainLooper()).idle();

        // Type numbers select the call; for example, 2 is POST /api/persons and 0 lists persons
        // (see PersonDbRequestTest).
        request = new PersonDbRequest(new RequestParams(new OkHttpClient(), System.getProperty("facesdk.backend", "http://127.0.0.1:8090"), new ApiFactory()), 0);
        String ann = id(call("create person", 2, null, "{\"name\":\"Ann\"}", null, null));
        call("create person", 2, null, "{\"name\":\"Bob\"}", null, null);
        // With size 1, page 1 and page 2 each hold one of the two persons just created.
        call("persons, page 1", 0, null, null, 1, 1);
        call("persons, page 2", 0, null, null, 2, 1);
        // The image travels base64-encoded in the body's content field.
        String content = Base64.getEncoder().encodeToString("face image bytes".getBytes(StandardCharsets.UTF_8));
        String image = id(call("add image", 6, ann, "{\"content\":\"" + content + "\"}", null, null));
        // The id is person and image joined by an underscore, which the request sends as two path
        // segments.
        call("download image", 7, ann + "_" + image, null, null, null);
        String group = id(call("create group", 12, null, "{\"name\":\"staff\"}", null, null));
        call("add to group", 16, group, "{\"add\":[" + ann + "]}", null, null);
        call("group's persons", 11, group, null, null, null);
        call("search", 17, null, "{\"groups\":[" + group + "]}", null, null);
        call("delete person", 4, ann, null, null, null);
        // Reading a person after deleting it shows the error path.
        call("get deleted person", 1, ann, null, null, null);
    }
}
