package com.ralnevio.facesdk.api;

/**
 * Marks a receiver of responses; ApiFactory creates none.
 */
interface ResponseCallback {
}
