package com.bytedance.update.core;

import com.bytedance.net.request.RequestInfo;
import com.bytedance.update.AppUpdater;

/**
 * 表示应用更新过程的各类回调
 */

public interface UpdateCallback {

    /**
     * 更新过程触发了异常
     */
    void onError(RuntimeException e);

    /**
     * 应用无需更新
     */
    void onNoUpdate();

    /**
     * 更新请求任务开始
     */
    void onStart();

    /**
     * 更新条件符合
     *
     * @param requestInfo 解析后的更新信息
     */
    void onUpdate(RequestInfo requestInfo,AppUpdater appUpdater);

    /**
     * 用户确认更新
     */
    void onConfirm(RequestInfo info,AppUpdater appUpdater);

    /**
     * 用户取消更新
     */
    void onCancel();
}
