/*
 * Interface of three boolean conditions, stored on AppUpdater as updateChecker.
 */
package com.bytedance.update.core;

/**
 * 判断应用更新的重要条件
 */

public interface UpdateChecker {
    boolean isForced();

    boolean shouldRemind();

    boolean canUpdate();
}
