/*
 * Wraps an RxJava Observable so callers can add a timeout, subscribe through exApi and get server
 * error codes turned into BizException. Calls such as timeout replace the held observable, so they
 * must come before any subscribe or getScheduledObservable call. On each emitted item,
 * parseResponse reads errNo and errTips by reflection, and doSubscribe then sends the item to the
 * success handler or the error handler.
 */
package com.ss.android.ex.network

import com.bytedance.common.utility.reflect.Reflect
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.account.UserLoginTimeOutHandlerDelegator
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.network.error.BizException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class ApiObservable<T> constructor(private var observable: Observable<T>,
                                         private val autoDisposable: ExAutoDisposable?) {

    /**
     * Builds on the observable as it is at this moment, so a later timeout call does not change an
     * Observable already returned.
     */
    fun getScheduledObservable(): Observable<T> {
        return observable
                .subscribeOn(PrekScheduler.network())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun timeout(timeoutMillis: Long) = apply {
        observable = observable.timeout(timeoutMillis, TimeUnit.MILLISECONDS)
    }

    /**
     * 只回调成功结果，请求失败及非0的错误码均被忽略
     */
    fun subscribe(handler: (T) -> Unit) {
        // Errors go to an empty handler while checkErrorCode stays true, so an item with a
        // non-zero errNo is dropped rather than delivered.
        doSubscribe(true, handler, { /* 错误不做处理 */ })
    }

    /**
     * 如解析出非0的错误码，将回调到[errorHandler]
     * （默认0值为成功，其它值可配置为BizException）
     */
    fun subscribe(handler: (T) -> Unit, errorHandler: (Throwable) -> Unit) {
        doSubscribe(true, handler, errorHandler)
    }

    /**
     * 如解析出非0的错误码，将回调到[errorHandler]
     * （默认0值为成功，其它值可配置为BizException）
     *
     * @param retry 失败时的重试次数，0为不重试
     */
    fun subscribeWithRetry(handler: (T) -> Unit, errorHandler: (Throwable) -> Unit, retry: Long) {
        doSubscribe(true, handler, errorHandler, retry)
    }

    /**
     * 如解析出非0错误码，是否回调到[errorHandler]，取决于[checkErrorCode]的值
     * （默认0值为成功，其它值可配置为BizException）
     *
     * @param retryCount 重试次数，0为不重试
     */
    fun doSubscribe(
            checkErrorCode: Boolean,
            handler: (T) -> Unit,
            errorHandler: (Throwable) -> Unit,
            retryCount: Long = 0) {
        // retry resubscribes to the upstream after an error, so retryCount 2 allows at most three
        // attempts, each with its own timeout if one was set.
        val source = if (retryCount > 0) observable.retry(retryCount) else observable
        source.run {
            exApi(autoDisposable, Consumer {
                val rsp = it.parseResponse()
                if (checkErrorCode && rsp.errNo != 0) {
                    errorHandler(BizException(rsp.errTips, rsp.errNo))
                } else {
                    handler(it)
                }
            }, Consumer {
                errorHandler(it)
            })
        }
    }

    fun <T> T.parseResponse(): BaseResponse {
        var code = 0
        var msg = ""

        try {
            // If either field read throws, the defaults or the code read so far are kept, and the
            // login check below is skipped.
            code = Reflect.on(this)!!
                    .get("errNo", Int::class.java)

            msg = Reflect.on(this)!!
                    .get("errTips", String::class.java)

            // 登录失效相关的错误码
            if (code == 100000
                    || code == 100001
                    || code == 100002
                    || code == 100003) {
                UserLoginTimeOutHandlerDelegator.onUserLoginTimeOut(code)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return BaseResponse(code, msg)
    }

    data class BaseResponse(
            val errNo: Int,
            val errTips: String
    )
}
