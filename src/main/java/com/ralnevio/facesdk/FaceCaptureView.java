/*
 * Runs a one-shot fade: playCaptureAnimation builds a fresh ValueAnimator whose updates set the
 * alpha. An end listener sends both a normal end and a cancel to onCaptureAnimationReadyToCapture,
 * which restores full alpha and calls the host's listener if one is set.
 */
package com.ralnevio.facesdk;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays the capture animation, a short fade of the view, and tells the host when it may capture.
 */
public class FaceCaptureView extends View {
    public interface OnReadyToCaptureListener {
        void onReadyToCapture();
    }

    /**
     * Not private so tests can cancel it; each playCaptureAnimation call replaces it with a new
     * animator.
     */
    ValueAnimator captureAnimator;
    private OnReadyToCaptureListener readyToCaptureListener;

    public FaceCaptureView(Context context) {
        super(context);
    }

    public FaceCaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnReadyToCaptureListener(OnReadyToCaptureListener listener) {
        this.readyToCaptureListener = listener;
    }

    public void playCaptureAnimation() {
        // Dips to 0.3 alpha and comes back to 1.0 within 300 ms.
        captureAnimator = ValueAnimator.ofFloat(1.0f, 0.3f, 1.0f).setDuration(300);
        captureAnimator.addUpdateListener(animation -> setAlpha((Float) animation.getAnimatedValue()));
        captureAnimator.addListener(new AnimationEndListener(this));
        captureAnimator.start();
    }

    /**
     * Called when the capture animation ends or is cancelled.
     */
    void onCaptureAnimationReadyToCapture() {
        // Needed because a cancel stops the fade wherever it was, for example at 0.6.
        setAlpha(1.0f);
        if (readyToCaptureListener != null) {
            readyToCaptureListener.onReadyToCapture();
        }
    }
}
