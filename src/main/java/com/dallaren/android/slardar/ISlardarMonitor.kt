package com.dallaren.android.slardar

import androidx.annotation.Keep
import com.bytedance.news.common.service.manager.IService

import org.json.JSONObject

/**
 * In uploadRecentAlog, hour is the window length ending now, and uploadLimitHour is the minimum
 * gap between uploads (0 never skips).
 */
@Keep
interface ISlardarMonitor: IService {
    // serviceName：自定义事件名称，多个单词用"_"下划线隔开，比如 my_custom_metric
    // status: 自定义 metric 错误码
    // category: key-value pair, 用于区分数据段，多用于区分 event name 下面的不同维度，比如网络类型("3g","wifi")，灰度标识，app版本
    // metric: key-value pair，时间数据或者和服务数据稽核的校准数据等
    // extraLog: 需要记录的异常时候的log日志
    fun monitorStatusAndEvent(
        serviceName: String, status: Int, category: JSONObject? = null,
        metric: JSONObject? = null, extraLog: JSONObject? = null
    )

    //上传alog
    fun uploadRecentAlog(hour: Int = 6, scene: String, uploadLimitHour: Int = 0)
}
