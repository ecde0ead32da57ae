/*
 * Runs an RPC whose declared return type is an RxJava 2 Observable. handle stores the invoker and
 * a request whose type is unwrapped from Observable<T> to T, then returns a cold Observable.
 * Nothing is invoked until subscription. Each subscription then calls the invoker synchronously on
 * the subscribing thread, refusing Android's main thread, and emits one value followed by
 * completion, or a single error.
 */
package com.bytedance.rpc.rxjava;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;

import com.bytedance.rpc.RpcCallHandler;
import com.bytedance.rpc.RpcRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

public class RxJava2Invoker implements RpcCallHandler {
    public RpcRequest request;

    public Invoker invoker;

    /**
     * Package-private; instances come from RxJavaInvokeInterceptor.
     */
    RxJava2Invoker() {
    }

    @Override
    public Object handle(Invoker invoker, RpcRequest request) {
        if (PatchProxy.isSupport(new Object[]{invoker, request}, this, changeQuickRedirect, false, 13986, new Class[]{Invoker.class, RpcRequest.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{invoker, request}, this, changeQuickRedirect, false, 13986, new Class[]{Invoker.class, RpcRequest.class}, Object.class);
        } else {
            // The subscriber below reads these fields later, so they must be set before the
            // Observable is subscribed. They belong to this instance and are shared by every
            // subscription.
            this.invoker = invoker;
            this.request = new RxJavaRequest(request);
            return Observable.create(new ObservableOnSubscribe<Object>() {

                @Override
                public void subscribe(ObservableEmitter<Object> observableEmitter) {
                    if (PatchProxy.isSupport(new Object[]{observableEmitter}, this, changeQuickRedirect, false, 13987, new Class[]{ObservableEmitter.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{observableEmitter}, this, changeQuickRedirect, false, 13987, new Class[]{ObservableEmitter.class}, Void.TYPE);
                    } else if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                        throw new NetworkOnMainThreadException();
                    } else {
                        this.emitResult(observableEmitter);
                    }
                }

                private void emitResult(Emitter<? super Object> emitter) {
                    if (PatchProxy.isSupport(new Object[]{emitter}, this, changeQuickRedirect, false, 13988, new Class[]{Emitter.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{emitter}, this, changeQuickRedirect, false, 13988, new Class[]{Emitter.class}, Void.TYPE);
                    } else {
                        try {
                            Object e = RxJava2Invoker.this.invoker.invoke(RxJava2Invoker.this.request);
                            // Emission is skipped if the subscriber has already disposed; an
                            // emitter that is not a Disposable always receives the result. RxJava
                            // 2 rejects null values, so a null result arrives as an error, not an
                            // item.
                            if (!(emitter instanceof Disposable) || !((Disposable)emitter).isDisposed()) {
                                emitter.onNext(e);
                                emitter.onComplete();
                            }
                        } catch (Throwable error) {
                            if (!(emitter instanceof Disposable) || !((Disposable)emitter).isDisposed()) {
                                emitter.onError(error);
                            }
                        }

                    }
                }
            });
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;

}
