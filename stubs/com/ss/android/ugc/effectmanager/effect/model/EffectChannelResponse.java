// Stand-in for the effect-manager SDK (outside code, not served): the effects of one panel channel.
package com.ss.android.ugc.effectmanager.effect.model;

import java.util.ArrayList;
import java.util.List;

public class EffectChannelResponse {
    public String panel;
    public List<Effect> allCategoryEffects = new ArrayList<>();
}
