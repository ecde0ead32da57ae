/*
 * Makes RecyclerView smooth scrolls run at a speed set on this layout manager.
 * smoothScrollToPosition builds a LinearSmoothScroller that takes its direction from this
 * manager's computeScrollVectorForPosition and its time per pixel from speedPerPixel, then starts
 * it toward the target position.
 */
package com.ss.android.ex.assessment;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ScrollSpeedLinearLayoutManager extends LinearLayoutManager {

    /**
     * This is the per-pixel time in milliseconds that LinearSmoothScroller gets from
     * calculateSpeedPerPixel, in place of its density-based default. It stays 0 until a caller
     * sets it.
     */
    public float speedPerPixel;

    /**
     * @param recyclerView The RecyclerView to which LinearLayoutManager is attached
     * @param state        Current State of RecyclerView
     * @param position     Scroll to this adapter position
     */
    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {
        // If a patch is installed on changeQuickRedirect for this method, the call goes to it and
        // the body is skipped.
        if(PatchProxy.isSupport(new Object[]{recyclerView, state, position}, this, changeQuickRedirect, false, 18096, new Class[]{RecyclerView.class, RecyclerView.State.class, Integer.TYPE}, Void.TYPE) ) {
            PatchProxy.accessDispatch(new Object[]{recyclerView, state, position}, this, changeQuickRedirect, false, 18096, new Class[]{RecyclerView.class, RecyclerView.State.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The anonymous subclass reads the outer speedPerPixel field, so the value the manager
        // holds when the scroller asks for it is the one used.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                if(PatchProxy.isSupport(new Object[]{targetPosition}, this, changeQuickRedirect, false, 18097, new Class[]{Integer.TYPE}, PointF.class) ) {
                    return (PointF)PatchProxy.accessDispatch(new Object[]{targetPosition}, this, changeQuickRedirect, false, 18097, new Class[]{Integer.TYPE}, PointF.class);
                }
                // Delegating to the enclosing manager makes the direction follow its orientation
                // and reverse-layout setting.
                return ScrollSpeedLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            // Fixed scroll speed taken from the layout manager
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return speedPerPixel;
            }
        };

        // The target has to be set before startSmoothScroll, because the scroller needs it when it
        // starts.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Passing a null Context picks LinearLayoutManager's defaults, vertical and not reversed.
     * Being protected, this constructor is only reachable from subclasses or this package.
     */
    protected ScrollSpeedLinearLayoutManager() {
        super(null);
    }

}
