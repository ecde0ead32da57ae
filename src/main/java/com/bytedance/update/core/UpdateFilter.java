package com.bytedance.update.core;

import com.bytedance.net.request.RequestInfo;

/**
 * 更新条件判断
 */
public interface UpdateFilter {
    /**
     * 判断应用是否满足更新条件
     *
     * @param info 更新响应解析后的信息
     * @return true表示有更新，直接更新 false表示无更新
     * @throws RuntimeException
     */
    boolean isUpdateNeeded(RequestInfo info) throws RuntimeException;
}
