/*
 * Builds a java.lang.reflect.Proxy that implements every interface of an object's class and
 * superclasses, including the interfaces those interfaces extend, so it can be stored in a field
 * typed by any of them. createProxy gathers them with a depth-first walk into a LinkedHashSet,
 * which keeps first-seen order, and uses the object's own class loader.
 */
package com.bytedance.mira.hook.packagemanager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public class ProxyFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Object createProxy(Object hostObj, InvocationHandler invocationHandler) {
        if (PatchProxy.isSupport(new Object[]{hostObj, invocationHandler}, null, changeQuickRedirect, true, 12015, new Class[]{Object.class, InvocationHandler.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{hostObj, invocationHandler}, null, changeQuickRedirect, true, 12015, new Class[]{Object.class, InvocationHandler.class}, Object.class);
        }
        List<Class<?>> allInterfaces = getAllInterfaces(hostObj.getClass());
        // hostObj must be non-null because getClass is called on it first; an empty interface list
        // gives an empty array.
        Class<?>[] clsArr = (allInterfaces == null || allInterfaces.size() <= 0) ? new Class[0] : (Class[]) allInterfaces.toArray(new Class[allInterfaces.size()]);
        return Proxy.newProxyInstance(hostObj.getClass().getClassLoader(), clsArr, invocationHandler);
    }

    private static List<Class<?>> getAllInterfaces(Class<?> cls) {
        if (PatchProxy.isSupport(new Object[]{cls}, null, changeQuickRedirect, true, 12016, new Class[]{Class.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{cls}, null, changeQuickRedirect, true, 12016, new Class[]{Class.class}, List.class);
        } else if (cls == null) {
            return null;
        } else {
            LinkedHashSet<Class<?>> hashSet = new LinkedHashSet<>();
            getAllInterfaces(cls, hashSet);
            return new ArrayList(hashSet);
        }
    }

    private static void getAllInterfaces(Class<?> cls, HashSet<Class<?>> hashSet) {
        if (PatchProxy.isSupport(new Object[]{cls, hashSet}, null, changeQuickRedirect, true, 12017, new Class[]{Class.class, HashSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cls, hashSet}, null, changeQuickRedirect, true, 12017, new Class[]{Class.class, HashSet.class}, Void.TYPE);
            return;
        }
        // Walks up the superclass chain. add returns false for an interface already seen, so
        // shared superinterfaces are not walked again.
        while (cls != null) {
            for (Class<?> iface : cls.getInterfaces()) {
                if (hashSet.add(iface)) {
                    // For an interface, getSuperclass is null, so this call only visits its own
                    // superinterfaces.
                    getAllInterfaces(iface, hashSet);
                }
            }
            cls = cls.getSuperclass();
        }
    }
}
