/*
 * Plain holder grouping an Effect with a list of URL strings and a name, all public fields set by
 * the constructor.
 */
package com.ss.android.ugc.effectmanager.effect.result;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

public class EffectResult {
    public Effect effect;
    public List<String> urlList;
    public String name;

    public EffectResult(Effect effect, List<String> urlList, String name) {
        this.effect = effect;
        this.urlList = urlList;
        this.name = name;
    }
}
