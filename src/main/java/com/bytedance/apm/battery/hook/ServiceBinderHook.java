/*
 * Hooks registered system services by reflecting into ServiceManager and replacing their entries
 * in its binder cache with IBinder proxies driven by BinderInvocationHandler. register() must come
 * before install(), and only services registered at that moment are hooked. The unwrapped binders
 * are remembered per service name.
 */
package com.bytedance.apm.battery.hook;

import android.os.IBinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ServiceBinderHook {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Map<String, ServiceHookInfo> infos = new HashMap<>();

    private Map<String, IBinder> originalBinders = new HashMap<>();

    public void install() throws Exception {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 521, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 521, new Class[0], Void.TYPE);
            return;
        }
        // With nothing registered, all the reflection below is skipped.
        if (infos.size() == 0) {
            return;
        }
        Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");
        Method getServiceMethod = serviceManagerClass.getDeclaredMethod("getService", String.class);
        Field sCacheField = serviceManagerClass.getDeclaredField("sCache");
        sCacheField.setAccessible(true);
        // sCache is static, hence the null receiver. The map is changed in place below.
        Map<String, IBinder> sbinderCache = (Map<String, IBinder>) sCacheField.get(null);

        // Replace each registered service's cached binder with a proxy
        for (Map.Entry<String, ServiceHookInfo> entry : infos.entrySet()) {
            String name = entry.getKey();
            ServiceHookInfo value = entry.getValue();
            // The unwrapped binder is kept, so a second install() wraps it rather than the earlier proxy.
            IBinder binder = originalBinders.get(name);
            if (binder == null) {
                // getService is static and runs before this name's cache entry is replaced in this
                // loop.
                binder = (IBinder) getServiceMethod.invoke(null, name);
                originalBinders.put(name, binder);
            }
            ClassLoader loader = serviceManagerClass.getClassLoader();
            Class<?>[] clazzes = {IBinder.class};
            BinderInvocationHandler handler = new BinderInvocationHandler(binder, value);

            IBinder proxy = (IBinder) Proxy.newProxyInstance(loader, clazzes, handler);
            // The handler needs the proxy it backs so the interface proxy can return it from
            // asBinder.
            handler.setProxyBinder(proxy);
            sbinderCache.put(name, proxy);

        }

    }

    /**
     * The key is the service name later passed to getService. Registering the same key again
     * replaces the earlier info.
     */
    public void register(String key, ServiceHookInfo info) {
        if (PatchProxy.isSupport(new Object[]{key, info}, this, changeQuickRedirect, false, 522, new Class[]{String.class, ServiceHookInfo.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{key, info}, this, changeQuickRedirect, false, 522, new Class[]{String.class, ServiceHookInfo.class}, Void.TYPE);
            return;
        }
        infos.put(key, info);
    }

}
