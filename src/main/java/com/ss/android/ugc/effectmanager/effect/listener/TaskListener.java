/*
 * Task lifecycle callbacks: a start notice, then either success or an EffectError.
 */
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.EffectError;

public interface TaskListener {
    void onFailed(EffectError effectError);

    void onStart();

    void onSuccess();
}
