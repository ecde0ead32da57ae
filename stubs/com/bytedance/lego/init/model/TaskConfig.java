package com.bytedance.lego.init.model;

import java.util.List;

/**
 * Stand-in for the init scheduler's node of the task graph, as LaunchTaskRegistry builds it: a task
 * (className names its class) or a period marker (className "init_shceduler_internal_task").
 * children are the nodes waiting on this one, dependencies the nodes it waits on; mainThread nodes
 * run on the main thread, the others on the scheduler's executor; processes holds "all" or "main".
 */
public class TaskConfig {
    public final String name;
    public final boolean mainThread;
    public final float priority;
    public final List<String> processes;
    public final List<String> children;
    public final List<String> dependencies;
    public final List<String> requiredBy;
    public final String className;

    public TaskConfig(String name, boolean mainThread, float priority, List<String> processes,
                      List<String> children, List<String> dependencies, List<String> requiredBy,
                      String className) {
        this.name = name;
        this.mainThread = mainThread;
        this.priority = priority;
        this.processes = processes;
        this.children = children;
        this.dependencies = dependencies;
        this.requiredBy = requiredBy;
        this.className = className;
    }

    public boolean isPeriodMarker() {
        return "init_shceduler_internal_task".equals(className);
    }
}
