// Stand-in for the effect-manager SDK (outside code, not served): a task result.
package com.ss.android.ugc.effectmanager.effect.execution.result;

import com.ss.android.ugc.effectmanager.common.task.EffectError;
import java.util.Map;

public class TagMapTaskResult {
    public String taskId;
    public Map<String, String> tags;
    public EffectError tagError;
}
