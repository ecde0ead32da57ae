package com.bytedance.update.core;

import com.bytedance.net.request.RequestInfo;

/**
 * <p>
 * 应用更新响应解析
 *
 */

public interface ResponseParser {
    /**
     * 解析响应信息
     */
    RequestInfo parse(String responseData) throws RuntimeException;
}
