// Stand-in for the effect-manager SDK (outside code, not served): a task result carrying its task id.
package com.ss.android.ugc.effectmanager.common.model;

public class EffectResponse {
    public String taskId;
}
