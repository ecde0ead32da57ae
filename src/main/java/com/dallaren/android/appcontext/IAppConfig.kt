package com.dallaren.android.appcontext

import android.app.Application
import android.content.Context
import com.bytedance.news.common.service.manager.IService

/**
 * Read through AppConfigDelegate, so an implementation must be registered before the first call.
 * Only buildInfo, packageName and serverDeviceId may be null.
 */
interface IAppConfig : IService {
    val context: Context
    val application: Application
    
    val language: String
    
    val region: String
    
    /**
     * 应用名称
     */
    val appName: String
    
    /**
     * 版本号
     */
    val versionCode: Int
    
    /**
     * 更新版本号
     */
    val updateVersionCode: Int
    
    /**
     * 版本名称
     */
    val versionName: String
    
    /**
     * 构建信息
     */
    val buildInfo: String?
    
    /**
     * channel name
     */
    val channel: String
    
    /**
     * channel id
     */
    val channelId: Int
    
    /**
     * app id
     */
    val aid: Int
    
    /**
     * 是否 boe
     */
    val isUseBoe: Boolean
    
    /**
     * 包名
     */
    val packageName: String?
    
    val isDebug: Boolean
    
    /**
     * 服务端设备ID
     */
    val serverDeviceId: String?
    
    val feedBackAppKey: String
    
    val pid: Int
    
    /**
     * 是否管理员
     */
    val isAdminMode: Boolean
}
