// Stand-in for the effect-manager SDK (outside code, not served): an event listener that also hears stream progress.
package com.ss.android.ugc.effectmanager.effect.listener;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

public interface EffectStreamListener extends EffectEventListener {
    void onStream(Effect effect, int progress, long totalSize);
}
