/*
 * Stand-in for the patch SDK's provider observer (SDK, not served): when the main process changes the
 * patch list (content://<package>.frankie), this process reloads and applies it.
 */
package com.bytedance.frankie.provider;

import android.database.ContentObserver;
import android.os.Handler;
import com.bytedance.frankie.FrankieManager;
import com.bytedance.frankie.MossManager;

public class PatchChangeObserver extends ContentObserver {
    public PatchChangeObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        FrankieManager manager = FrankieManager.getInstance();
        if (manager.application != null && manager.config != null) {
            MossManager.getInstance(manager.application).fetchAndApply(manager.config.getUpdateVersionCode(),
                    FrankieManager.getProcessName(manager.application));
        }
    }
}
