/*
 * Hooks a named system service's binder by fetching it through ServiceManager.getService and
 * replacing its entry in ServiceManager's static sCache map with the object
 * ProxyFactory.createProxy builds from that binder and this hook. The real binder becomes this
 * hook's target. getMethodHook resolves hooks by method name, first through BaseHook and then
 * through this instance's own table. That table holds one entry, for queryLocalInterface, which
 * works from the target of the service hook given to the constructor. That service hook's target
 * must be set before queryLocalInterface runs on the proxy.
 */
package com.bytedance.mira.hook.packagemanager;

import com.bytedance.mira.util.DebugLog;
import com.bytedance.mira.util.FieldReader;
import com.bytedance.mira.util.MethodInvoker;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BinderProxy extends BaseHook {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Per-instance hooks keyed by method name, consulted only when BaseHook's lookup returns null.
     */
    protected HashMap<String, MethodHook> hooks = new HashMap<>();
    private String serviceName;

    // Makes queryLocalInterface return a proxy of the wrapped hook's target.
    private static class QueryLocalInterfaceHook extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Read on every call rather than copied, so a target the service hook sets after
         * construction is still used.
         */
        private BaseHook binderProxy;

        private QueryLocalInterfaceHook(BaseHook baseHook) {
            this.binderProxy = baseHook;
        }

        @Override
        public Object beforeHookedMethod(Object receiver, Method method, Object[] args) {
            // Robust hot-fix check: if a patch is loaded for this method, its result is returned
            // instead of the code below.
            if (PatchProxy.isSupport(new Object[]{receiver, method, args}, this, changeQuickRedirect, false, 11978, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{receiver, method, args}, this, changeQuickRedirect, false, 11978, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
            }
            return super.beforeHookedMethod(receiver, method, args);
        }

        @Override
        public Object afterHookedMethod(Object receiver, Method method, Object[] args, Object result) {
            if (PatchProxy.isSupport(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 11979, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 11979, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class);
            }
            // The real result is discarded. ClipboardProxy and InputMethodProxy set the wrapped
            // hook's target to the asInterface result, so this returns a proxy over that
            // interface, built fresh on each call.
            return ProxyFactory.createProxy(this.binderProxy.mTarget, this.binderProxy);
        }
    }

    public BinderProxy(String serviceName, BaseHook baseHook) {
        this.serviceName = serviceName;
        this.hooks.put("queryLocalInterface", new QueryLocalInterfaceHook(baseHook));
    }

    // Replaces the cached service binder in ServiceManager with a proxy.
    @Override
    public void onHookInstall() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11976, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11976, new Class[0], Void.TYPE);
            return;
        }
        try {
            // ServiceManager is a hidden platform class, so it is reached by reflection.
            Class cls = Class.forName("android.os.ServiceManager");
            Object binder = MethodInvoker.invokeStaticMethod(cls, "getService", this.serviceName);
            // With no binder under this name, nothing is replaced and the target stays unset.
            if (binder != null) {
                Object cache = FieldReader.readStaticField(cls, "sCache");
                if (cache != null && (cache instanceof Map)) {
                    Map map = (Map) cache;
                    // The target is set before the cache entry is swapped.
                    setTarget(binder);
                    map.put(this.serviceName, ProxyFactory.createProxy(binder, this));
                    DebugLog.w("mira/init", "MiraBinderProxy.hook");
                }
            }
        } catch (Exception e) {
            DebugLog.e("mira/init", "MiraBinderProxy hook failed.", e);
        }
    }

    @Override
    public MethodHook getMethodHook(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 11977, new Class[]{String.class}, MethodHook.class)) {
            return (MethodHook) PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 11977, new Class[]{String.class}, MethodHook.class);
        }
        MethodHook methodHook = super.getMethodHook(name);
        // A BaseHook entry wins over this table; "queryLocalInterface" reaches the local hook only
        // when BaseHook has none under that name.
        return methodHook == null ? (MethodHook) this.hooks.get(name) : methodHook;
    }
}
