/*
 * Callback interface that receives a time value in milliseconds.
 */
package com.bytedance.apm.battery.dispatch;

public interface TimeTickListener {

    void onTimeUpdate(long timeMillis);
}
