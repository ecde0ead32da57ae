package com.bytedance.lego.init;

import com.bytedance.lego.init.model.DelayTask;

import java.util.List;

/**
 * Stand-in for the init scheduler's contract of a generated delayed-task collector.
 */
public interface IDelayTaskCollector {
    void collectDelayTasks(List<DelayTask> list);
}
