/*
 * Keeps a geometric moving average: samples are blended in log space, so the result follows ratios
 * between samples, and -1 means no sample yet.
 */
package com.bytedance.frameworks.baselib.network.connectionclass;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ExponentialAverage {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int mCount;
    public double average = -1.0;
    private final double smoothing;
    private final int window;

    public ExponentialAverage(double weight) {
        smoothing = weight;
        // window is the sample count, ceil(1/weight), after which the fixed smoothing weight
        // applies; weight 0.05 gives 20, and weight 0 never reaches it.
        window = weight == 0.0 ? Integer.MAX_VALUE : (int) Math.ceil(1.0 / weight);
    }

    public void addSample(double value) {
        if (PatchProxy.isSupport(new Object[]{new Double(value)}, this, changeQuickRedirect, false, 8802, new Class[]{Double.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Double(value)}, this, changeQuickRedirect, false, 8802, new Class[]{Double.TYPE}, Void.TYPE);
            return;
        }
        // Moving average computed in log space (geometric)
        final double weight = 1.0 - smoothing;
        final int n = mCount;
        if (n > window) {
            average = Math.exp(smoothing * Math.log(value) + weight * Math.log(average));
        } else if (n > 0) {
            // Until the window is passed, the new sample gets weight g = 1 - n(1 - smoothing)/(n +
            // 1). With smoothing 0.05, n = 1, average 100 and value 400: f = 0.475 and g = 0.525,
            // giving 100^0.475 * 400^0.525, about 207.
            final double f = (n * weight) / (n + 1.0);
            final double g = 1.0 - f;
            average = Math.exp(f * Math.log(average) + g * Math.log(value));
        } else {
            average = value;
        }
        mCount += 1;
    }
}
