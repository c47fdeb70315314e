/*
 * Forwards an animator's end event to the face capture view it was built with, telling that view
 * the capture animation has finished.
 */
package com.ralnevio.facesdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimationEndListener extends AnimatorListenerAdapter {

    final FaceCaptureView owner;

    AnimationEndListener(final FaceCaptureView faceCaptureView) {
        owner = faceCaptureView;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // Base end handling runs before the owner is notified.
        super.onAnimationEnd(animation);
        owner.onCaptureAnimationReadyToCapture();
    }
}
