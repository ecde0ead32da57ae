/*
 * Looks up a field, method or constructor declared directly on a given class and switches off Java
 * access checks on it. Private and package-private members can then be read, written or invoked
 * through the returned object. All three methods follow the same pattern, and the PatchProxy hook
 * is the only thing they share.
 */
package com.bytedance.mira.compat.reflect;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only fields declared on cls itself are searched, not those inherited from superclasses, and
     * a missing name raises NoSuchFieldException to the caller. setAccessible is skipped when the
     * field is already accessible.
     */
    public static Field getField(Class<?> cls, String name) throws NoSuchFieldException {
        if (PatchProxy.isSupport(new Object[]{cls, name}, null, changeQuickRedirect, true, 11695, new Class[]{Class.class, String.class}, Field.class)) {
            return (Field) PatchProxy.accessDispatch(new Object[]{cls, name}, null, changeQuickRedirect, true, 11695, new Class[]{Class.class, String.class}, Field.class);
        }
        Field f = cls.getDeclaredField(name);
        if (!(f == null || f.isAccessible())) {
            f.setAccessible(true);
        }
        return f;
    }

    /**
     * parameterTypes must match the declared signature exactly, with none passed for a no-argument
     * method. Inherited methods are not found, and a mismatch throws NoSuchMethodException.
     */
    public static Method getMethod(Class<?> cls, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        if (PatchProxy.isSupport(new Object[]{cls, name, parameterTypes}, null, changeQuickRedirect, true, 11696, new Class[]{Class.class, String.class, Class[].class}, Method.class)) {
            return (Method) PatchProxy.accessDispatch(new Object[]{cls, name, parameterTypes}, null, changeQuickRedirect, true, 11696, new Class[]{Class.class, String.class, Class[].class}, Method.class);
        }
        Method method = cls.getDeclaredMethod(name, parameterTypes);
        if (!(method == null || method.isAccessible())) {
            method.setAccessible(true);
        }
        return method;
    }

    /**
     * Same lookup for constructors; a failed match also throws NoSuchMethodException, which is the
     * exception Java reflection uses for missing constructors.
     */
    public static Constructor getConstructor(Class<?> cls, Class<?>... parameterTypes) throws NoSuchMethodException {
        if (PatchProxy.isSupport(new Object[]{cls, parameterTypes}, null, changeQuickRedirect, true, 11697, new Class[]{Class.class, Class[].class}, Constructor.class)) {
            return (Constructor) PatchProxy.accessDispatch(new Object[]{cls, parameterTypes}, null, changeQuickRedirect, true, 11697, new Class[]{Class.class, Class[].class}, Constructor.class);
        }
        Constructor constructor = cls.getDeclaredConstructor(parameterTypes);
        if (!(constructor == null || constructor.isAccessible())) {
            constructor.setAccessible(true);
        }
        return constructor;
    }
}
