/*
 * Receives either a list of Effect objects on success or an EffectError on failure.
 */
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.EffectError;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

public interface EffectListListener {
    void onFailed(EffectError effectError);

    void onSuccess(List<Effect> list);
}
