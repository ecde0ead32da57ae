/*
 * A runnable unit of work with a name and a TaskType that decides its worker.
 */
package com.bytedance.monitor.task;

public interface Task extends Runnable {

    String getName();

    TaskType getType();

}
