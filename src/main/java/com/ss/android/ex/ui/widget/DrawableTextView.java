/*
 * Places a sized drawable on any of the four sides of the text, with sizes taken from custom XML
 * attributes. The constructors only read the attributes into the public fields, and the sizes are
 * applied in onFinishInflate, so a view built in code and never inflated gets no compound
 * drawables from them. For each side that has a drawable, DrawableSize chooses between that side's
 * own width and height and the shared drawable_width and drawable_height. init throws
 * IllegalArgumentException when neither gives a usable size. Every method apart from the
 * constructors first hands control to a PatchProxy dispatch when one is reported.
 */
package com.ss.android.ex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.ui.sound.ExTextView;
import com.ss.android.exo.kid.R;

public class DrawableTextView extends ExTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each width and height field holds -1 when its attribute is absent, which DrawableSize reads
     * as not set.
     */
    public Drawable bottomDrawable;
    public int bottomDrawableHeight;
    public int bottomDrawableWidth;
    public int drawableHeight;
    public int drawableWidth;
    public Drawable leftDrawable;
    public int leftDrawableHeight;
    public int leftDrawableWidth;
    public Drawable rightDrawable;
    public int rightDrawableHeight;
    public int rightDrawableWidth;
    public Drawable topDrawable;
    public int topDrawableHeight;
    public int topDrawableWidth;

    /**
     * Holds the size resolved for one side; init reuses a single instance for all four sides.
     */
    public static class DrawableSize {
        int height;
        int width;

        // A positive explicit size wins; -1/-1 falls back to the shared default size.
        public boolean resolveSize(int defaultW, int defaultH, int newW, int newH) {
            // Cleared first so a false result never carries over the previous side's size.
            this.width = 0;
            this.height = 0;
            // Both explicit values must be positive; for example, a left size of 32x24 gives 32x24
            // whatever the default is.
            if (newW > 0 && newH > 0) {
                this.width = newW;
                this.height = newH;
                return true;
            } else if (newW != -1 || newH != -1 || defaultW <= 0 || defaultH <= 0) {
                return false;
            } else {
                this.width = defaultW;
                this.height = defaultH;
                return true;
            }
        }
    }


    public DrawableTextView(Context context) {
        super(context);
        readAttrs(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttrs(context, attributeSet);
    }

    public DrawableTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readAttrs(context, attributeSet);
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 36353, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 36353, new Class[0], Void.TYPE);
            return;
        }
        super.onFinishInflate();
        // The fields were already filled by readAttrs in the constructor, so init only has to
        // apply them.
        init();
    }

    private void readAttrs(Context context, AttributeSet attributeSet) {
        if (PatchProxy.isSupport(new Object[]{context, attributeSet}, this, changeQuickRedirect, false, 36354, new Class[]{Context.class, AttributeSet.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, attributeSet}, this, changeQuickRedirect, false, 36354, new Class[]{Context.class, AttributeSet.class}, Void.TYPE);
            return;
        }
        // The indices below are positions in this array, not attribute ids, so reordering or
        // inserting an entry means updating every index read below.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{R.attr.bottom_drawable, R.attr.bottomdrawable_height, R.attr.bottomdrawable_width, R.attr.drawable_height, R.attr.drawable_width, R.attr.left_drawable, R.attr.leftdrawable_width, R.attr.lefttdrawable_height, R.attr.right_drawable, R.attr.rightdrawable_height, R.attr.rightdrawable_width, R.attr.top_drawable, R.attr.topdrawable_height, R.attr.topdrawable_width});
        this.leftDrawable = obtainStyledAttributes.getDrawable(5);
        this.rightDrawable = obtainStyledAttributes.getDrawable(8);
        this.topDrawable = obtainStyledAttributes.getDrawable(11);
        this.bottomDrawable = obtainStyledAttributes.getDrawable(0);
        // getDimensionPixelOffset truncates to whole pixels and returns the -1 fallback for a
        // missing attribute.
        this.drawableWidth = obtainStyledAttributes.getDimensionPixelOffset(4, -1);
        this.drawableHeight = obtainStyledAttributes.getDimensionPixelOffset(3, -1);
        this.leftDrawableWidth = obtainStyledAttributes.getDimensionPixelOffset(6, -1);
        this.leftDrawableHeight = obtainStyledAttributes.getDimensionPixelOffset(7, -1);
        this.rightDrawableWidth = obtainStyledAttributes.getDimensionPixelOffset(10, -1);
        this.rightDrawableHeight = obtainStyledAttributes.getDimensionPixelOffset(9, -1);
        this.topDrawableWidth = obtainStyledAttributes.getDimensionPixelOffset(13, -1);
        this.topDrawableHeight = obtainStyledAttributes.getDimensionPixelOffset(12, -1);
        this.bottomDrawableWidth = obtainStyledAttributes.getDimensionPixelOffset(2, -1);
        this.bottomDrawableHeight = obtainStyledAttributes.getDimensionPixelOffset(1, -1);
        obtainStyledAttributes.recycle();
    }

    private void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 36355, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 36355, new Class[0], Void.TYPE);
            return;
        }
        DrawableSize drawableSize = new DrawableSize();
        // A side without a drawable is skipped and needs no size. A drawable with no usable size
        // throws here rather than falling back to its intrinsic size.
        if (this.leftDrawable != null) {
            if (drawableSize.resolveSize(this.drawableWidth, this.drawableHeight, this.leftDrawableWidth, this.leftDrawableHeight)) {
                // setCompoundDrawables draws with the bounds the drawable already has, so these
                // bounds fix its on-screen size.
                this.leftDrawable.setBounds(0, 0, drawableSize.width, drawableSize.height);
            } else {
                throw new IllegalArgumentException("error left drawable size setting");
            }
        }
        if (this.rightDrawable != null) {
            if (drawableSize.resolveSize(this.drawableWidth, this.drawableHeight, this.rightDrawableWidth, this.rightDrawableHeight)) {
                this.rightDrawable.setBounds(0, 0, drawableSize.width, drawableSize.height);
            } else {
                throw new IllegalArgumentException("error right drawable size setting");
            }
        }
        if (this.topDrawable != null) {
            if (drawableSize.resolveSize(this.drawableWidth, this.drawableHeight, this.topDrawableWidth, this.topDrawableHeight)) {
                this.topDrawable.setBounds(0, 0, drawableSize.width, drawableSize.height);
            } else {
                throw new IllegalArgumentException("error top drawable size setting");
            }
        }
        if (this.bottomDrawable != null) {
            if (drawableSize.resolveSize(this.drawableWidth, this.drawableHeight, this.bottomDrawableWidth, this.bottomDrawableHeight)) {
                this.bottomDrawable.setBounds(0, 0, drawableSize.width, drawableSize.height);
            } else {
                throw new IllegalArgumentException("error bottom drawable size setting");
            }
        }
        // Sides left null get no drawable; the argument order is left, top, right, bottom.
        setCompoundDrawables(this.leftDrawable, this.topDrawable, this.rightDrawable, this.bottomDrawable);
    }
}
