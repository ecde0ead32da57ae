/*
 * An atomic cyclic counter that, for a start at or below the maximum, hands out startValue through
 * maxValue in turn and then wraps back to startValue.
 */
package com.bytedance.rpc.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicInteger;

public class RoundRobinCounter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AtomicInteger counter;
    private int mMaxValue;
    private int startValue;

    public RoundRobinCounter(int startValue, int maxValue) {
        this.counter = new AtomicInteger(startValue);
        this.startValue = startValue;
        this.mMaxValue = maxValue;
    }

    public int next() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13914, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13914, new Class[0], Integer.TYPE)).intValue();
        }
        int value;
        int nextValue;
        // The compare-and-set retries whenever another thread moved the counter between get and
        // set, so concurrent callers each advance it one step.
        do {
            value = this.counter.get();
            nextValue = value >= this.mMaxValue ? this.startValue : value + 1;
        } while (!this.counter.compareAndSet(value, nextValue));
        // Returns the value from before the step; with start 0 and max 2, calls return 0, 1, 2, 0.
        return value;
    }
}
