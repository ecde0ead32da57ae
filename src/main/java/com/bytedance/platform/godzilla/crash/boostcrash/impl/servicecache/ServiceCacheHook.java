/*
 * Routes a named system service through a proxy so that the local interface obtained from it is
 * also reached through a proxy. The constructor registers QueryLocalInterfaceHook under the name
 * queryLocalInterface in the inherited methodHooks map. install then has ServiceCacheInjector put
 * a proxy driven by this holder into ServiceManager's cache. After a real queryLocalInterface
 * returns, the hook points the supplied holder at the result and hands back a proxy driven by that
 * holder.
 */
package com.bytedance.platform.godzilla.crash.boostcrash.impl.servicecache;

import com.bytedance.platform.godzilla.crash.boostcrash.proxy.MethodHook;
import com.bytedance.platform.godzilla.crash.boostcrash.proxy.ProxyTargetHolder;
import com.bytedance.platform.godzilla.util.ProxyUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Method;

public class ServiceCacheHook extends ProxyTargetHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Key used both to fetch the service and to replace its sCache entry.
     */
    private String serviceName;

    public ServiceCacheHook(String serviceName, ProxyTargetHolder hookHandler) {
        this.serviceName = serviceName;
        methodHooks.put("queryLocalInterface", new QueryLocalInterfaceHook(hookHandler)); // wrap the local interface returned by queryLocalInterface
    }

    public void install() {
        // With a Robust redirect set for this method, the call is handed to it and the body is
        // skipped; the same check opens each method here.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13427, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13427, new Class[0], Void.TYPE);
            return;
        }
        // This holder, not hookHandler, drives the cached proxy; the injector swallows its
        // failures, so install reports nothing.
        ServiceCacheInjector cacheInjector = new ServiceCacheInjector(serviceName, this);
        cacheInjector.injectIntoCache();
    }

    static class QueryLocalInterfaceHook extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * One holder is shared by every call, so each non-null result replaces the previous
         * mTarget.
         */
        private ProxyTargetHolder hookTarget;

        QueryLocalInterfaceHook(ProxyTargetHolder hookHandler) {
            hookTarget = hookHandler;
        }

        @Override
        public Object beforeInvoke(Object target, Method method, Object[] args) {
            if (PatchProxy.isSupport(new Object[]{target, method, args}, this, changeQuickRedirect, false, 13428, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{target, method, args}, this, changeQuickRedirect, false, 13428, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
            }
            // Uses MethodHook's default, which returns null.
            return super.beforeInvoke(target, method, args);
        }

        @Override
        public Object afterInvoke(Object target, Method method, Object[] args, Object result) {
            if (PatchProxy.isSupport(new Object[]{target, method, args, result}, this, changeQuickRedirect, false, 13429, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{target, method, args, result}, this, changeQuickRedirect, false, 13429, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class);
            }
            // A null result is returned as is. Otherwise the real local interface becomes hookTarget's
            // target and a fresh proxy over it is returned.
            if (result == null) {
                return null;
            }
            hookTarget.mTarget = result;
            return ProxyUtils.createProxy(hookTarget.mTarget, hookTarget);
        }
    }
}
