// Stand-in for the effect-manager SDK (outside code, not served): a listener of effect events.
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

public interface EffectEventListener {
    void onEvent(Effect effect);
}
