/*
 * Describes a transform pivot on one axis and writes it to a view, so that scaling is done around
 * that point. A Pivot holds an axis, compared against LinearLayout.HORIZONTAL or VERTICAL, and a
 * value. The value is either a fixed pixel offset or one of two markers, -1 for the middle and -2
 * for the far edge, and the markers are resolved against the view's current size each time
 * applyPivot runs. The two enums create the common choices on each axis: start edge, center and
 * end edge.
 */
package com.ss.android.ex.ui.discrete.transform;

import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class Pivot {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Must equal LinearLayout.HORIZONTAL or VERTICAL; with any other value applyPivot changes
     * nothing.
     */
    public int axis;
    // -1: center of the view, -2: end of the view, otherwise the pivot in pixels
    private int pivotValue;

    public Pivot(int axis, int pivotValue) {
        this.axis = axis;
        this.pivotValue = pivotValue;
    }

    /**
     * Sets only the pivot coordinate for this Pivot's own axis and leaves the other one as the
     * view has it. Covering both axes therefore takes one horizontal and one vertical Pivot.
     */
    public void applyPivot(View view){
        if(PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 35071, new Class[]{View.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 35071, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (axis == LinearLayout.HORIZONTAL) {
            switch (pivotValue) {
                // End edge: the pivot goes at the full width, so a 200 px wide view gets pivotX
                // 200.
                case -2:
                    view.setPivotX(view.getWidth());
                    break;
                // Center: half the width, so 200 px gives 100. The width is read at call time, so
                // a view not yet laid out has width 0 and gets pivot 0.
                case -1:
                    view.setPivotX(view.getWidth() * 0.5f);
                    break;
                default:
                    // Any other value, including the 0 from LEFT, is a pixel offset from the
                    // view's left edge.
                    view.setPivotX(pivotValue);
            }
        } else if (axis == LinearLayout.VERTICAL) {
            switch (pivotValue) {
                case -2:
                    view.setPivotY(view.getHeight());
                    break;
                case -1:
                    view.setPivotY(view.getHeight() * 0.5f);
                    break;
                default:
                    view.setPivotY(pivotValue);
            }
        }
    }

    /**
     * Horizontal choices: LEFT gives 0 px, CENTER the -1 marker and RIGHT the -2 marker. Each
     * create call returns a new Pivot.
     */
    public enum HorizontalPosition {
        LEFT {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Pivot create() {
                if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 35074, new Class[]{}, Pivot.class)){
                    return (Pivot)PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 35074, new Class[]{}, Pivot.class);
                }
                return new Pivot(LinearLayout.HORIZONTAL, 0);
            }
        },
        CENTER {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Pivot create() {
                if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 35075, new Class[]{}, Pivot.class)){
                    return (Pivot)PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 35075, new Class[]{}, Pivot.class);
                }
                return new Pivot(LinearLayout.HORIZONTAL, -1);
            }
        },
        RIGHT {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Pivot create() {
                if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 35076, new Class[]{}, Pivot.class)){
                    return (Pivot)PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 35076, new Class[]{}, Pivot.class);
                }
                return new Pivot(LinearLayout.HORIZONTAL, -2);
            }
        };

        public static ChangeQuickRedirect changeQuickRedirect;

        public abstract Pivot create();
    }

    /**
     * Vertical counterparts: TOP is 0 px from the top, CENTER is the middle and BOTTOM is the full
     * height.
     */
    public enum VerticalPosition {
        TOP {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Pivot create() {
                if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 35079, new Class[]{}, Pivot.class)){
                    return (Pivot)PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 35079, new Class[]{}, Pivot.class);
                }
                return new Pivot(LinearLayout.VERTICAL, 0);
            }
        },
        CENTER {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Pivot create() {
                if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 35080, new Class[]{}, Pivot.class)){
                    return (Pivot)PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 35080, new Class[]{}, Pivot.class);
                }
                return new Pivot(LinearLayout.VERTICAL, -1);
            }
        },
        BOTTOM {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Pivot create() {
                if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 35081, new Class[]{}, Pivot.class)){
                    return (Pivot)PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 35081, new Class[]{}, Pivot.class);
                }
                return new Pivot(LinearLayout.VERTICAL, -2);
            }
        };

        public static ChangeQuickRedirect changeQuickRedirect;

        public abstract Pivot create();
    }
}
