/*
 * Runnable that also exposes the priority, throttle delay in milliseconds and streaming flag the
 * executor reads.
 */
package com.bytedance.http;

public interface ThrottledRunnable extends Runnable {
  int getPriority();

  int getThrottleDelay();

  boolean isStreaming();
}
