// Stand-in for the effect-manager SDK (outside code, not served): a task the SDK runs on its executor.
package com.ss.android.ugc.effectmanager.common.task;

public abstract class EffectTask implements Runnable {
    public final String taskFlag;

    protected EffectTask(String taskFlag) {
        this.taskFlag = taskFlag;
    }
}
