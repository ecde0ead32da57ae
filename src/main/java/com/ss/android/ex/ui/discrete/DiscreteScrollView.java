/*
 * Each item is centred by three cooperating pieces: the layout manager's smooth scroller aims an
 * item's midpoint at the list's midpoint, PagerSnapHelper snaps after a fling or release, and
 * onMeasure pads both ends by half the free width so the end items can also reach the middle.
 * settle() picks the child whose midpoint is nearest the centre and stores it in currentPosition,
 * which onScrolled reports progress against. requestedPosition links scrollToPosition, onMeasure
 * and onLayout: it is set first, used if measuring changes the padding, and cleared by the next
 * layout. The posted runnable then centres the item exactly.
 */
package com.ss.android.ex.ui.discrete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ex.ui.discrete.transform.ItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list that settles one item in its centre. The item transformer is applied to each
 * visible item with its offset from the centre in item widths (0 centred, -1 one to the left);
 * item-changed listeners hear of the centred item after each settle, scroll listeners of the
 * progress between the two items passed.
 */
public class DiscreteScrollView extends RecyclerView {

    /**
     * settle() calls this only when the centred adapter position differs from currentPosition, so
     * settling again on the same item stays silent.
     */
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    /**
     * onScrollStart fires only on SCROLL_STATE_DRAGGING, so smooth scrolls started from code,
     * which begin in SETTLING, never report a start.
     */
    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    public interface ScrollListener<T extends ViewHolder> {
        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    private final LinearLayoutManager layoutManager;
    /**
     * Every notify loop walks a copy of these lists, so a listener may add or remove itself inside
     * its callback without a ConcurrentModificationException.
     */
    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateListeners = new ArrayList<>();
    private ItemTransformer itemTransformer;
    /**
     * Once the target view is laid out, the final approach of each smooth scroll takes this long,
     * whatever its distance in pixels.
     */
    private int itemTransitionTimeMillis = 150;
    /**
     * Stays NO_POSITION (-1) until the first settle; onLayout settles as long as it is still
     * unset.
     */
    private int currentPosition = NO_POSITION;
    /** The item scrollToPosition asked for, until the layout that places it. */
    private int requestedPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                // before the first layout there is nothing to scroll along: the item is placed in the centre
                if (getChildCount() == 0) {
                    // This is the overridden scrollToPosition below, so requestedPosition is
                    // recorded and the centring runnable is posted.
                    recyclerView.scrollToPosition(position);
                    return;
                }
                LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                        // Ignores snapPreference and returns the shift that puts the view's
                        // midpoint on the box's midpoint. Box 0..1000 (mid 500) and view 700..900
                        // (mid 800) give -300, moving the view 300 px left.
                        return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
                    }

