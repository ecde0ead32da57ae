// Stand-in for the effect-manager SDK (outside code, not served): a task result.
package com.ss.android.ugc.effectmanager.effect.execution.result;

import com.ss.android.ugc.effectmanager.common.task.EffectError;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import java.util.List;

public class FavoriteItemListTaskResult {
    public String taskId;
    public List<Effect> favoriteItems;
    public EffectError error;
}
