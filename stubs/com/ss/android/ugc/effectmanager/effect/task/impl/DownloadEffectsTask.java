// Stand-in for the effect-manager SDK (outside code, not served): marks each effect done (its unzip path under the cache folder) and posts an EffectMessage (what 15) each.
package com.ss.android.ugc.effectmanager.effect.task.impl;

import android.os.Handler;
import com.ss.android.ugc.effectmanager.common.task.EffectTask;
import com.ss.android.ugc.effectmanager.config.EffectConfig;
import com.ss.android.ugc.effectmanager.effect.model.DownloadEffectExtra;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.task.message.EffectMessage;
import java.io.File;
import java.util.List;

public class DownloadEffectsTask extends EffectTask {
    private final EffectConfig config;
    private final List<Effect> effects;
    private final Handler handler;

    public DownloadEffectsTask(EffectConfig config, List<Effect> effects, String uri, Handler handler, DownloadEffectExtra extra) {
        super(uri);
        this.config = config;
        this.effects = effects;
        this.handler = handler;
    }

    /**
     * Nothing is fetched or unzipped in this stub, unlike the SDK task, which downloads each
     * effect; here each effect only gets a path and a message.
     */
    @Override
    public void run() {
        File dir = config.effectContext == null ? null : config.effectContext.cacheDir;
        for (Effect effect : effects) {
            if (dir != null && effect.getUnzipPath() == null) {
                effect.setUnzipPath(new File(dir, String.valueOf(effect.getEffectId())).getAbsolutePath());
            }
            EffectMessage m = new EffectMessage();
            m.key = taskFlag;
            m.effect = effect;
            handler.sendMessage(handler.obtainMessage(15, m));
        }
    }
}
