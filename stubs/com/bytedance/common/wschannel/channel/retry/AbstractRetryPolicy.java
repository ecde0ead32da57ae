/*
 * Stand-in for the web-socket channel SDK's retry base (SDK, not served): exponential reconnect backoff
 * (1 s doubling to 2 min), -1 while there is no network; a server's Retry-After header wins.
 */
package com.bytedance.common.wschannel.channel.retry;

import android.content.Context;
import com.bytedance.common.utility.NetworkUtils;
import okhttp3.Response;

public abstract class AbstractRetryPolicy implements RetryPolicy {
    private static final long MIN_DELAY = 1000L;
    private static final long MAX_DELAY = 120_000L;
    private final Context context;
    private long currentDelay;

    protected AbstractRetryPolicy(Context context) {
        this.context = context;
    }

    public long nextDelay() {
        if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
            return -1L;
        }
        currentDelay = currentDelay == 0 ? MIN_DELAY : Math.min(currentDelay * 2, MAX_DELAY);
        return currentDelay;
    }

    @Override
    public long computeDelay(Response reason) {
        String retryAfter = reason == null ? null : reason.header("Retry-After");
        if (retryAfter != null) {
            try {
                currentDelay = Long.parseLong(retryAfter.trim()) * 1000L;
                return currentDelay;
            } catch (NumberFormatException ignored) {
                // fall back to the backoff
            }
        }
        return nextDelay();
    }

    @Override
    public long currentDelay() {
        return currentDelay;
    }

    @Override
    public void reset() {
        currentDelay = 0;
    }
}
