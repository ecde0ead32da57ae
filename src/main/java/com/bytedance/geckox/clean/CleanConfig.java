package com.bytedance.geckox.clean;

/**
 * 缓存清理配置类
 */

public class CleanConfig {
    /**
     * 清理策略
     */
    public CleanStrategy strategy;
    /**
     * 保留版本数
     */
    public int keepCount;
    /**
     * 文件清理监听器
     */
    public CleanListener listener;
}
