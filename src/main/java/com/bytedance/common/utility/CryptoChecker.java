/*
 * Tells whether RequestSender currently holds an implementation other than DefaultImpl, that is,
 * whether setImpl installed a different sender.
 */
package com.bytedance.common.utility;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CryptoChecker {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isCustomImpl() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 2991, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 2991, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // A subclass of DefaultImpl still counts as not custom, because the instanceof test
        // accepts it.
        return !(RequestSender.getImpl() instanceof DefaultImpl);
    }
}
