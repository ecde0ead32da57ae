/*
 * Reconnect back-off contract: derive a delay from a failed response, read the current delay back,
 * and reset.
 */
package com.bytedance.common.wschannel.channel.retry;

import okhttp3.Response;

public interface RetryPolicy {
    /**
     * 计算重连间隔
     */
    long computeDelay(Response reason);

    long currentDelay();

    /**
     * 重置重连信息
     */
    void reset();
}
