/*
 * A task reports either a completion flag on success or an error.
 */
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.EffectError;

public interface EffectCallback {
    void onComplete(boolean complete);

    void onFailed(EffectError effectError);
}
