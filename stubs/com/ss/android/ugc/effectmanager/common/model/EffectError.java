// Stand-in for the effect-manager SDK (outside code, not served): the newer name of the task error.
package com.ss.android.ugc.effectmanager.common.model;

public class EffectError extends com.ss.android.ugc.effectmanager.common.task.EffectError {
    public EffectError(int errorCode, String msg) {
        super(errorCode, msg);
    }

    public EffectError(Exception exception) {
        super(exception);
    }
}
