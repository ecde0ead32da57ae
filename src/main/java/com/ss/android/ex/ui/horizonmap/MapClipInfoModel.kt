package com.ss.android.ex.ui.horizonmap

import android.graphics.Rect

/**
 * 支持数据自动生成hashCode、equals、copy和toString
 */
data class MapClipInfoModel(
    // 横向列表中位置
    var position: Int = 0,
    // 系统资源中的图片ID
    var drawableResourcesId: Int = 0,
    // 网络资源
    var drwableNetworkUrl: String? = null,
    // Sdcard资源
    var drawableLocalPath: String? = null,
    // 裁剪区域
    var clipRegion: Rect = Rect(),
    // 用于绘制图片上的小人元素队列
    val mapElementInfoList: ArrayList<MapElementInfoModel> = ArrayList(),
    //水桥在图片中的坐标
    var bridgeAxisX: Float = 0f,
    var bridgeAxisY: Float = 271f / 768.0f,
    // 扩展参数，尽量支持可序列化。如果不是请覆写toString、hashcode和equals方法
    var extraData: Any? = null,
    // 是否可以动画
    var isAnim: Boolean = true
)
