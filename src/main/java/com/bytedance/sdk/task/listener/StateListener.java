/*
 * Receives start and stop notifications; neither event carries any data.
 */
package com.bytedance.sdk.task.listener;

public interface StateListener {
    void onStart();
    void onStop();
}
