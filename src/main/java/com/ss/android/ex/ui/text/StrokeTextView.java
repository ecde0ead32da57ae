/*
 * Draws text with an outline by pairing this view with a second TextView that is never added to
 * the layout. init turns that companion's paint into a 4-pixel stroke in a resource color.
 * setLayoutParams, onMeasure and onLayout forward each call so the companion keeps the same size
 * and text. onDraw paints the stroke first and the normal fill on top. init and every override
 * first hand control to a PatchProxy dispatch when one is reported.
 */
package com.ss.android.ex.ui.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.exo.kid.R;

public class StrokeTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built from the same Context, AttributeSet and style as this view, so it takes the same text
     * size and typeface from XML; this class measures, lays out and draws it by hand.
     */
    private TextView borderText;

    public StrokeTextView(Context context) {
        super(context);
        borderText = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        borderText = new TextView(context, attributeSet);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        borderText = new TextView(context, attributeSet, defStyleAttr);
        init();
    }

    public void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 36081, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 36081, new Class[0], Void.TYPE);
            return;
        }
        // Stroke style traces each glyph edge instead of filling it. Gravity is copied only here,
        // so later setGravity calls on this view do not reach the outline.
        TextPaint paint = borderText.getPaint();
        paint.setStrokeWidth(4.0f);
        paint.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(getResources().getColor(R.color.magic_stone_num_border_color));
        borderText.setGravity(getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (PatchProxy.isSupport(new Object[]{layoutParams}, this, changeQuickRedirect, false, 36082, new Class[]{ViewGroup.LayoutParams.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{layoutParams}, this, changeQuickRedirect, false, 36082, new Class[]{ViewGroup.LayoutParams.class}, Void.TYPE);
            return;
        }
        super.setLayoutParams(layoutParams);
        borderText.setLayoutParams(layoutParams);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 36083, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 36083, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        CharSequence text = borderText.getText();
        // Copies the text when it is null or differs from this view's, then asks for a redraw so
        // the outline shows the new text.
        if (text == null || (text != null && !text.equals(getText()))) {
            borderText.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Giving both views the same measure specs makes them wrap lines alike, so the outline
        // lines up with the fill.
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.isSupport(new Object[]{new Byte(changed ? (byte) 1 : 0), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, changeQuickRedirect, false, 36084, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(changed ? (byte) 1 : 0), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, changeQuickRedirect, false, 36084, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        // Having no parent, the companion is laid out by hand with the same bounds given to this
        // view.
        borderText.layout(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, 36085, new Class[]{Canvas.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, 36085, new Class[]{Canvas.class}, Void.TYPE);
            return;
        }
        // Catches text that changed after the last measure pass, so the outline never shows stale
        // text.
        if (!getText().equals(borderText.getText())) {
            borderText.setText(getText());
        }
        // Drawing the stroke first lets super.onDraw paint the fill over its inner half; in the
        // reverse order the outline would cut into each glyph.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }
}
