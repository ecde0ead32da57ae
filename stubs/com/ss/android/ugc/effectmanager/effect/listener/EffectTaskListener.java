// Stand-in for the effect-manager SDK (outside code, not served): a listener of a named task.
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.EffectError;

public interface EffectTaskListener {
    void onSuccess(String name);

    void onFailed(String name, EffectError error);
}
