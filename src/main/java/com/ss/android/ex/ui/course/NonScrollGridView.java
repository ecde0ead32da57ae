/*
 * A grid view whose height, when its layout height is wrap_content, is measured to fit every row
 * rather than being capped by the parent's height spec. Any other layout height passes the
 * parent's height spec through unchanged.
 */
package com.ss.android.ex.ui.course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NonScrollGridView extends GridView {
    /**
     * Hook read by the Robust PatchProxy check at the top of each method: when
     * PatchProxy.isSupport returns true, the method returns the accessDispatch result and skips
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public NonScrollGridView(Context context) {
        super(context);
    }

    public NonScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Integer.MAX_VALUE >> 2 is used because a MeasureSpec keeps the mode in its top two bits, so
     * the size must fit the remaining bits. getLayoutParams() is read without a null check, so
     * layout params must be set before measuring.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 34733, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 34733, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // With wrap_content height, measure all rows so the grid does not scroll
        super.onMeasure(widthMeasureSpec,
                getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}
