/*
 * Predicate over EffectTask: subclasses decide through accept which tasks pass.
 */
package com.ss.android.ugc.effectmanager.exception.filter;

import com.ss.android.ugc.effectmanager.common.task.EffectTask;

public abstract class EffectFilter {
    public abstract boolean accept(EffectTask effectTask);
}
