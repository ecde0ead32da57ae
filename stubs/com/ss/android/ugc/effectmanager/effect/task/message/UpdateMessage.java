// Stand-in for the effect-manager SDK (outside code, not served): a message a task posts to its handler.
package com.ss.android.ugc.effectmanager.effect.task.message;

import com.ss.android.ugc.effectmanager.common.task.EffectError;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import java.util.List;

public class UpdateMessage {
    public String key;
    public EffectError error;
    public boolean result;
}
