/*
 * Deprecated static helpers that report a plugin package's installed version and the names of
 * installed plugin packages by delegating to Mira, unless PatchProxy finds a redirect in
 * changeQuickRedirect that handles the call, in which case that redirect's result is returned.
 */
package com.bytedance.frameworks.plugin.mira;

import com.bytedance.mira.Mira;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * Similar to Mira
 */
@Deprecated
public class MiraPluginFacade {
    /**
     * While this stays null, PatchProxy declines every call and both methods go straight to Mira.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int getInstalledPluginVersion(String packageName) {
        return PatchProxy.isSupport(new Object[]{packageName}, null, changeQuickRedirect, true, 9402, new Class[]{String.class}, Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[]{packageName}, null, changeQuickRedirect, true, 9402, new Class[]{String.class}, Integer.TYPE)).intValue() : Mira.getInstalledPluginVersion(packageName);
    }

    public static List<String> getInstalledPackageNames() {
        return PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 9404, new Class[0], List.class) ? (List) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 9404, new Class[0], List.class) : Mira.getInstalledPackageNames();
    }
}
