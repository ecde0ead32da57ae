// Stand-in for the effect-manager SDK (outside code, not served): hears a cancelable task.
package com.ss.android.ugc.effectmanager.effect.task;

import com.ss.android.ugc.effectmanager.common.model.EffectError;

public interface CancelableTaskListener<T> {
    void onStart(CancelableTask<T> task);

    void onCancel(CancelableTask<T> task);

    void onResult(CancelableTask<T> task, T response);

    void onError(CancelableTask<T> task, EffectError error);

    void onProgress(CancelableTask<T> task, int progress, long size);
}
