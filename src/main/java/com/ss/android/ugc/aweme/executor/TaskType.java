/*
 * Task categories; ExecutorManager.createExecutor rejects IO, DEFAULT and BACKGROUND.
 */
package com.ss.android.ugc.aweme.executor;

import com.meituan.robust.ChangeQuickRedirect;

public enum TaskType {
    IO,
    DEFAULT,
    BACKGROUND,
    SCHEDULED,
    SERIAL,
    FIXED;
    public static ChangeQuickRedirect changeQuickRedirect;
}
