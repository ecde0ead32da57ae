/*
 * Service contract with a single callback that receives an integer error code.
 */
package com.ss.android.ex.account

import com.bytedance.news.common.service.manager.IService

interface IUserLoginTimeOutHandler : IService {
    fun onUserLoginTimeOut(errorCode: Int)
}
