/*
 * Chooses, once during class initialisation, the object that supplies the line separator. When
 * android.os.Build loads and reports a nonzero SDK level, the Android-aware LegacyPlatform is
 * used. Otherwise the base Platform returns System.lineSeparator(). Both versions of the method
 * defer to a PatchProxy patch when one is installed.
 */
package com.ss.android.agilelogger.util;

import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class Platform {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built by createInstance() while the class initialises, so getInstance() always returns this
     * same object.
     */
    private static final Platform instance = createInstance();

    public static Platform getInstance() {
        return instance;
    }

    String lineSeparator() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 16320, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 16320, new Class[0], String.class);
        }
        return System.lineSeparator();
    }

    private static Platform createInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 16322, new Class[0], Platform.class)) {
            return (Platform) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 16322, new Class[0], Platform.class);
        }
        try {
            // Loading Build by name tells Android apart from a plain JVM; a ClassNotFoundException
            // falls through to the base Platform.
            Class.forName("android.os.Build");
            if (Build.VERSION.SDK_INT != 0) {
                return new LegacyPlatform();
            }
        } catch (ClassNotFoundException e) {
        }
        return new Platform();
    }

    static class LegacyPlatform extends Platform {
        public static ChangeQuickRedirect changeQuickRedirect;

        LegacyPlatform() {
        }

        @Override
        String lineSeparator() {
            // Before KitKat the separator is the fixed "\n"; from KitKat on it comes from
            // System.lineSeparator().
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 16323, new Class[0], String.class)) {
                return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 16323, new Class[0], String.class);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return "\n";
            } else {
                return System.lineSeparator();
            }
        }
    }
}
