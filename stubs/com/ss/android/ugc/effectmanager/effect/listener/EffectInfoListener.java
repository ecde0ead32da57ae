// Stand-in for the effect-manager SDK (outside code, not served): a listener of one task kind.
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.common.task.EffectError;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import java.util.List;

public interface EffectInfoListener {
    void onSuccess(Effect effect);

    void onFailed(EffectError error);
}
