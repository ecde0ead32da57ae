// Stand-in for the effect-manager SDK (outside code, not served): the host-supplied network client.
package com.ss.android.ugc.effectmanager.common.network;

import com.ss.android.ugc.effectmanager.common.EffectRequest;
import java.io.InputStream;

public interface IEffectNetWorker {
    InputStream openStream(EffectRequest request) throws Exception;
}
