/*
 * Orientations the capture screen may use; parcels store them by ordinal.
 */
package com.ralnevio.facesdk.enums;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE
}
