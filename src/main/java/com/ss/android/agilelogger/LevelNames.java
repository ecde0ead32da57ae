/*
 * Maps an Android log priority to the short letter written in log output; values outside the known
 * range are written relative to the nearest end of that range.
 */
package com.ss.android.agilelogger;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 处理 level
 */
public class LevelNames {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String levelName(int level) {
        if (PatchProxy.isSupport(new Object[]{new Integer(level)}, null, changeQuickRedirect, true, 16228, new Class[]{Integer.TYPE}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{new Integer(level)}, null, changeQuickRedirect, true, 16228, new Class[]{Integer.TYPE}, String.class);
        }
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            default:
                // Out-of-range values encode their distance from VERBOSE..ERROR: level 1 gives
                // "V-1" (2 - 1), ASSERT (7) gives "E+1" and 8 gives "E+2".
                return level < Log.VERBOSE ? "V-" + (Log.VERBOSE - level) : "E+" + (level - Log.ERROR);
        }
    }
}
