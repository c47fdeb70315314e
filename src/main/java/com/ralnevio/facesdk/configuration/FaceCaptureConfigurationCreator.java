/*
 * Rebuilds a FaceCaptureConfiguration by passing each parcel value to its builder in write order,
 * then reads two trailing floats for timeout and hold-still.
 */
package com.ralnevio.facesdk.configuration;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.ralnevio.facesdk.fragment.FaceUiFragment;

/**
 * Reads back what FaceCaptureConfiguration.writeToParcel wrote, in the same order.
 */
final class FaceCaptureConfigurationCreator implements Parcelable.Creator<FaceCaptureConfiguration> {
    @Override
    public FaceCaptureConfiguration createFromParcel(Parcel parcel) {
        FaceCaptureConfiguration.Builder builder = new FaceCaptureConfiguration.Builder()
                .setCameraId(parcel.readInt())
                .setCameraSwitchEnabled(parcel.readInt() != 0);
        // A null name means no fragment class was written, so the builder keeps its default.
        String uiFragmentClass = parcel.readString();
        if (uiFragmentClass != null) {
            try {
                // asSubclass throws ClassCastException when the class is not a FaceUiFragment;
                // only a missing class is wrapped as BadParcelableException.
                builder.registerUiFragmentClass(Class.forName(uiFragmentClass).asSubclass(FaceUiFragment.class));
            } catch (ClassNotFoundException e) {
                throw new BadParcelableException(e);
            }
        }
        builder.setTorchButtonEnabled(parcel.readInt() != 0)
                .setCloseButtonEnabled(parcel.readInt() != 0)
                .setCopyright(parcel.readInt() != 0);
        int count = parcel.readInt();
        // A count of -1 means no orientations were written, so none are read.
        if (count >= 0) {
            FaceCaptureConfiguration.Builder.readScreenOrientations(builder, count, parcel);
        }
        // Java evaluates arguments left to right, so the first float goes to timeout and the
        // second to hold-still, matching the write order.
        return builder.setTimeout(parcel.readFloat()).setHoldStillDuration(parcel.readFloat()).build();
    }

    @Override
    public FaceCaptureConfiguration[] newArray(int size) {
        return new FaceCaptureConfiguration[size];
    }
}
