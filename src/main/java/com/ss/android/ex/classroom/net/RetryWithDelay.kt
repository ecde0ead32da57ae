/*
 * Extends RxJava's Observable with a predicate-driven retry. The retry counter is created once per
 * call of retryWithDelay, so it is shared by every subscription to the returned Observable rather
 * than reset for each one.
 */
package com.ss.android.ex.classroom.net

import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

// Turns values rejected by success into errors and retries up to maxRetries times, one second apart.
fun <T> Observable<T>.retryWithDelay(
        maxRetries: Int, success: (T) -> Boolean): Observable<T> {
    if (PatchProxy.isSupport(arrayOf<Any>(this, maxRetries, success), null, changeQuickRedirect, true, 21803, arrayOf<Class<*>>(Observable::class.java, Integer.TYPE, Function1::class.java), Observable::class.java)) {
        return PatchProxy.accessDispatch(arrayOf<Any>(this, maxRetries, success), null, changeQuickRedirect, true, 21803, arrayOf<Class<*>>(Observable::class.java, Integer.TYPE, Function1::class.java), Observable::class.java) as Observable<T>
    }
    // With maxRetries = 2, the first and second errors each wait one second and resubscribe. The
    // third error makes retries 3, which exceeds 2, so that error is passed downstream.
    var retries = 0
    return this.flatMap {
        // A value that fails success becomes an error whose message includes the value serialized
        // with Gson, and that error is what triggers retryWhen.
        if (success(it)) Observable.just(it)
        else Observable.error(Exception("Error With value:${Gson().toJson(it)}"))
    }
            .retryWhen {
                it.flatMap { retryError ->
                    retries++
                    when {
                        // Observable.timer emits after one second, and that emission tells
                        // retryWhen to resubscribe to the source.
                        retries <= maxRetries -> Observable.timer(1, TimeUnit.SECONDS)
                        else -> Observable.error<Long>(retryError)
                    }
                }
            }
}

var changeQuickRedirect: ChangeQuickRedirect? = null
