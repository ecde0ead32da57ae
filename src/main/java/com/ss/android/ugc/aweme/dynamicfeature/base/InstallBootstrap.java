/*
 * Configures AppContext once with the application, a null release build and a POST function that
 * sends requests through NetworkDelegator. init is synchronized and guarded by a flag, and
 * DynamicInstallTracker calls it from its static initializer. prepareBridge separately starts all
 * plugins through PluginScheduler and does not call init itself.
 */
package com.ss.android.ugc.aweme.dynamicfeature.base;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.morpheus.AppContext;
import com.bytedance.plugin.PluginConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.apputil.ExApkConfigDelegator;
import com.ss.android.ex.network.NetworkDelegator;

public class InstallBootstrap {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * volatile makes the flag visible to readers; it is written only inside the synchronized init.
     */
    private static volatile boolean inited;

    public static synchronized void init() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 40643, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 40643, new Class[0], Void.TYPE);
            return;
        }
        if (inited) {
            return;
        }
        AppContext.init(new PluginConfig() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Application getApplication() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 40646, new Class[0], Application.class)) {
                        return (Application) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 40646, new Class[0], Application.class);
                    }
                    // The Application is fetched from ExApkConfigDelegator each time AppContext
                    // asks, rather than being captured at init.
                    return ExApkConfigDelegator.INSTANCE.getApplication();
                }

                @Override
                public String getReleaseBuild() {
                    return null;
                }

                @Override
                public String executePost(int method, String url, byte[] content, String contentType) throws Exception {
                    if (PatchProxy.isSupport(new Object[]{method, url, content, contentType}, this, changeQuickRedirect, false, 40648, new Class[]{Integer.TYPE, String.class, byte[].class, String.class}, String.class)) {
                        return (String) PatchProxy.accessDispatch(new Object[]{method, url, content, contentType}, this, changeQuickRedirect, false, 40648, new Class[]{Integer.TYPE, String.class, byte[].class, String.class}, String.class);
                    }
                    // Without a server device ID, no request is sent and null is returned to
                    // AppContext.
                    if (!TextUtils.isEmpty(ExApkConfigDelegator.INSTANCE.getServerDeviceId())) {
                        return NetworkDelegator.INSTANCE.executePost(method, url, content, contentType);
                    }
                    return null;
                }
            });

        // Set only after AppContext.init returns, so if that call throws, the flag stays false and
        // the next call tries again.
        inited = true;
    }

    public static void prepareBridge() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 40645, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 40645, new Class[0], Void.TYPE);
            return;
        }
        // Runs whether or not init has happened.
        com.bytedance.plugin.PluginScheduler.startAll();
    }

}
