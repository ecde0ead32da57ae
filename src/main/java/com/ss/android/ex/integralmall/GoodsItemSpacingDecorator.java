/*
 * Gives grid items a left inset equal to spacing in the first column and none in the other
 * columns. For each item, getItemOffsets resolves the adapter position and calls updateEdgeFlags.
 * That method records in instance fields whether the item is first or last overall, the layout's
 * scroll directions, and, for a GridLayoutManager, its column and row edges. The row edges come
 * from the isRowStart and isRowEnd span-summing helpers. The flags are shared state, written just
 * before they are read for the same item.
 */
package com.ss.android.ex.integralmall;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class GoodsItemSpacingDecorator extends RecyclerView.ItemDecoration {
    /**
     * When PatchProxy reports a redirect for a method through this static field, that method's
     * body is skipped and PatchProxy.accessDispatch supplies the behaviour or result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Left inset in pixels for items whose span index is 0; a value of 0 adds no spacing at all.
     */
    public int spacing;
    /**
     * These flags hold the edge state of the item most recently passed to updateEdgeFlags and are
     * overwritten on every call.
     */
    private boolean canScrollHorizontal;
    private boolean canScrollVertical;
    private boolean firstInRow;
    private boolean isFirstColumn;
    private boolean isFirstItem;
    private boolean isGridLayout;
    private boolean isLastColumn;
    private boolean isLastItem;
    private boolean lastInRow;

    public GoodsItemSpacingDecorator() {
        this(0);
    }

    public GoodsItemSpacingDecorator(int spacing) {
        this.spacing = spacing;
    }

    // True when the items from pos to the end fit into a single row, i.e. pos lies in the last row.
    private static boolean isRowEnd(int pos, int count, GridLayoutManager.SpanSizeLookup sizeLookup, int spanCount) {
        // The PatchProxy check uses its own method number, so each method can be redirected on its
        // own.
        if (PatchProxy.isSupport(new Object[]{new Integer(pos), new Integer(count), sizeLookup, new Integer(spanCount)}, null, changeQuickRedirect, true, 27797, new Class[]{Integer.TYPE, Integer.TYPE, GridLayoutManager.SpanSizeLookup.class, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(pos), new Integer(count), sizeLookup, new Integer(spanCount)}, null, changeQuickRedirect, true, 27797, new Class[]{Integer.TYPE, Integer.TYPE, GridLayoutManager.SpanSizeLookup.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        int spanSum = 0;
        // Walks back from the last item. With spanCount 3, all spans 1 and count 7, pos 6 sums to
        // 1 and returns true, while pos 3 reaches 4 > 3 at i = 3 and returns false.
        for (int i = count - 1; i >= pos; i--) {
            spanSum += sizeLookup.getSpanSize(i);
            if (spanSum > spanCount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.isSupport(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 27793, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 27793, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
            return;
        }
        // RecyclerView may pass the same Rect for many items, so clearing it keeps offsets from an
        // earlier item from carrying over.
        outRect.setEmpty();
        int position = parent.getChildAdapterPosition(view);
        // A position of -1 (RecyclerView.NO_POSITION) means the view has no adapter position, and
        // that view gets no inset.
        if (position != -1) {
            updateEdgeFlags(parent, position, parent.getLayoutManager());
            // With spacing 10 in a two-span grid, span index 0 gets left = 10 and span index 1
            // gets 0.
            outRect.left = this.isFirstColumn ? this.spacing : 0;
        }
    }

    private void updateEdgeFlags(RecyclerView parent, int pos, RecyclerView.LayoutManager layoutManager) {
        if (PatchProxy.isSupport(new Object[]{parent, new Integer(pos), layoutManager}, this, changeQuickRedirect, false, 27794, new Class[]{RecyclerView.class, Integer.TYPE, RecyclerView.LayoutManager.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{parent, new Integer(pos), layoutManager}, this, changeQuickRedirect, false, 27794, new Class[]{RecyclerView.class, Integer.TYPE, RecyclerView.LayoutManager.class}, Void.TYPE);
            return;
        }
        // This reads the item count from the parent's adapter, so an adapter must be attached
        // before offsets are asked for.
        int count = parent.getAdapter().getItemCount();
        this.isFirstItem = pos == 0;
        this.isLastItem = pos == count - 1;
        this.canScrollHorizontal = layoutManager.canScrollHorizontally();
        this.canScrollVertical = layoutManager.canScrollVertically();
        this.isGridLayout = layoutManager instanceof GridLayoutManager;
        if (this.isGridLayout) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            int spanSize = lookup.getSpanSize(pos);
            int spanCount = gridLayoutManager.getSpanCount();
            // The span index is the column where the item starts. An item is in the last column
            // when its start plus its width fills the span count exactly, so index 1 with size 2
            // in a span count of 3 counts as last.
            int spanIndex = lookup.getSpanIndex(pos, spanCount);
            this.isFirstColumn = spanIndex == 0;
            this.isLastColumn = spanIndex + spanSize == spanCount;
            this.firstInRow = isRowStart(pos, lookup, spanCount);
            // lastInRow is only tested when firstInRow is false, so when every item fits in one
            // row, those items are marked as first-row only.
            this.lastInRow = !this.firstInRow && isRowEnd(pos, count, lookup, spanCount);
        }
    }

    // True when the items from the start up to pos fit into a single row, i.e. pos lies in the first row.
    private static boolean isRowStart(int pos, GridLayoutManager.SpanSizeLookup sizeLookup, int spanCount) {
        if (PatchProxy.isSupport(new Object[]{new Integer(pos), sizeLookup, new Integer(spanCount)}, null, changeQuickRedirect, true, 27796, new Class[]{Integer.TYPE, GridLayoutManager.SpanSizeLookup.class, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(pos), sizeLookup, new Integer(spanCount)}, null, changeQuickRedirect, true, 27796, new Class[]{Integer.TYPE, GridLayoutManager.SpanSizeLookup.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        int spanSum = 0;
        // Sums widths from position 0. With spanCount 3 and all spans 1, pos 1 sums to 2 and
        // returns true, and pos 3 exceeds 3 at i = 3 and returns false.
        for (int i = 0; i <= pos; i++) {
            spanSum += sizeLookup.getSpanSize(i);
            if (spanSum > spanCount) {
                return false;
            }
        }
        return true;
    }
}
