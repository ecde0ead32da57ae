/*
 * Checked exception that carries only a message and no other data.
 */
package com.ss.android.ugc.effectmanager.common.error;

public class EffectMessageException extends Exception {

    public EffectMessageException(String message) {
        super(message);
    }

}
