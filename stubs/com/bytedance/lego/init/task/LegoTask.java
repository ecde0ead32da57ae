package com.bytedance.lego.init.task;

/**
 * Stand-in for the init scheduler's task base: the scheduler builds a registered task from its
 * class name and calls run() once its dependencies are done.
 */
public abstract class LegoTask implements Runnable {
}
