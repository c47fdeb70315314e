/*
 * Tests FaceCaptureConfiguration: timeout and hold-still keep only positive values. A fully set
 * configuration and a default one both survive a Parcel round trip; the creator uses up every
 * written byte and writes the same bytes again.
 */
package com.ralnevio.facesdk.configuration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.ralnevio.facesdk.enums.ScreenOrientation;
import com.ralnevio.facesdk.fragment.FaceUiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceCaptureConfigurationTest {
    /**
     * A concrete FaceUiFragment whose class name the parcel carries and the creator loads again.
     */
    public static class UiFragment extends FaceUiFragment {
    }

    @Test
    public void keepsTimeoutAndHoldStillOnlyAboveZero() {
        // Zero and negative values both read back as null, not as the number given.
        FaceCaptureConfiguration unset = new FaceCaptureConfiguration.Builder().setTimeout(0.0f).setHoldStillDuration(-2.0f).build();
        assertNull(unset.getTimeout());
        assertNull(unset.getHoldStillDuration());

        FaceCaptureConfiguration set = new FaceCaptureConfiguration.Builder().setTimeout(0.5f).setHoldStillDuration(3.0f).build();
        assertEquals(0.5f, set.getTimeout(), 0.0f);
        assertEquals(3.0f, set.getHoldStillDuration(), 0.0f);
    }

    @Test
    public void comesBackFromItsParcelWithEveryField() {
        FaceCaptureConfiguration full = new FaceCaptureConfiguration.Builder().setCameraId(1)
                .setCameraSwitchEnabled(true).registerUiFragmentClass(UiFragment.class)
                .setTorchButtonEnabled(false).setCloseButtonEnabled(false).setCopyright(false)
                .setScreenOrientation(ScreenOrientation.LANDSCAPE, ScreenOrientation.PORTRAIT)
                .setTimeout(12.5f).setHoldStillDuration(2.0f).build();
        // A builder with nothing set covers the default values as well.
        for (FaceCaptureConfiguration written : new FaceCaptureConfiguration[] {full, new FaceCaptureConfiguration.Builder().build()}) {
            Parcel parcel = Parcel.obtain();
            written.writeToParcel(parcel, 0);
            // Saved before reading, to compare with a second write of what was read.
            byte[] bytes = parcel.marshall();
            parcel.setDataPosition(0);
            FaceCaptureConfiguration read = FaceCaptureConfiguration.CREATOR.createFromParcel(parcel);
            // A read position at the end shows the creator read exactly what was written.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            parcel.recycle();

            Parcel again = Parcel.obtain();
            read.writeToParcel(again, 0);
            // Equal bytes show that every field came back, including those without getters.
            assertArrayEquals(bytes, again.marshall());
            again.recycle();
            // getTimeout and getHoldStillDuration can return null, so assertEquals compares them
            // as objects.
            assertEquals(written.getTimeout(), read.getTimeout());
            assertEquals(written.getHoldStillDuration(), read.getHoldStillDuration());
        }
    }
}
