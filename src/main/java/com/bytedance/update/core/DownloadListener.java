package com.bytedance.update.core;

import java.io.File;

import com.bytedance.net.request.RequestInfo;
import com.bytedance.update.AppUpdater;

/**
 * 可用的下载事件通知
 */

public interface DownloadListener {

    /**
     * <p>
     * 下载过程触发了异常
     * @param e 异常原因
     */
    void onError(RuntimeException e);

    /**
     * <p>
     * 开始下载
     *
     * @param info RequestInfo
     */
    void onDownloadStart(RequestInfo info,AppUpdater appUpdater);

    /**
     * <p>
     * 下载进度
     *
     * @param percent 百分比
     * @param info    RequestInfo
     */
    void onProgress(int percent, RequestInfo info,AppUpdater appUpdater);

    /**
     * 下载成功
     *
     * @param path 下载文件
     * @param info RequestInfo
     */
    void onDownloadSuccess(File path, RequestInfo info,AppUpdater appUpdater);

    /**
     * 校验失败
     */
    void onValidateFailed();
}
