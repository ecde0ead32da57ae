package com.ss.android.ex.ui.horizonmap

/**
 * Data Object,和对象中的存储的字段一致
 * 支持数据自动生成copy和toString方法
 * 支持hashCode、equals方法完成Set集合的Unique
 */
data class MapElementInfoModel(
    var elementPosition: Int = -1,
    var axisX: Float = 0f,
    var axisY: Float = 1.0f
)
