package com.bytedance.lego.init.model;

/**
 * Stand-in for the init scheduler's delayed task: collected from the generated collectors and run
 * on the scheduler's executor once the application has finished onCreate.
 */
public abstract class DelayTask implements Runnable {
}
