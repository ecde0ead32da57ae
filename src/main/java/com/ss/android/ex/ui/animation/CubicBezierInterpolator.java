package com.ss.android.ex.ui.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Interpolator following a cubic Bezier curve from (0, 0) to (1, 1) with two control points.
 */
public class CubicBezierInterpolator implements Interpolator {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns a new instance on each call, so its search position is not shared with other
     * callers.
     */
    public static CubicBezierInterpolator createEase() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 34540, new Class[0], CubicBezierInterpolator.class)) {
            return (CubicBezierInterpolator) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 34540, new Class[0], CubicBezierInterpolator.class);
        }
        return new CubicBezierInterpolator(0.42f, 0.0f, 1.0f, 1.0f);
    }

    /**
     * The common "ease" curve: a quick start that slows towards the end.
     */
    public final static CubicBezierInterpolator DEFAULT_INTERPOLATOR = new CubicBezierInterpolator(.25f, .1f, .25f, 1.f);
    public final static CubicBezierInterpolator EASE_IN = new CubicBezierInterpolator(1.f, 0, 1.f, 1.f);
    public final static CubicBezierInterpolator EASE_OUT = new CubicBezierInterpolator(0, 0, 0, 1.f);
    public final static CubicBezierInterpolator EASE_IN_OUT = new CubicBezierInterpolator(.215f, .61f, .355f, 1.f);
    public final static CubicBezierInterpolator EASE_IN_OUT_SMOOTH = new CubicBezierInterpolator(0.645f, .045f, .355f, 1.f);
    private final PointF controlPoint1 = new PointF();
    private final PointF controlPoint2 = new PointF();
    private int cachedIndex;

    public CubicBezierInterpolator(float startX, float startY, float endX, float endY) {
        controlPoint1.x = startX;
        controlPoint1.y = startY;
        controlPoint2.x = endX;
        controlPoint2.y = endY;
    }

    /**
     * Cubic Bezier coordinate at parameter t in [0, 1]. Example: t = 0.5 with 0, 0.42, 1, 1 gives
     * 0.1575 + 0.375 + 0.125 = 0.6575.
     */
    public static double bezierPoint(double t, double p0, double p1, double p2, double p3) {
        final double t1 = 1 - t;
        return t1 * t1 * t1 * p0 + 3 * t1 * t1 * t * p1 + 3 * t1 * t * t * p2 + t * t * t * p3;
    }

    /**
     * Gets interpolated curve value.
     */
    @Override
    public float getInterpolation(float time) {
        if (PatchProxy.isSupport(new Object[]{new Float(time)}, this, changeQuickRedirect, false, 34543, new Class[]{Float.TYPE}, Float.TYPE)) {
            return (Float) PatchProxy.accessDispatch(new Object[]{new Float(time)}, this, changeQuickRedirect, false, 34543, new Class[]{Float.TYPE}, Float.TYPE);
        }
        // Search the curve parameter whose x reaches the input, resuming from the last match.
        float u = time;
        // 4096 steps of 1/4096. The last tested t is 4095/4096, and it is used when no x reaches
        // the input.
        float resolution = 1.f / 4096.f;
        // The search starts at cachedIndex, and restarts from the curve start when the input lies
        // at or before the step preceding the cached position.
        if (cachedIndex > 0 && bezierPoint((cachedIndex - 1) * resolution, 0, controlPoint1.x, controlPoint2.x, 1) >= time) {
            cachedIndex = 0;
        }
        for (int i = cachedIndex; i < (int) (1.f / resolution); ++i) {
            final float t = i * resolution;
            u = t;
            final double x1 = bezierPoint(t, 0, controlPoint1.x, controlPoint2.x, 1);
            if (x1 >= time) {
                cachedIndex = i;
                break;
            }
        }
        double t = bezierPoint(u, 0, controlPoint1.y, controlPoint2.y, 1);
        // Outputs above 0.999 become exactly 1, and the search restarts from the curve start on
        // the next run.
        if (t > 0.999) {
            t = 1;
            cachedIndex = 0;
        }
        return (float) t;
    }

}
