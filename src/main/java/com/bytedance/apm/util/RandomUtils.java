/*
 * Produces random hex strings from a single Random shared by all calls, created on first use and
 * seeded with the current time.
 */
package com.bytedance.apm.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Random;

public class RandomUtils {
    private static Random sRandom;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String nextHexString() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 1749, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 1749, new Class[0], String.class);
        }
        if (sRandom == null) {
            sRandom = new Random(System.currentTimeMillis());
        }
        // No zero padding: 255 gives "ff", while a negative value prints as 16 unsigned hex
        // digits.
        return Long.toHexString(sRandom.nextLong());
    }
}
