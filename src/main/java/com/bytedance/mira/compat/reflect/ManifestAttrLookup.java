/*
 * Translates a manifest attribute name string into a small integer index by comparing it against a
 * fixed list of names, returning the index boxed as an Integer, or null when nothing matches. Each
 * name carries a group prefix, and the numbering restarts for each group, so the same index, such
 * as 0, comes back for both a Permission name and a Provider name; a caller must keep track of
 * which group it asked about. Apart from the PatchProxy hook field the lookup keeps no state.
 */
package com.bytedance.mira.compat.reflect;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ManifestAttrLookup {
    /**
     * PatchProxy consults this field at the top of the method to decide whether to forward the
     * call elsewhere.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // Maps a manifest styleable attribute name to its index, or null when unknown.
    public static Object findManifestAttrId(String attrName) {
        // If PatchProxy reports a replacement for this method, the replacement's result is
        // returned and none of the comparisons below run.
        if (PatchProxy.isSupport(new Object[]{attrName}, null, changeQuickRedirect, true, 11698, new Class[]{String.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{attrName}, null, changeQuickRedirect, true, 11698, new Class[]{String.class}, Object.class);
        }
        // Each check calls equals on the literal, so a null attrName falls through every branch to
        // the final null instead of throwing. Permission names map to 0 through 9 in the order
        // listed; for example, "AndroidManifestPermission_protectionLevel" gives 3.
        if ("AndroidManifestPermission_label".equals(attrName)) {
            return Integer.valueOf(0);
        }
        if ("AndroidManifestPermission_icon".equals(attrName)) {
            return Integer.valueOf(1);
        }
        if ("AndroidManifestPermission_name".equals(attrName)) {
            return Integer.valueOf(2);
        }
        if ("AndroidManifestPermission_protectionLevel".equals(attrName)) {
            return Integer.valueOf(3);
        }
        if ("AndroidManifestPermission_permissionGroup".equals(attrName)) {
            return Integer.valueOf(4);
        }
        if ("AndroidManifestPermission_description".equals(attrName)) {
            return Integer.valueOf(5);
        }
        if ("AndroidManifestPermission_logo".equals(attrName)) {
            return Integer.valueOf(6);
        }
        if ("AndroidManifestPermission_permissionFlags".equals(attrName)) {
            return Integer.valueOf(7);
        }
        if ("AndroidManifestPermission_banner".equals(attrName)) {
            return Integer.valueOf(8);
        }
        if ("AndroidManifestPermission_roundIcon".equals(attrName)) {
            return Integer.valueOf(9);
        }
        // This single Activity entry maps to 28, the only value in the method outside the 0 to 22
        // range used by the Permission and Provider groups.
        if ("AndroidManifestActivity_singleUser".equals(attrName)) {
            return Integer.valueOf(28);
        }
        // Provider indices restart at 0 and run through 22 in listed order, overlapping the
        // Permission values; for example, "AndroidManifestProvider_name" and
        // "AndroidManifestPermission_name" both give 2.
        if ("AndroidManifestProvider_label".equals(attrName)) {
            return Integer.valueOf(0);
        }
        if ("AndroidManifestProvider_icon".equals(attrName)) {
            return Integer.valueOf(1);
        }
        if ("AndroidManifestProvider_name".equals(attrName)) {
            return Integer.valueOf(2);
        }
        if ("AndroidManifestProvider_permission".equals(attrName)) {
            return Integer.valueOf(3);
        }
        if ("AndroidManifestProvider_readPermission".equals(attrName)) {
            return Integer.valueOf(4);
        }
        if ("AndroidManifestProvider_writePermission".equals(attrName)) {
            return Integer.valueOf(5);
        }
        if ("AndroidManifestProvider_enabled".equals(attrName)) {
            return Integer.valueOf(6);
        }
        if ("AndroidManifestProvider_exported".equals(attrName)) {
            return Integer.valueOf(7);
        }
        if ("AndroidManifestProvider_process".equals(attrName)) {
            return Integer.valueOf(8);
        }
        if ("AndroidManifestProvider_multiprocess".equals(attrName)) {
            return Integer.valueOf(9);
        }
        if ("AndroidManifestProvider_authorities".equals(attrName)) {
            return Integer.valueOf(10);
        }
        if ("AndroidManifestProvider_syncable".equals(attrName)) {
            return Integer.valueOf(11);
        }
        if ("AndroidManifestProvider_initOrder".equals(attrName)) {
            return Integer.valueOf(12);
        }
        if ("AndroidManifestProvider_grantUriPermissions".equals(attrName)) {
            return Integer.valueOf(13);
        }
        if ("AndroidManifestProvider_description".equals(attrName)) {
            return Integer.valueOf(14);
        }
        if ("AndroidManifestProvider_logo".equals(attrName)) {
            return Integer.valueOf(15);
        }
        if ("AndroidManifestProvider_singleUser".equals(attrName)) {
            return Integer.valueOf(16);
        }
        if ("AndroidManifestProvider_banner".equals(attrName)) {
            return Integer.valueOf(17);
        }
        if ("AndroidManifestProvider_directBootAware".equals(attrName)) {
            return Integer.valueOf(18);
        }
        if ("AndroidManifestProvider_roundIcon".equals(attrName)) {
            return Integer.valueOf(19);
        }
        if ("AndroidManifestProvider_visibleToInstantApps".equals(attrName)) {
            return Integer.valueOf(20);
        }
        if ("AndroidManifestProvider_splitName".equals(attrName)) {
            return Integer.valueOf(21);
        }
        if ("AndroidManifestProvider_forceUriPermissions".equals(attrName)) {
            return Integer.valueOf(22);
        }
        // Reached for null, for any name not listed, and for names that differ only in letter
        // case, since equals is case-sensitive.
        return null;
    }
}
