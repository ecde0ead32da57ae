/*
 * Stand-in for the plug-in SDK's event listener interface (SDK, not served): one plug-in event
 * (category, sub-category, track step, elapsed time, error, time).
 */
package com.bytedance.mira.event;

public interface EventListener {
    void onEvent(int category, String subCategory, int track, long elapsedTime, Throwable throwable, long time);
}
