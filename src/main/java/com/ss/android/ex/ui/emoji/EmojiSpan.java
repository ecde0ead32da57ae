/*
 * An ImageSpan that draws its drawable bottom-aligned to the line with an adjustable vertical
 * shift. It keeps the drawable only weakly, so it can be reclaimed and fetched again from
 * getDrawable().
 */
package com.ss.android.ex.ui.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class EmojiSpan extends ImageSpan {
    private WeakReference<Drawable> mDrawableRef;

    public EmojiSpan(Drawable b) {
        super(b);
    }

    public EmojiSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public int verticalOffset;
    public boolean reusable;
    private int defaultOffset;

    public void resetVerticalOffset() {
        this.verticalOffset = defaultOffset;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();

        // Moves the drawable's bottom onto the line bottom, then shifts it by verticalOffset;
        // bottom 60, bounds bottom 39 and offset 5 give 26.
        int transY = bottom - b.getBounds().bottom
                + verticalOffset;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // Scans the whole text, not just start to end, and lifts the drawable by the font
            // descent once if any letter or digit appears.
            int count = text.length();
            for (int i = 0; i < count; i++) {
                char ch = text.charAt(i);
                if (Character.isLetterOrDigit(ch)) {
                    transY -= paint.getFontMetricsInt().descent;
                    break;
                }
            }
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        // Refetches when the weak reference was never set or has been cleared.
        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }

        return d;
    }
}
