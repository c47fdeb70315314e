/*
 * Parcelable base for the camera screen's options, all final and set only through the constructor.
 * writeToParcel writes them in a fixed order that FaceCaptureConfigurationCreator reads back one
 * by one. The creator expects two floats, timeout and then hold-still, after the orientations, so
 * a subclass must write those only after this method's values.
 */
package com.ralnevio.facesdk.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnevio.facesdk.enums.ScreenOrientation;

public abstract class CameraConfiguration implements Parcelable {
    private final int cameraId;
    private final boolean cameraSwitchEnabled;
    /**
     * Raw Class, sent by name only, so Class.forName must be able to find it when the parcel is
     * read.
     */
    private final Class uiFragmentClass;
    private final boolean torchButtonEnabled;
    private final boolean closeButtonEnabled;
    private final boolean copyright;
    private final ScreenOrientation[] screenOrientations;

    protected CameraConfiguration(int cameraId, boolean cameraSwitchEnabled, Class uiFragmentClass, boolean torchButtonEnabled, boolean closeButtonEnabled, boolean copyright, ScreenOrientation[] screenOrientations) {
        this.cameraId = cameraId;
        this.cameraSwitchEnabled = cameraSwitchEnabled;
        this.uiFragmentClass = uiFragmentClass;
        this.torchButtonEnabled = torchButtonEnabled;
        this.closeButtonEnabled = closeButtonEnabled;
        this.copyright = copyright;
        this.screenOrientations = screenOrientations;
    }

    @Override
    public int describeContents() {
        // 0 because nothing written here is a file descriptor.
        return 0;
    }

    /**
     * Writes the fields in constructor order: the fragment class by name (null allowed), the
     * orientations as their count (-1 when unset, with no array following) and their ordinals.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.cameraId);
        // Booleans go as 1 or 0; the creator reads any nonzero value as true.
        parcel.writeInt(this.cameraSwitchEnabled ? 1 : 0);
        parcel.writeString(this.uiFragmentClass != null ? this.uiFragmentClass.getName() : null);
        parcel.writeInt(this.torchButtonEnabled ? 1 : 0);
        parcel.writeInt(this.closeButtonEnabled ? 1 : 0);
        parcel.writeInt(this.copyright ? 1 : 0);
        if (this.screenOrientations == null) {
            // -1 rather than 0 keeps a null array apart from an empty one.
            parcel.writeInt(-1);
            return;
        }
        int[] ordinals = new int[this.screenOrientations.length];
        for (int index = 0; index < ordinals.length; index++) {
            // Ordinals, not names, so reordering ScreenOrientation's constants changes what
            // earlier parcels read back as.
            ordinals[index] = this.screenOrientations[index].ordinal();
        }
        // The count comes before writeIntArray, which writes its own length too; for example
        // {LANDSCAPE, PORTRAIT} writes 2, then 2, 1, 0.
        parcel.writeInt(ordinals.length);
        parcel.writeIntArray(ordinals);
    }
}
