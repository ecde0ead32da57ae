// Stand-in for the effect-manager SDK (outside code, not served): a task result.
package com.ss.android.ugc.effectmanager.effect.execution.result;

import com.ss.android.ugc.effectmanager.common.model.EffectResponse;

public class UpdateTagTaskResult extends EffectResponse {
}
