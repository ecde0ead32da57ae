package com.ss.android.ex.integralmall.api

import android.content.Context
import android.view.View

import com.bytedance.news.common.service.manager.IService

/**
 * 积分商城服务
 */
interface IntegralMallApi : IService {

    /**
     * 启动积分商城页面
     * @param points 积分数量
     */
    fun launchIntegralMall(context: Context, points: String)

    /**
     * 跳转到积分账单列表页面
     */
    fun launchBillList(context: Context)

    /**
     * 显示兑换说明窗口
     * @param titleRes  说明标题
     * @param descContent  说明描述
     */
    fun showExchangeDescWindow(context: Context, titleRes: Int, descContent: String)

    /**
     * 显示兑换提示窗口
     * @param view 用于锚定弹窗位置的view
     */
    fun showExchangeTipWindow(view: View?)

}
