package com.bytedance.update.core;

import android.app.Notification;
import android.content.Context;

import com.bytedance.net.request.RequestInfo;

/**
 * 显示APK下载完成的通知
 */

public abstract class CompleteNotificationFactory {

    /**
     * 创建下载完成后的Notification
     *
     * @param info    Request info
     * @param context App context
     */
    public abstract Notification createNotification(Context context,
                                                       RequestInfo info);
}