                    @Override
                    protected int calculateTimeForDeceleration(int dx) {
                        return itemTransitionTimeMillis;
                    }
                };
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        setLayoutManager(layoutManager);
        // the items beside the centred one show in the padding that lets the first and last item reach the centre
        setClipToPadding(false);
        // After a fling or release the snap scroll ends in SCROLL_STATE_IDLE, which runs settle()
        // in onScrollStateChanged.
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setItemTransformer(ItemTransformer transformer) {
        itemTransformer = transformer;
        // Transforms the children already laid out at once instead of waiting for the next scroll.
        applyItemTransform();
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void removeItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.remove(listener);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add(listener);
    }

    public void removeScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateListeners.remove(listener);
    }

    public int getCurrentItem() {
        // The last settled item: during a drag it is still the item settled before the drag began.
        return currentPosition;
    }

    public ViewHolder getViewHolder(int position) {
        View view = layoutManager.findViewByPosition(position);
        // Null when that position has no laid-out view, for example when it is off screen.
        return view != null ? getChildViewHolder(view) : null;
    }

    @Override
    public void scrollToPosition(int position) {
        // Kept so that, if onMeasure changes the padding, it realigns to this item rather than to
        // the first child.
        requestedPosition = position;
        super.scrollToPosition(position);
        // super.scrollToPosition does not centre the item, so after the layout it triggers, this
        // shifts the item's midpoint onto the centre and settles even when the view was not found.
        post(() -> {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                // A positive offset means the item sits right of centre. Width 1000 with an item
                // at 600..800 gives 700 - 500 = 200, and scrolling by 200 brings its midpoint to
                // 500.
                scrollBy(centreOffset(view), 0);
            }
            settle();
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateListeners)) {
                listener.onScrollStart(getViewHolder(currentPosition), currentPosition);
            }
        } else if (state == SCROLL_STATE_IDLE) {
            // Settles before onScrollEnd so the listeners receive the new current item and its
            // holder.
            settle();
            for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateListeners)) {
                listener.onScrollEnd(getViewHolder(currentPosition), currentPosition);
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransform();
        if (dx != 0 && !scrollStateListeners.isEmpty()) {
            View current = layoutManager.findViewByPosition(currentPosition);
            if (current != null && current.getWidth() > 0) {
                // Progress is -centreOffset / item width, clamped to [-1, 1]. A 200 px item
                // dragged 50 px left has offset -50, giving progress 0.25 toward currentPosition +
                // 1. Zero counts toward the next item. The target may fall outside the adapter, in
                // which case getViewHolder returns null.
                float progress = Math.max(-1f, Math.min(1f, -centreOffset(current) / (float) current.getWidth()));
                int target = progress >= 0 ? currentPosition + 1 : currentPosition - 1;
                for (ScrollStateChangeListener listener : new ArrayList<>(scrollStateListeners)) {
                    listener.onScroll(progress, currentPosition, target, getViewHolder(currentPosition), getViewHolder(target));
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // half the room beside an item before the first and after the last, so they too can settle in the
        // centre; the item asked for (else the one at the start) moves to the centre
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Free space is split from the first child's size alone: width 1080, child 600 and no
            // margins give 240 per side. The result is clamped at 0 when the child is wider than
            // the list.
            int side = Math.max(0, (getMeasuredWidth() - layoutManager.getDecoratedMeasuredWidth(child) - lp.leftMargin - lp.rightMargin) / 2);
            // Padding changes only when it differs, which stops repeated re-measuring once the
            // sides already match.
            if (side != getPaddingLeft() || side != getPaddingRight()) {
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
                // Offset 0 puts the item's start at the new left padding, which is its centred
                // place: 240..840 has midpoint 540, half of 1080.
                layoutManager.scrollToPositionWithOffset(requestedPosition != NO_POSITION ? requestedPosition : getChildAdapterPosition(child), 0);
                // Measures again so the measured result reflects the new padding.
                super.onMeasure(widthSpec, heightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Cleared after every layout, so a later padding change falls back to the first child's
        // position.
        requestedPosition = NO_POSITION;
        applyItemTransform();
        // The first layout with children sets the initial current item and notifies the
        // item-changed listeners once.
        if (currentPosition == NO_POSITION && getChildCount() > 0) {
            settle();
        }
    }

    /** Finds the centred item and tells the listeners when it changed. */
    private void settle() {
        View centre = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(centreOffset(child));
            // Strictly less, so on a tie the earlier child in child order wins.
            if (distance < best) {
                best = distance;
                centre = child;
            }
        }
        if (centre == null) {
            return;
        }
        int position = getChildAdapterPosition(centre);
        // A child whose adapter position is pending reports NO_POSITION and leaves the current
        // item unchanged.
        if (position != NO_POSITION && position != currentPosition) {
            currentPosition = position;
            for (OnItemChangedListener listener : new ArrayList<>(itemChangedListeners)) {
                listener.onCurrentItemChanged(getChildViewHolder(centre), position);
            }
        }
    }

    private int centreOffset(View child) {
        // Integer midpoints; negative left of centre, zero when centred.
        return (child.getLeft() + child.getRight()) / 2 - getWidth() / 2;
    }

    private void applyItemTransform() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child with width 0 divides by 1, so its offset goes to the transformer in pixels.
            // Otherwise a 300 px child centred 300 px left of the middle gets -1.0.
            float width = child.getWidth() > 0 ? child.getWidth() : 1f;
            itemTransformer.transformPage(child, centreOffset(child) / width);
        }
    }
}
