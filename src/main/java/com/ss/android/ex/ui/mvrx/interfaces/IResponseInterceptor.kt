package com.ss.android.ex.ui.mvrx.interfaces

import com.bytedance.news.common.service.manager.IService

/**
 * Judges API responses for the MvRx view models (MvrxResponseHandlerProxy looks the service up):
 * onResponseHandler tells whether a response succeeded, onHandlerFail turns a failed one into
 * the error to report.
 */
interface IResponseInterceptor : IService {
    fun <T> onResponseHandler(response: T): Boolean
    fun <T> onHandlerFail(response: T): Throwable
}
