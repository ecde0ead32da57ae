/*
 * Image span that keeps a fixed-size drawable vertically centred on the text line. getSize moves
 * the line metrics to the text's centre so a tall icon gets room, and draw translates the canvas
 * to that same centre before painting. Both go through getDrawable, which loads the resource again
 * on each call with bounds of iconWidth by iconHeight.
 */
package com.ss.android.ex.classroom.multi.chat.entity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.core.content.ContextCompat;

/**
 * 垂直方向居中的图片
 */
public class CenteredImageSpan extends DynamicDrawableSpan {

    private final Context context;

    private int iconRes;
    private int iconWidth;
    private int iconHeight;

    public CenteredImageSpan(Context context, int iconRes, int iconWidth, int iconHeight) {
        this.context = context;
        this.iconRes = iconRes;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = null;
        // A new Drawable is fetched on every call, and its bounds carry the configured size that
        // getSize and draw read back.
        drawable = ContextCompat.getDrawable(context, iconRes);
        if (drawable != null) {
            drawable.setBounds(0,0,iconWidth, iconHeight);
        }
        return drawable;

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Rect rect = getDrawable().getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            int fontHeight = paintMetrics.descent - paintMetrics.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = paintMetrics.ascent + fontHeight / 2;
            int halfHeight = drHeight / 2;
            // Example: ascent -20 and descent 6 give fontHeight 26 and centerY -7. A 30 px
            // drawable then sets ascent and top to -22 and descent and bottom to 8, so the line
            // holds the icon centred on the text.
            fontMetricsInt.ascent = centerY - halfHeight;
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = centerY + halfHeight;
            fontMetricsInt.descent = fontMetricsInt.bottom;

        }
        // The advance width is the drawable's right bound, which equals its width because bounds
        // start at 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Baseline y plus descent, minus half the font height, gives the text's vertical centre,
        // and subtracting half the drawable height gives its top. With the metrics above and y
        // 100: 100 + 6 - 13 = 93, then minus 15 gives 78.
        int transY = fontMetricsInt.descent + y - (fontMetricsInt.descent - fontMetricsInt.ascent) / 2;
        int drHeight = drawable.getBounds().bottom - drawable.getBounds().top;
        int drCenter = drHeight / 2;
        transY -= drCenter;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
