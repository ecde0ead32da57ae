package com.bytedance.lego.init.model;

import java.util.List;

/**
 * Stand-in for the init scheduler's named group of task names.
 */
public class TaskGroup {
    public String name;
    public List<String> tasks;
}
