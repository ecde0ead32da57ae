/*
 * Stand-in for the crash-guard SDK's field helper (SDK, not served): reads a static field by name,
 * private or not, from the class or a superclass (Mira's FieldReader).
 */
package com.bytedance.platform.godzilla.util;

import com.bytedance.mira.util.FieldReader;

public final class FieldUtils {
    private FieldUtils() {
    }

    public static Object readStaticField(Class<?> cls, String name) throws Exception {
        return FieldReader.readStaticField(cls, name);
    }
}
