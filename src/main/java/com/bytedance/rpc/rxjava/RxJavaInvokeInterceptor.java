/*
 * Chooses the call handler from the RPC's declared return type. An RxJava 1 Observable gets
 * RxJavaV1Invoker, an RxJava 2 Observable gets RxJava2Invoker, and any other type gets null.
 */
package com.bytedance.rpc.rxjava;

import com.bytedance.rpc.RpcCallHandler;
import com.bytedance.rpc.RpcRequest;
import com.bytedance.rpc.callback.RpcInterceptorFactory;
import com.bytedance.rpc.util.TypeUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RxJavaInvokeInterceptor implements RpcInterceptorFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public RpcCallHandler invoke(Class method, RpcRequest request) {
        if (PatchProxy.isSupport(new Object[]{method, request}, this, changeQuickRedirect, false, 13989, new Class[]{Class.class, RpcRequest.class}, RpcCallHandler.class)) {
            return (RpcCallHandler) PatchProxy.accessDispatch(new Object[]{method, request}, this, changeQuickRedirect, false, 13989, new Class[]{Class.class, RpcRequest.class}, RpcCallHandler.class);
        } else {
            // Types are compared by fully qualified class name, with RxJava 1 checked first.
            // getRawType strips type arguments, so Observable<User> matches as Observable.
            Class classType = TypeUtils.getRawType(request.type);
            if (TypeUtils.isTypeAssignable("rx.Observable", classType)) {
                return new RxJavaV1Invoker();
            } else {
                return TypeUtils.isTypeAssignable("io.reactivex.Observable", classType) ?
                        new RxJava2Invoker() : null;
            }
        }
    }
}
