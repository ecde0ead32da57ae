// Stand-in for the effect-manager SDK (outside code, not served): the configuration the repositories are built from.
package com.ss.android.ugc.effectmanager.config;

import com.ss.android.ugc.effectmanager.EffectContext;

public class EffectConfig {
    public EffectContext effectContext;

    public EffectConfig(EffectContext effectContext) {
        this.effectContext = effectContext;
    }
}
