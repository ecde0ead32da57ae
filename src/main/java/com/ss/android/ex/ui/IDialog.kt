/*
 * Service contract: show a loading dialog for an activity, then dismiss it.
 */
package com.ss.android.ex.ui

import android.app.Activity
import com.bytedance.news.common.service.manager.IService

/**
 * 封装dialog创建与关闭操作。
 */
interface IDialog : IService {

    fun showLoadingDialog(act: Activity)

    fun disMissDialog()

}
