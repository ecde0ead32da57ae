/*
 * Scales an item view uniformly by its distance from the pivot. The scale is largest when the item
 * sits on the pivot and shrinks linearly as the item moves away. Both pivots are centered unless
 * replaced. The Builder sets the smallest scale and derives the range so that the largest scale
 * stays 1.0.
 */
package com.ss.android.ex.ui.discrete.transform;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ScaleTransformer implements ItemTransformer {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Pivot horizontalPivot = Pivot.HorizontalPosition.CENTER.create();
    public Pivot verticalPivot = Pivot.VerticalPosition.CENTER.create();
    public float minScale = 0.8f;
    public float scaleRange = 0.2f;

    @Override
    public void transformPage(View view, float position) {
        if(PatchProxy.isSupport(new Object[]{view, new Float(position)}, this, changeQuickRedirect, false, 35082, new Class[]{View.class, Float.TYPE}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{view, new Float(position)}, this, changeQuickRedirect, false, 35082, new Class[]{View.class, Float.TYPE}, Void.TYPE);
            return;
        }
        horizontalPivot.applyPivot(view);
        verticalPivot.applyPivot(view);

        // Position 0 gives 1 and ±1 gives 0; beyond ±1 the value goes negative. With minScale 0.8
        // and range 0.2, position 0.5 gives 0.9 and position 2 gives 0.6.
        float scale = 1 - Math.abs(position);
        float currentScale = minScale + scaleRange * scale;
        view.setScaleX(currentScale);
        view.setScaleY(currentScale);
    }

    public static class Builder {
        private ScaleTransformer transformer;
        private float maxScale = 1.0f;

        public Builder() {
            transformer = new ScaleTransformer();
        }

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            // The range is derived here at build time; for example, setMinScale(0.6) gives a range
            // of 0.4, so position 0 reaches exactly 1.0.
            transformer.scaleRange = maxScale - transformer.minScale;
            return transformer;
        }
    }
}
