/*
 * Checked exception carrying a message and, through the second constructor, an underlying cause.
 */
package com.solritro.m77.model;

import androidx.annotation.Keep;

@Keep
public class WvException extends Exception {
    public WvException(String message, Throwable cause) {
        super(message, cause);
    }

    public WvException(String message) {
        super(message);
    }
}
