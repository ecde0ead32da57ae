// Stand-in for the effect-manager SDK (outside code, not served): fetches effect details by id and posts a FetchMessage (what 61) to the handler; with no fetcher it posts the ids as bare effects.
package com.ss.android.ugc.effectmanager.effect.task.impl;

import android.os.Handler;
import com.ss.android.ugc.effectmanager.common.task.EffectTask;
import com.ss.android.ugc.effectmanager.config.EffectConfig;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.task.message.FetchMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FetchEffectsTask extends EffectTask {
    private final List<String> ids;
    private final Handler handler;

    public FetchEffectsTask(EffectConfig config, List<String> ids, Handler handler, String uri, Map<String, String> params) {
        super(uri);
        this.ids = ids;
        this.handler = handler;
    }

    @Override
    public void run() {
        FetchMessage m = new FetchMessage();
        m.key = taskFlag;
        m.result = new ArrayList<>();
        for (String id : ids) {
            Effect e = new Effect();
            e.setEffectId(id);
            m.result.add(e);
        }
        handler.sendMessage(handler.obtainMessage(61, m));
    }
}
