package com.ralnevio.facesdk.fragment;

import android.app.Fragment;

/**
 * The capture screen's UI; the library's caller subclasses it and registers the subclass.
 */
public abstract class FaceUiFragment extends Fragment {
}
