package com.bytedance.news.common.service.manager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Lookup order is a cached instance, then a one-shot registered provider, then
 * BuiltinServiceFactory, then a generated proxy class.
 */
public class ServiceManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final ConcurrentHashMap<Class, Object> instances = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Class, ServiceProvider<?>> providers = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Class, ServiceCallback> callbacks = new ConcurrentHashMap<>();

    public static <T> T getService(Class<T> cls) {
        if (PatchProxy.isSupport(new Object[]{cls}, null, changeQuickRedirect, true, 13254, new Class[]{Class.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{cls}, null, changeQuickRedirect, true, 13254, new Class[]{Class.class}, Object.class);
        }
        T t = (T) instances.get(cls);
        if (t == null) {
            // Double-checked locking on the Class object, so concurrent first lookups of one
            // interface build a single instance. Other interfaces are not blocked, but any other
            // code locking the same Class shares this lock.
            synchronized (cls) {
                T t2 = (T) instances.get(cls);
                if (t2 != null) {
                    return t2;
                }
                ServiceProvider<?> serviceProvider = providers.get(cls);
                if (serviceProvider != null) {
                    T create = (T) serviceProvider.create();
                    // The provider is removed even if it returned null, so it never runs twice; a
                    // null result falls through to the built-in factory.
                    providers.remove(cls);
                    if (create != null) {
                        storeService(cls, create);
                        return create;
                    }
                }
                try {
                    T t3 = (T) BuiltinServiceFactory.createService(cls);
                    if (t3 != null) {
                        storeService(cls, t3);
                        return t3;
                    }
                } catch (Exception e) {
                    // A failing built-in factory is logged and skipped, and the lookup continues
                    // with the proxy class.
                    e.printStackTrace();
                }
                t = (T) loadFromServiceProxy(cls);
                if (t != null) {
                    storeService(cls, t);
                    return t;
                }
            }
        }
        // Null when every source fails. Nothing is cached, so the next call retries all sources.
        return t;
    }

    public static <T> void registerInstance(Class<T> cls, T t) {
        if (PatchProxy.isSupport(new Object[]{cls, t}, null, changeQuickRedirect, true, 13255, new Class[]{Class.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cls, t}, null, changeQuickRedirect, true, 13255, new Class[]{Class.class, Object.class}, Void.TYPE);
            return;
        }
        // Overwrites any cached instance. ConcurrentHashMap throws NullPointerException for a null
        // key or value.
        instances.put(cls, t);
    }

    public static <T> void registerProvider(Class<T> cls, ServiceProvider<T> serviceProvider) {
        if (PatchProxy.isSupport(new Object[]{cls, serviceProvider}, null, changeQuickRedirect, true, 13256, new Class[]{Class.class, ServiceProvider.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cls, serviceProvider}, null, changeQuickRedirect, true, 13256, new Class[]{Class.class, ServiceProvider.class}, Void.TYPE);
            return;
        }
        // Consulted only while no instance is cached for cls.
        providers.put(cls, serviceProvider);
    }

    private static <T> void storeService(Class<T> cls, T t) {
        if (PatchProxy.isSupport(new Object[]{cls, t}, null, changeQuickRedirect, true, 13259, new Class[]{Class.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cls, t}, null, changeQuickRedirect, true, 13259, new Class[]{Class.class, Object.class}, Void.TYPE);
            return;
        }
        instances.put(cls, t);
        // getService calls this while holding the lock on cls, so the callback runs under that
        // lock, once, and is then dropped.
        ServiceCallback serviceCallback = callbacks.get(cls);
        if (serviceCallback != null) {
            serviceCallback.onServiceReady(t);
            callbacks.remove(cls);
        }
    }

    // Looks up a generated "<interface name>__ServiceProxy" class and asks it for an instance.
    private static <T> T loadFromServiceProxy(Class<?> cls) {
        if (PatchProxy.isSupport(new Object[]{cls}, null, changeQuickRedirect, true, 13260, new Class[]{Class.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{cls}, null, changeQuickRedirect, true, 13260, new Class[]{Class.class}, Object.class);
        }
        // For interface com.a.Foo this gives "com.a.Foo__ServiceProxy"; a nested interface's name
        // contains '$'.
        String format = String.format("%s__ServiceProxy", cls.getName());
        try {
            Object newInstance = Class.forName(format).newInstance();
            if (newInstance instanceof IServiceProxy) {
                return (T) ((IServiceProxy) newInstance).newInstance();
            }
        } catch (Throwable unused) {
        }
        return null;
    }
}
