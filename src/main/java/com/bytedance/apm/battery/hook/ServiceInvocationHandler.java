/*
 * Implements the hooked AIDL interface. Each call is reported to the ServiceHookInfo listener,
 * then forwarded to the real interface object built from the service binder.
 */
package com.bytedance.apm.battery.hook;

import android.os.IBinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ServiceInvocationHandler implements InvocationHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Object stub;
    private ServiceHookInfo info;
    public IBinder binderResult;

    ServiceInvocationHandler(IBinder binder, Class<?> stubClass, ServiceHookInfo info, IBinder proxyBinder) {
        try {
            // asInterface turns the real binder into the object that calls are forwarded to. Any
            // failure is swallowed, leaving stub, info and binderResult null.
            this.stub = stubClass.getDeclaredMethod("asInterface", IBinder.class).invoke(null, binder);
            this.info = info;
            this.binderResult = proxyBinder;
        } catch (Exception e) {
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (PatchProxy.isSupport(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 520, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 520, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
        }
        // asBinder returns the hooked proxy binder rather than the real one and is not reported to
        // the listener.
        if (binderResult != null && method.getName().equals("asBinder")) {
            return binderResult;
        }
        info.onInvoke(proxy, method, args);
        return method.invoke(stub, args);
    }
}
