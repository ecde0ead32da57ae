// Stand-in for the effect-manager SDK (outside code, not served): the default handler, holding what it is built with.
package com.ss.android.ugc.effectmanager.effect.impl.handler;

import com.ss.android.ugc.effectmanager.common.service.EffectService;
import com.ss.android.ugc.effectmanager.effect.api.EffectHandler;
import com.ss.android.ugc.effectmanager.network.EffectNetWorker;

public class DefaultEffectHandler implements EffectHandler {
    public final EffectNetWorker networker;
    public final EffectService effectService;
    public final String appId;
    public final String accessKey;

    public DefaultEffectHandler(EffectNetWorker networker, EffectService effectService, String appId, String accessKey) {
        this.networker = networker;
        this.effectService = effectService;
        this.appId = appId;
        this.accessKey = accessKey;
    }
}
