/*
 * Holds face-capture camera settings, built through the nested Builder. The Builder keeps every
 * option with a default, and the constructor passes the camera and UI options to
 * CameraConfiguration while keeping timeout and hold-still duration only when they are positive,
 * otherwise null. Parceling writes the base fields first and then the two floats, with -1 standing
 * for null.
 */
package com.ralnevio.facesdk.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnevio.facesdk.enums.ScreenOrientation;
import com.ralnevio.facesdk.fragment.FaceUiFragment;

public final class FaceCaptureConfiguration extends CameraConfiguration {
    public static final Parcelable.Creator<FaceCaptureConfiguration> CREATOR = new FaceCaptureConfigurationCreator();
    private final Float holdStillDuration;
    private final Float timeout;

    public static class Builder {
        private boolean cameraSwitchEnabled;
        private boolean closeButtonEnabled = true;
        private int cameraId = -1;
        private boolean copyright = true;
        private float holdStillDuration = -1.0f;
        private ScreenOrientation[] screenOrientations;
        private float timeout = -1.0f;
        private boolean torchButtonEnabled = true;
        private Class uiFragmentClass;

        // restores the orientations written to the parcel as ordinals
        static Builder readScreenOrientations(Builder builder, int count, Parcel parcel) {
            // count must match the number of ordinals written, and each ordinal indexes
            // ScreenOrientation.values(), so a value outside that range throws.
            int[] ordinals = new int[count];
            parcel.readIntArray(ordinals);
            ScreenOrientation[] orientations = new ScreenOrientation[count];
            for (int index = 0; index < count; index++) {
                orientations[index] = ScreenOrientation.values()[ordinals[index]];
            }
            builder.screenOrientations = orientations;
            return builder.self();
        }

        public Builder registerUiFragmentClass(Class<? extends FaceUiFragment> uiFragmentClass) {
            this.uiFragmentClass = uiFragmentClass;
            return self();
        }

        public Builder setCameraId(int cameraId) {
            this.cameraId = cameraId;
            return self();
        }

        public Builder setCameraSwitchEnabled(boolean cameraSwitchEnabled) {
            this.cameraSwitchEnabled = cameraSwitchEnabled;
            return self();
        }

        public Builder setCloseButtonEnabled(boolean closeButtonEnabled) {
            this.closeButtonEnabled = closeButtonEnabled;
            return self();
        }

        public Builder setCopyright(boolean copyright) {
            this.copyright = copyright;
            return self();
        }

        public Builder setHoldStillDuration(float holdStillDuration) {
            this.holdStillDuration = holdStillDuration;
            return self();
        }

        public Builder setScreenOrientation(ScreenOrientation... screenOrientations) {
            // The varargs array is stored as given; calling with no arguments stores an empty
            // array.
            this.screenOrientations = screenOrientations;
            return self();
        }

        public Builder setTimeout(float timeout) {
            this.timeout = timeout;
            return self();
        }

        public Builder setTorchButtonEnabled(boolean torchButtonEnabled) {
            this.torchButtonEnabled = torchButtonEnabled;
            return self();
        }

        public FaceCaptureConfiguration build() {
            return new FaceCaptureConfiguration(this);
        }

        /**
         * Returning this is what lets each setter be chained.
         */
        public Builder self() {
            return this;
        }
    }

    protected FaceCaptureConfiguration(Builder builder) {
        super(builder.cameraId, builder.cameraSwitchEnabled, builder.uiFragmentClass, builder.torchButtonEnabled, builder.closeButtonEnabled, builder.copyright, builder.screenOrientations);
        // Both the -1 default and any non-positive value become null; setTimeout(2.5f) gives
        // getTimeout() 2.5, while setTimeout(0) gives null.
        if (builder.timeout > 0.0f) {
            this.timeout = Float.valueOf(builder.timeout);
        } else {
            this.timeout = null;
        }
        if (builder.holdStillDuration > 0.0f) {
            this.holdStillDuration = Float.valueOf(builder.holdStillDuration);
        } else {
            this.holdStillDuration = null;
        }
    }

    public Float getHoldStillDuration() {
        return this.holdStillDuration;
    }

    public Float getTimeout() {
        return this.timeout;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The two floats follow the base fields in this exact order, timeout then hold-still
        // duration, so the reading side must consume them in the same order.
        parcel.writeFloat(this.timeout != null ? this.timeout.floatValue() : -1.0f);
        parcel.writeFloat(this.holdStillDuration != null ? this.holdStillDuration.floatValue() : -1.0f);
    }
}
