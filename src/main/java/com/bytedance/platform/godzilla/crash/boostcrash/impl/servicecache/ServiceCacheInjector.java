/*
 * Fetches a system service by name through android.os.ServiceManager by reflection and swaps its
 * entry in the static sCache map for a proxy over that service. The supplied holder gets the real
 * service as its target before the proxy is built around it, so it can forward calls to it. When
 * the service is null nothing changes, and any exception is dropped.
 */
package com.bytedance.platform.godzilla.crash.boostcrash.impl.servicecache;

import com.bytedance.platform.godzilla.crash.boostcrash.proxy.ProxyHandlerRegistry;
import com.bytedance.platform.godzilla.crash.boostcrash.proxy.ProxyTargetHolder;
import com.bytedance.platform.godzilla.util.FieldUtils;
import com.bytedance.platform.godzilla.util.ProxyUtils;
import com.bytedance.platform.godzilla.reflect.ReflectionUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;

public class ServiceCacheInjector extends ProxyHandlerRegistry {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String serviceName;
    /**
     * Handler for the cached proxy; injectIntoCache sets its target to the real service.
     */
    private ProxyTargetHolder hookHandler;

    public ServiceCacheInjector(String name, ProxyTargetHolder hookHandler) {
        serviceName = name;
        this.hookHandler = hookHandler;
    }

    public void injectIntoCache() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13433, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13433, new Class[0], Void.TYPE);
            return;
        }
        try {
            Class serviceManagerClass = Class.forName("android.os.ServiceManager");
            Object service = ReflectionUtil.invokeStaticMethod(serviceManagerClass, "getService", serviceName);
            if (service != null) {
                Object cache = FieldUtils.readStaticField(serviceManagerClass, "sCache");
                // The instanceof check already excludes null; a non-Map value leaves the cache
                // untouched.
                if (cache != null && cache instanceof Map) {
                    Map map = (Map) cache;
                    hookHandler.setTarget(service);
                    // replace the service in sCache
                    map.put(serviceName, ProxyUtils.createProxy(service, hookHandler));
                }
            }
        } catch (Exception ignored) {
        }
    }
}
