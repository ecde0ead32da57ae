// Stand-in for the effect-manager SDK (outside code, not served): a named task listener that also hears progress.
package com.ss.android.ugc.effectmanager.effect.listener;

public interface EffectProgressListener extends EffectTaskListener {
    void onProgress(String name, int progress, long totalSize);
}
