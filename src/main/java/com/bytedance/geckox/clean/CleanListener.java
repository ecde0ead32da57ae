package com.bytedance.geckox.clean;

/**
 * 文件监听器
 */

public interface CleanListener {
    /**
     * 在一个文件夹被清理后调用
     * @param fileName 文件名字
     * @param success 是否清理成功
     */
    void onFileCleaned(String fileName, boolean success);
}
