/*
 * Service interface through which callers obtain a RequestSender from whichever implementation is
 * registered.
 */
package com.ss.android.ex.network

import com.bytedance.common.utility.RequestSender
import com.bytedance.news.common.service.manager.IService

interface INetworkClientFactory : IService {
    fun getSlardarNetworkClient(): RequestSender
}
