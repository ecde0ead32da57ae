/*
 * Resolves a service interface to one cached implementation object per Class key, shared
 * process-wide through static maps. getService first checks the instances cache. Then, holding the
 * lock of the Class object itself, it tries a provider registered through registerProvider, then
 * BuiltinServiceFactory.createService, then a reflectively loaded __ServiceProxy class.
 * storeService caches the first non-null result and also fires and drops any waiting
 * ServiceCallback for that key. registerInstance bypasses this chain and writes the cache
 * directly.
 */
package com.bytedance.news.common.service.manager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Resolved services keyed by interface Class. ConcurrentHashMap rejects null keys and values,
     * so a null cls or a null registered instance throws NullPointerException.
     */
    private static final ConcurrentHashMap<Class, Object> instances = new ConcurrentHashMap<>();
    /**
     * Pending factories; getService removes an entry as soon as it calls it.
     */
    private static final ConcurrentHashMap<Class, ServiceProvider<?>> providers = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Class, ServiceCallback> callbacks = new ConcurrentHashMap<>();

    public static <T> T getService(Class<T> cls) {
        if (PatchProxy.isSupport(new Object[]{cls}, null, changeQuickRedirect, true, 13254, new Class[]{Class.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{cls}, null, changeQuickRedirect, true, 13254, new Class[]{Class.class}, Object.class);
        }
        // Unlocked fast path. The second get inside the lock stops two threads that both missed
        // here from building the service twice.
        T service = (T) instances.get(cls);
        if (service == null) {
            synchronized (cls) {
                T cached = (T) instances.get(cls);
                if (cached != null) {
                    return cached;
                }
                ServiceProvider<?> serviceProvider = providers.get(cls);
                if (serviceProvider != null) {
                    T created = (T) serviceProvider.create();
                    // The provider is dropped even when create() returns null, so a null result
                    // falls through to the other sources and the provider is not retried. An
                    // exception from create() is not caught and leaves the provider registered.
                    providers.remove(cls);
                    if (created != null) {
                        storeService(cls, created);
                        return created;
                    }
                }
                try {
                    T builtin = BuiltinServiceFactory.createService(cls);
                    if (builtin != null) {
                        storeService(cls, builtin);
                        return builtin;
                    }
                } catch (Exception e) {
                    // A failure in the built-in factory is only logged; lookup continues with the
                    // proxy class.
                    e.printStackTrace();
                }
                service = (T) loadFromServiceProxy(cls);
                if (service != null) {
                    storeService(cls, service);
                    return service;
                }
            }
        }
        // Null when every source fails; nothing is cached, so the next call repeats the whole
        // search.
        return service;
    }

    public static <T> void registerInstance(Class<T> cls, T service) {
        if (PatchProxy.isSupport(new Object[]{cls, service}, null, changeQuickRedirect, true, 13255, new Class[]{Class.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cls, service}, null, changeQuickRedirect, true, 13255, new Class[]{Class.class, Object.class}, Void.TYPE);
            return;
        }
        // Overwrites any cached instance without firing the callback for cls.
        instances.put(cls, service);
    }

    public static <T> void registerProvider(Class<T> cls, ServiceProvider<T> serviceProvider) {
        if (PatchProxy.isSupport(new Object[]{cls, serviceProvider}, null, changeQuickRedirect, true, 13256, new Class[]{Class.class, ServiceProvider.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cls, serviceProvider}, null, changeQuickRedirect, true, 13256, new Class[]{Class.class, ServiceProvider.class}, Void.TYPE);
            return;
        }
        providers.put(cls, serviceProvider);
    }

    private static <T> void storeService(Class<T> cls, T service) {
        if (PatchProxy.isSupport(new Object[]{cls, service}, null, changeQuickRedirect, true, 13259, new Class[]{Class.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{cls, service}, null, changeQuickRedirect, true, 13259, new Class[]{Class.class, Object.class}, Void.TYPE);
            return;
        }
        instances.put(cls, service);
        ServiceCallback serviceCallback = callbacks.get(cls);
        if (serviceCallback != null) {
            serviceCallback.onServiceReady(service);
            // The callback runs before removal, on the resolving thread while it still holds the
            // Class lock.
            callbacks.remove(cls);
        }
    }

    // Looks up a generated "<interface name>__ServiceProxy" class and asks it for an instance.
    private static <T> T loadFromServiceProxy(Class<?> cls) {
        if (PatchProxy.isSupport(new Object[]{cls}, null, changeQuickRedirect, true, 13260, new Class[]{Class.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{cls}, null, changeQuickRedirect, true, 13260, new Class[]{Class.class}, Object.class);
        }
        // For example, interface com.example.Foo becomes com.example.Foo__ServiceProxy; a nested
        // interface keeps the $ that getName() gives it.
        String proxyClassName = String.format("%s__ServiceProxy", cls.getName());
        try {
            // Needs an accessible no-argument constructor. A missing class, a failed construction
            // or an object not implementing IServiceProxy all end in null.
            Object proxy = Class.forName(proxyClassName).newInstance();
            if (proxy instanceof IServiceProxy) {
                return (T) ((IServiceProxy) proxy).newInstance();
            }
        } catch (Throwable unused) {
        }
        return null;
    }
}
