/*
 * Plays the capture animation twice, once left to finish and once cancelled at once, and checks
 * that each run calls the listener exactly once and leaves the view fully opaque.
 */
package com.ralnevio.facesdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceCaptureViewTest {
    @Test
    public void endedOrCancelledAnimationTellsTheHostOnce() {
        for (boolean cancel : new boolean[] {false, true}) {
            FaceCaptureView view = new FaceCaptureView(RuntimeEnvironment.getApplication());
            // A one-element array, because a lambda cannot change a local int.
            int[] calls = {0};
            view.setOnReadyToCaptureListener(() -> calls[0]++);

            view.playCaptureAnimation();
            if (cancel) {
                view.captureAnimator.cancel();
            }
            // Idling the main looper drives the animator to its end.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, calls[0]);
            assertEquals(1.0f, view.getAlpha(), 0.0f);
        }
    }
}
