/*
 * Abstract factory that builds a progress Notification from the request info and a percent value.
 * The public updater field gives implementations access to the updater's parts.
 */
package com.bytedance.update.core;

import android.app.Notification;
import android.content.Context;

import com.bytedance.net.request.RequestInfo;
import com.bytedance.update.AppUpdater;

/**
 * 更新进度的通知实现
 */

public abstract class ProgressNotificationFactory {

    public AppUpdater updater;


    /***
     * @param info RequestInfo
     * @param percent 百分比
     */
    public abstract Notification createNotification(
            Context context,
            RequestInfo info,
            int percent);
}
