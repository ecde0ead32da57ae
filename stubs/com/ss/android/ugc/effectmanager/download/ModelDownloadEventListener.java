// Stand-in for the effect-manager SDK (outside code, not served): events of a model download.
package com.ss.android.ugc.effectmanager.download;

import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.model.ModelInfo;

public interface ModelDownloadEventListener {
    void onModelDownloadStart(Effect effect, ModelInfo info);

    void onModelNotFound(Effect effect, Exception e);

    void onModelDownloadError(Effect effect, ModelInfo info, Exception e);

    void onModelDownloadSuccess(Effect effect, ModelInfo info, long time);
}
