/*
 * Caps reconnect attempts on top of the parent policy's delay sequence. Each nextDelay call defers
 * to the parent only while attempts remain, and it counts only real delays. Once the cap is
 * reached it returns -1 until reset clears the count.
 */
package com.bytedance.common.wschannel.channel.retry;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 限制最大重试次数的重连策略, 超过次数后返回 -1
 */
public class RetryTimesPolicy extends AbstractRetryPolicy {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int retryCount;
    private final int maxRetryTimes;

    public RetryTimesPolicy(Context context) {
        this(context, 4);
    }

    RetryTimesPolicy(Context context, int maxRetryTime) {
        super(context);
        // A negative cap falls back to 4. Zero is kept, so nextDelay returns -1 from the first
        // call.
        this.maxRetryTimes = maxRetryTime < 0 ? 4 : maxRetryTime;
    }

    @Override
    public long nextDelay() {
        long delay = -1L;
        // When a runtime patch is installed for this method, its result replaces the body below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3523, new Class[0], Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3523, new Class[0], Long.TYPE)).longValue();
        }
        if (this.retryCount < this.maxRetryTimes) {
            delay = super.nextDelay();
        }
        // A -1 from the parent does not use up an attempt. For example, with a cap of 2 and real
        // delays, calls three onward return -1.
        if (delay != -1) {
            this.retryCount++;
        }
        return delay;
    }

    @Override
    public String toString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3524, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3524, new Class[0], String.class);
        }
        return "RetryTimesPolicy{mMaxRetryTime=" + this.maxRetryTimes + ", mCurrRetryTime=" + this.retryCount + '}';
    }

    @Override
    public void reset() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3525, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3525, new Class[0], Void.TYPE);
            return;
        }
        // Clears the parent's state as well as the count, so attempts restart from zero.
        super.reset();
        this.retryCount = 0;
    }
}
