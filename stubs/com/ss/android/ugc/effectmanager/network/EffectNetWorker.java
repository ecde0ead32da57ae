// Stand-in for the effect-manager SDK (outside code, not served): the SDK network worker over the host downloader.
package com.ss.android.ugc.effectmanager.network;

import android.content.Context;
import com.ss.android.ugc.effectmanager.common.service.Downloader;

public class EffectNetWorker {
    public final Downloader downloader;
    public final Context context;

    public EffectNetWorker(Downloader downloader, Context context) {
        this.downloader = downloader;
        this.context = context;
    }
}
