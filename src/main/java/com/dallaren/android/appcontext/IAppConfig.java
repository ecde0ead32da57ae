/*
 * Supplies app-wide values as a service: the application and its context, language and region, the
 * app's name, version and build values, channel, app id, package name, server device id, feedback
 * key and process id, plus debug, boe and admin flags. Every method is a getter that takes no
 * arguments.
 */
package com.dallaren.android.appcontext;

import android.app.Application;
import android.content.Context;
import com.bytedance.news.common.service.manager.IService;

public interface IAppConfig extends IService {
    Context getContext();

    Application getApplication();

    String getLanguage();

    String getRegion();

    /**
     * 应用名称
     */
    String getAppName();

    /**
     * 版本号
     */
    int getVersionCode();

    /**
     * 更新版本号
     */
    int getUpdateVersionCode();

    /**
     * 版本名称
     */
    String getVersionName();

    /**
     * 构建信息
     */
    String getBuildInfo();

    /**
     * channel name
     */
    String getChannel();

    /**
     * channel id
     */
    int getChannelId();

    /**
     * app id
     */
    int getAid();

    /**
     * 是否 boe
     */
    boolean isUseBoe();

    /**
     * 包名
     */
    String getPackageName();

    boolean isDebug();

    /**
     * 服务端设备ID
     */
    String getServerDeviceId();

    String getFeedBackAppKey();

    int getPid();

    /**
     * 是否管理员
     */
    boolean isAdminMode();
}
