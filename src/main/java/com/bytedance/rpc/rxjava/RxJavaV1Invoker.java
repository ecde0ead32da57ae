/*
 * Handles RPCs declared to return an RxJava 1 Observable. handle records the invoker and a request
 * unwrapped from Observable<T> to T, then returns an Observable created from an OnSubscribe.
 */
package com.bytedance.rpc.rxjava;

import com.bytedance.rpc.RpcCallHandler;
import com.bytedance.rpc.RpcRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.Observable;
import rx.Subscriber;

public class RxJavaV1Invoker implements RpcCallHandler {
    public RpcRequest request;

    public Invoker invoker;

    /**
     * Package-private; RxJavaInvokeInterceptor creates a new instance on each matching invoke
     * call.
     */
    RxJavaV1Invoker() {
    }

    @Override
    public Object handle(Invoker invoker, RpcRequest request) {
        if (PatchProxy.isSupport(new Object[]{invoker, request}, this, changeQuickRedirect, false, 13982, new Class[]{Invoker.class, RpcRequest.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{invoker, request}, this, changeQuickRedirect, false, 13982, new Class[]{Invoker.class, RpcRequest.class}, Object.class);
        } else {
            // Stored on the instance so the subscriber callback can reach them; a second handle
            // call on the same instance replaces both.
            this.invoker = invoker;
            this.request = new RxJavaRequest(request);
            return Observable.create(new Observable.OnSubscribe<Object>() {

                @Override
                public void call(Subscriber<? super Object> subscriber) {
                }
            });
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;

}
