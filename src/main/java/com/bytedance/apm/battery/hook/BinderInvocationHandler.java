/*
 * Stands in for a system service's raw IBinder. Calls other than queryLocalInterface pass straight
 * to the real binder. queryLocalInterface instead returns a proxy of the service's AIDL interface,
 * whose calls go through ServiceInvocationHandler. The proxy binder should be set before use so
 * that interface proxy can hand it back from asBinder.
 */
package com.bytedance.apm.battery.hook;

import android.os.IBinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class BinderInvocationHandler implements InvocationHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    ServiceHookInfo info;
    IBinder serviceBinder;
    IBinder proxyBinder;
    Class<?> stubClass;
    Class<?> interfaceClass;

    public BinderInvocationHandler(IBinder target, ServiceHookInfo info) {
        this.serviceBinder = target;
        this.info = info;
        try {
            String interfaceName = info.getInterfaceName();
            // The generated Stub class is found by appending $Stub to the interface name. If
            // either lookup fails, the error is only printed and that class field stays null.
            this.stubClass = Class.forName(interfaceName + "$Stub");
            this.interfaceClass = Class.forName(interfaceName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    public BinderInvocationHandler setProxyBinder(IBinder proxyBinder) {
        this.proxyBinder = proxyBinder;
        return this;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (PatchProxy.isSupport(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 523, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 523, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
        }
        // A non-null local interface lets the caller use the interface proxy in place of
        // transacting on the binder. A new proxy and handler are built on every such call.
        if ("queryLocalInterface".equals(method.getName())) {
            return Proxy.newProxyInstance(proxy.getClass().getClassLoader(), new Class[]{interfaceClass}, new ServiceInvocationHandler(serviceBinder, stubClass, info, proxyBinder));
        }
        return method.invoke(serviceBinder, args);
    }

}
