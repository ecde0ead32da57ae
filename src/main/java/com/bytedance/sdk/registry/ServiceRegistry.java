/*
 * Keeps one process-wide table from a service interface class to its implementation. Callers such
 * as CacheSettings read a service with get, so it must be registered first.
 */
package com.bytedance.sdk.registry;

import com.bytedance.sdk.account.service.api.Service;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * ConcurrentHashMap lets register and get run on different threads without extra locking, and
     * it rejects a null key.
     */
    private static Map<Class, Service> services = new ConcurrentHashMap();

    /**
     * A null implementation is ignored, so any earlier registration stays. A later non-null one
     * for the same class replaces it.
     */
    public static <T extends Service> void register(Class<T> service, Service serviceImpl) {
        if (PatchProxy.isSupport(new Object[]{service, serviceImpl}, null, changeQuickRedirect, true, 15397, new Class[]{Class.class, Service.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{service, serviceImpl}, null, changeQuickRedirect, true, 15397, new Class[]{Class.class, Service.class}, Void.TYPE);
        } else if (serviceImpl != null) {
            services.put(service, serviceImpl);
        }
    }

    /**
     * Returns null when nothing is registered for the class. The cast to T is not checked here.
     */
    public static <T extends Service> T get(Class<T> service) {
        if (PatchProxy.isSupport(new Object[]{service}, null, changeQuickRedirect, true, 15399, new Class[]{Class.class}, Service.class)) {
            return (T) ((Service) PatchProxy.accessDispatch(new Object[]{service}, null, changeQuickRedirect, true, 15399, new Class[]{Class.class}, Service.class));
        }
        return (T) ((Service) services.get(service));
    }
}
