/*
 * Receives either a list of string ids on success or an EffectError.
 */
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.EffectError;

import java.util.List;

public interface IdListListener {
    void onFailed(EffectError effectError);

    void onSuccess(List<String> list);
}
