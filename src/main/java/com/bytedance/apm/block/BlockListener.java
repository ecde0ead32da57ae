/*
 * Base listener whose start and stop only set and clear running and whose onEvent does nothing,
 * leaving subclasses to add behaviour.
 */
package com.bytedance.apm.block;

public abstract class BlockListener {
    
    public boolean running;
    
    public void start(String processName) {
        running = true;
    }
    
    public void stop(long startTime, long duration, long startCpuTime, long endCpuTime, boolean isBlock) {
        running = false;
    }
    
    public void onEvent(String eventName, long startTime, long time) {
    }

}
