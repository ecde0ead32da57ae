/*
 * Frame layout that clips its children to a rounded rectangle, with a corner radius taken from a
 * styled attribute or from setRadius. The outline provider reads mRadius and mRectF each time the
 * outline is queried. onSizeChanged keeps mRectF equal to the view's bounds, and setRadius
 * invalidates the outline so that the new radius is picked up.
 */
package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.exo.kid.R;

public class RoundFrameLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    public float mRadius;
    public Rect mRectF;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If the attribute is absent the radius is 0, which gives square corners; the typed array
        // is recycled even if reading it throws.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{R.attr.rlRoundRadius});
        try {
            this.mRadius = array.getDimension(0, 0.0f);
        } finally {
            array.recycle();
        }
        // Stays at 0,0,0,0 until the first onSizeChanged fills in the view's size.
        this.mRectF = new Rect();
        // Clipping to the outline is what rounds the children; the provider below supplies that
        // outline.
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getOutline(View view, Outline outline) {
                if (PatchProxy.isSupport(new Object[]{view, outline}, this, changeQuickRedirect, false, 36545, new Class[]{View.class, Outline.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, outline}, this, changeQuickRedirect, false, 36545, new Class[]{View.class, Outline.class}, Void.TYPE);
                    return;
                }
                outline.setRoundRect(RoundFrameLayout.this.mRectF, RoundFrameLayout.this.mRadius);
            }
        });
    }

    public void setRadius(float radius) {
        if (PatchProxy.isSupport(new Object[]{new Float(radius)}, this, changeQuickRedirect, false, 36543, new Class[]{Float.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Float(radius)}, this, changeQuickRedirect, false, 36543, new Class[]{Float.TYPE}, Void.TYPE);
            return;
        }
        this.mRadius = radius;
        // This rebuilds the outline so that the provider runs again with the new radius.
        invalidateOutline();
        postInvalidate();
    }

    public float getRadius() {
        return this.mRadius;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.isSupport(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 36544, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 36544, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // The outline rect is in the view's own coordinates; for example, a 300x200 view gives
        // 0,0,300,200.
        this.mRectF.set(0, 0, w, h);
    }
}
