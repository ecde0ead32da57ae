package com.bytedance.update.core;

import android.content.Context;

import com.bytedance.net.request.RequestInfo;

/**
 * 校验文件的有效性
 */

public interface FileValidator {

    /**
     * 判断文件是否已经下载缓存
     */
    boolean isCached(Context context, String path, RequestInfo info);

    /**
     * 判断下载的文件是否有效
     */
    boolean isValid(Context context, String path, RequestInfo info);
}
