/*
 * Callbacks for the app moving between foreground and background, including the first foreground.
 */
package com.bytedance.lifecycle;

public interface AppForegroundListener {

    void onForeground();

    void onBackground();

    /**
     * App启动后的第一次进入前台事件
     */
    void onFirstForeground();
}
