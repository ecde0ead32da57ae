/*
 * Sets up the JS bridge once, guarded by the static initialized flag. When debugging is requested,
 * it turns on WebView content debugging. It then configures the bridge SDK and registers the
 * bridge modules whose @BridgeMethod handlers pages can call.
 */
package com.ss.android.ex.webview.bridge;

import android.os.Build;

import com.bytedance.news.common.service.manager.d;
import com.bytedance.sdk.bridge.b_2;
import com.bytedance.sdk.bridge.e;
import com.bytedance.sdk.bridge.i;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.webview.api.IWebViewDebug;
import com.ss.android.ex.webview.bridge.view.ViewBridgeModule;

/**
 * 初始化jsb bridge
 */
public final class BridgeInitializer {

    public static boolean initialized;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void init(boolean isDebug) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isDebug ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                true, 36827, new Class[]{boolean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isDebug ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                    true, 36827, new Class[]{boolean.class}, void.class);
            return;
        }
        // initialized is set only at the end, so repeated calls stop here, while a call that
        // throws before that point lets a later call run the whole setup again.
        if (initialized) return;
        // Content debugging is only requested in debug mode on KITKAT or later, and only when d.y
        // yields a non-null IWebViewDebug.
        if (isDebug && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            IWebViewDebug webViewDebug = d.y(IWebViewDebug.class);
            if (webViewDebug != null) {
                webViewDebug.setWebContentsDebuggingEnabled(true);
            }
        }

        // 初始化jsb bridge
        b_2 initBridgeSDKParams = new b_2.a_2().b(isDebug).hm("nativeapp").c(false).aP(true).Fp();
        // The SDK parameters, built from isDebug and "nativeapp", are applied before any module is
        // registered.
        e.aSN.a(initBridgeSDKParams);

        // The i.a_2 subclass passed here is empty, so it keeps all inherited behavior.
        i.aTc.a(new i.a_2() {
        });

        // Registers one new instance each of AppBridge, BizBridgeModule and ViewBridgeModule
        // through e.aSN.ab.
        registerJsHandlers();

        initialized = true;
    }

    private static void registerJsHandlers() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 36828, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 36828, new Class[0], void.class);
            return;
        }
        // app bridge module
        e.aSN.ab(new AppBridge());

        // business bridge module
        e.aSN.ab(new BizBridgeModule());

        e.aSN.ab(new ViewBridgeModule());
    }
}
