// Stand-in for overscroll-decor (me.everything:overscroll-decor-android, not served): a list
// dragged past its start or end follows the finger at a third of the distance and springs back
// on release, in place of the platform's edge glow.
package me.everything.android.ui.overscroll;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OverScrollDecoratorHelper {
    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;
    private static final float DRAG_RATIO = 1f / 3f;

    private OverScrollDecoratorHelper() {
    }

    /**
     * Returns nothing here, unlike the library, whose setUpOverScroll returns an IOverScrollDecor
     * handle for state listeners and detaching. Here the whole effect is one touch listener, which
     * replaces any listener set on the view before.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setUpOverScroll(final RecyclerView recyclerView, final int orientation) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            private float start = Float.NaN;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean horizontal = orientation == ORIENTATION_HORIZONTAL;
                float pos = horizontal ? event.getRawX() : event.getRawY();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        boolean atStart = horizontal ? !v.canScrollHorizontally(-1) : !v.canScrollVertically(-1);
                        boolean atEnd = horizontal ? !v.canScrollHorizontally(1) : !v.canScrollVertically(1);
                        if (Float.isNaN(start)) {
                            start = pos;
                        }
                        float offset = (pos - start) * DRAG_RATIO;
                        if ((offset > 0 && atStart) || (offset < 0 && atEnd)) {
                            if (horizontal) {
                                v.setTranslationX(offset);
                            } else {
                                v.setTranslationY(offset);
                            }
                            return true;
                        }
                        start = pos;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        start = Float.NaN;
                        v.animate().translationX(0f).translationY(0f).setDuration(200).start();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }
}
