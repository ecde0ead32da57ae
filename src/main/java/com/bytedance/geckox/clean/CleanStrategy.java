/*
 * Base for cache cleaning rules: setup() stores the config, cache root and directory names, and
 * clean() then acts on them.
 */
package com.bytedance.geckox.clean;

import java.io.File;
import java.util.List;

/**
 * 文件清理策略
 */

public abstract class CleanStrategy {
    /**
     * 不清理策略
     */
    public static final CleanStrategy NONE = new NoneCleanStrategy();

    /**
     * 禁用缓存策略
     */
    public static final CleanStrategy DISABLED = new DisabledCleanStrategy();

    /**
     * 只保留最新版本的策略
     */
    public static final CleanStrategy KEEP_LATEST = new KeepLatestCleanStrategy();

    protected CleanConfig config;

    protected File cacheDir;

    protected List<String> dirNames;

    /**
     * NONE, DISABLED and KEEP_LATEST are shared single instances, so each setup() call replaces
     * the state seen by every user of that instance. Call it before clean().
     */
    public void setup(CleanConfig config, File cacheDir, List<String> dirNames) {
        this.config = config;
        this.cacheDir = cacheDir;
        this.dirNames = dirNames;
    }

    public abstract void clean();
}
