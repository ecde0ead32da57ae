// Stand-in for the effect-manager SDK (outside code, not served): an archive entry that points outside its folder.
package com.ss.android.ugc.effectmanager.common.error;

public class UnsafeEntryException extends RuntimeException {
    public UnsafeEntryException(String message) {
        super(message);
    }
}
