/*
 * Service contract for showing a toast with a text message.
 */
package com.ss.android.ex.ui

import com.bytedance.news.common.service.manager.IService

interface IToast : IService {
    fun showToast(msg: String)
}
