/*
 * Subscribes an Observable on the network scheduler and delivers results on the Android main
 * thread. It can also register a one-shot response listener on the transport and tie the
 * subscription to disposeAt.
 */
package com.ss.android.ex.network

import com.bytedance.rpc.transport.ttnet.TtNetTransport
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.apputil.addTo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

fun <T> Observable<T>.exApi(disposeAt: ExAutoDisposable? = null,
                                 onNext: Consumer<T>,
                                 onError: Consumer<Throwable>? = null,
                                 responseCallback: ResponseCallback? = null) {
    // Registered before subscribing, so the listener is in place when the request runs.
    responseCallback?.let {
        TtNetTransport.addInterceptor(ResponseListenerInterceptor(it))
    }
    this.subscribeOn(PrekScheduler.network())
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                // Without onError, RxJava passes any error to its global error handler.
                if (onError != null) subscribe(onNext, onError)
                else subscribe(onNext)
            }.apply {
                disposeAt?.run { addTo(this) }
            }
}
