/*
 * Looks up an optional debug tool class by name at runtime and, if it is present, calls its static
 * debug(GeckoContext, GeckoSession) with the given arguments.
 */
package com.bytedance.geckox.debug;

import com.bytedance.geckox.GeckoContext;
import com.bytedance.geckox.GeckoSession;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Method;

/**
 * 通过反射调用可选的 debugtool 模块
 */
public class DebugToolBridge {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void debug(GeckoContext context, GeckoSession geckoSession) {
        if (PatchProxy.isSupport(new Object[]{context, geckoSession}, null, changeQuickRedirect, true, 9902, new Class[]{GeckoContext.class, GeckoSession.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, geckoSession}, null, changeQuickRedirect, true, 9902, new Class[]{GeckoContext.class, GeckoSession.class}, Void.TYPE);
            return;
        }
        // Any Exception here is caught and printed, so callers never see it. This covers the class
        // or method not being found and debug itself throwing, which invoke wraps.
        try {
            Class clazz = Class.forName("com.bytedance.geckox.debugtool.GeckoDebugTool");
            Method method = clazz.getDeclaredMethod("debug", GeckoContext.class, GeckoSession.class);
            method.setAccessible(true);
            method.invoke(null, context, geckoSession);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
