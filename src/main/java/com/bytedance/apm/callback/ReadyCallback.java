/*
 * Listener interface with separate start and ready notifications.
 */
package com.bytedance.apm.callback;

public interface ReadyCallback {
    void onStart();

    void onReady();
}
