// Stand-in for the effect-manager SDK (outside code, not served): an error of a task: code, message and cause.
package com.ss.android.ugc.effectmanager.common.task;

public class EffectError {
    public int errorCode;
    public String msg;
    public Exception exception;

    public EffectError(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public EffectError(Exception exception) {
        this(-1, exception == null ? null : exception.getMessage());
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "EffectError{" + errorCode + ", " + msg + "}";
    }
}
