/*
 * Extends a RecyclerView to scale horizontal fling speed and to scroll a given adapter position to
 * the left edge. smoothMoveToPosition scrolls by pixel offset when the item is laid out, and
 * otherwise starts a smooth scroll toward it. When the item lies past the last visible child, it
 * records the target, and a scroll listener added once calls it again when scrolling goes idle so
 * that second pass can align it.
 */
package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ExRecyclerView extends NoSlideBackConflictRecyclerView {

    /**
     * Multiplier for horizontal fling velocity; 1.0 leaves flings unchanged.
     */
    private float scale = 1.0f;
    private int targetPosition;
    /**
     * Set while a scroll toward a position past the last visible item is pending; the listener
     * clears it on idle.
     */
    public boolean shouldScroll;
    /**
     * Makes sure the scroll listener is added only once across calls.
     */
    private boolean addListenerFlag;
    public static ChangeQuickRedirect changeQuickRedirect;

    public ExRecyclerView(Context context) {
        super(context);
    }

    public ExRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFlingScale(float scale){
        this.scale = scale;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (PatchProxy.isSupport(new Object[]{new Integer(velocityX), new Integer(velocityY)}, this, changeQuickRedirect, false, 36384, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(velocityX), new Integer(velocityY)}, this, changeQuickRedirect, false, 36384, new Class[]{Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        }
        // Only velocityX is scaled, and the product is truncated: scale 0.5 turns 4001 into 2000.
        return super.fling((int) (velocityX * scale), velocityY);
    }

    public void smoothMoveToPosition(int position){
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36385, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 36385, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Adapter positions of the attached children at either end.
        int firstItem = getChildLayoutPosition(getChildAt(0));
        int lastItem = getChildLayoutPosition(getChildAt(getChildCount() - 1));
        if (position < firstItem) {
            smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // Child index is the offset from the first visible position: first 10 and target 12
            // give child 2, and scrolling by its left edge, say 300 px, brings it to the left.
            int movePosition = position - firstItem;
            if (0 <= movePosition && movePosition < getChildCount()) {
                int left = getChildAt(movePosition).getLeft();
                Log.d("exkid", "left=" + left);
                smoothScrollBy(left, 0);
            }
        } else {
            // The target is recorded so the idle listener can run a second, aligning pass once
            // this scroll stops.
            smoothScrollToPosition(position);
            targetPosition = position;
            shouldScroll = true;
        }
        if (!addListenerFlag) {
            addListenerFlag = true;
            addOnScrollListener(new OnScrollListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (PatchProxy.isSupport(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 36386, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 36386, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    // The flag is cleared before the repeat call, so a pass that lands in the
                    // visible-range branch ends the chain; only a target still past the last child
                    // sets it again.
                    if (shouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        shouldScroll = false;
                        smoothMoveToPosition(targetPosition);
                    }
                }
            });
        }
    }
}
