/*
 * Supplies the patch configuration service's base URL and the fully qualified name of the
 * PatchesInfoImpl class, each built from an override field when that field is non-empty and from a
 * built-in default otherwise.
 */
package com.bytedance.frankie;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FrankieUrls {
    private static String baseUrlOverride;
    private static String patchesInfoPackage;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getBaseUrl() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 9663, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 9663, new Class[0], String.class);
        } else if (baseUrlOverride == null || baseUrlOverride.length() <= 0) {
            return "https://patch-config.example/api/plugin/config/v3/";
        } else {
            return baseUrlOverride;
        }
    }

    public static String getPatchesInfoClassName() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 9664, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 9664, new Class[0], String.class);
        } else if (patchesInfoPackage == null || patchesInfoPackage.length() <= 0) {
            return "com.bytedance.ies.patch.PatchesInfoImpl";
        } else {
            // Only the package can be overridden; for example, a package of a.b gives
            // a.b.PatchesInfoImpl.
            return patchesInfoPackage + ".PatchesInfoImpl";
        }
    }
}
