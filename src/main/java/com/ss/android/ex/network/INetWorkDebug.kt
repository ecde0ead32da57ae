/*
 * Service interface whose one method alters a passed OkHttpClient.Builder in place.
 */
package com.ss.android.ex.network

import com.bytedance.news.common.service.manager.IService
import okhttp3.OkHttpClient

interface INetWorkDebug : IService {
    fun buildUnsafeOkHttpClient(builder: OkHttpClient.Builder)
}
