// Stand-in for the effect-manager SDK (outside code, not served): a task result.
package com.ss.android.ugc.effectmanager.effect.execution.result;

import com.ss.android.ugc.effectmanager.common.task.EffectError;
import java.util.List;

public class FavoriteIdTaskResult {
    public String taskId;
    public boolean success;
    public List<String> favoriteIds;
    public EffectError error;
}
