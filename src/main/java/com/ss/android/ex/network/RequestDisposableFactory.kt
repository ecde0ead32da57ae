/*
 * Shares one TTNetHandler and one HttpClient, and builds StudentRpcClient instances.
 */
package com.ss.android.ex.network

import com.ss.android.ex.apputil.ExAutoDisposable

object RequestDisposableFactory {
    /**
     * Created once with the object; both getters return these same instances.
     */
    private val requestHelper = TTNetHandler()
    private val responseHelper = HttpClient()

    @JvmStatic
    fun getRequestHelper() = requestHelper

    @JvmStatic
    fun getResponseHelper() = responseHelper

    fun createWithDisposable(disposable: ExAutoDisposable): StudentRpcClient = StudentRpcClient(disposable)

    /**
     * Passes null when no disposable is tied to the client.
     */
    fun createWithoutDisposable(): StudentRpcClient = StudentRpcClient(null)
}
