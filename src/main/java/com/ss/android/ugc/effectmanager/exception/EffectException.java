/*
 * Checked exception whose four constructors mirror Exception's, taking a message, a cause, both,
 * or neither.
 */
package com.ss.android.ugc.effectmanager.exception;

public class EffectException extends Exception {
    public EffectException() {
    }

    public EffectException(String message) {
        super(message);
    }

    public EffectException(String message, Throwable cause) {
        super(message, cause);
    }

    public EffectException(Throwable cause) {
        super(cause);
    }
}
