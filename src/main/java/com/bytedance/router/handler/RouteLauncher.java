package com.bytedance.router.handler;

import android.content.Context;

/**
 * Route handler.
 */

public interface RouteLauncher {

    /**
     * Execute launch.
     * @param context Android context.
     */
    void launch(Context context);

}
