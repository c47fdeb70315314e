/*
 * Checked exception that pairs a backend status code with the message passed to Exception.
 */
package com.ralnevio.facesdk.exception;

/**
 * An error that the person database backend reports in its answer.
 */
public class PersonDBBackendException extends Exception {
    public final int statusCode;

    public PersonDBBackendException(int statusCode, String msg) {
        super(msg);
        this.statusCode = statusCode;
    }
}
