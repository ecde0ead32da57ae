/*
 * Task categories; TaskManager gives IO and TIME_SENSITIVE dedicated workers.
 */
package com.bytedance.monitor.task;

import com.meituan.robust.ChangeQuickRedirect;

public enum TaskType {
    IO, TIME_SENSITIVE, LIGHT_WEIGHT;

    public static ChangeQuickRedirect changeQuickRedirect;
}
