// Stand-in for WheelPicker (cn.aigestudio.wheelpicker:WheelPicker, not served): a wheel of whole
// numbers from a range. It draws the selected number in the middle with its neighbours above and
// below, moves one number per item height the finger drags, and tells its owner the new number.
package com.aigestudio.wheelpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WheelPicker extends View {
    /** Told each time the selected number changes. */
    public interface OnValueChangedListener {
        void onValueChanged(WheelPicker picker, int value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min = 0;
    private int max = 0;
    private int selected = 0;
    private int visibleItemCount = 7;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private int indicatorColor = Color.LTGRAY;
    private boolean indicator;
    private boolean atmospheric;
    private float dragOffset;
    private float lastY;
    private OnValueChangedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 18);
    }

    public void setRange(int min, int max) {
        this.min = min;
        this.max = Math.max(min, max);
        setSelectedValue(selected);
        requestLayout();
    }

    public void setSelectedValue(int value) {
        int clamped = Math.max(min, Math.min(max, value));
        boolean changed = clamped != selected;
        selected = clamped;
        invalidate();
        if (changed && listener != null) {
            listener.onValueChanged(this, selected);
        }
    }

    public int getSelectedValue() {
        return selected;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count | 1);
        requestLayout();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public int getItemTextSize() {
        return (int) paint.getTextSize();
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        requestLayout();
    }

    public void setIndicator(boolean hasIndicator) {
        indicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setAtmospheric(boolean hasAtmospheric) {
        atmospheric = hasAtmospheric;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) paint.measureText(String.valueOf(Math.max(Math.abs(min), Math.abs(max))) + "0")
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getHeight() / 2f;
        if (indicator) {
            paint.setColor(indicatorColor);
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        }
        int half = visibleItemCount / 2;
        float baseline = (paint.descent() + paint.ascent()) / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int value = selected + i;
            if (value < min || value > max) {
                continue;
            }
            float y = centerY + i * itemHeight + dragOffset;
            paint.setColor(i == 0 ? selectedItemTextColor : itemTextColor);
            if (atmospheric) {
                float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (half + 1)));
                paint.setAlpha((int) (255 * (1f - distance)));
            }
            canvas.drawText(String.valueOf(value), centerX, y - baseline, paint);
        }
        paint.setAlpha(255);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset > itemHeight / 2 && selected > min) {
                    dragOffset -= itemHeight;
                    setSelectedValue(selected - 1);
                }
                while (dragOffset < -itemHeight / 2 && selected < max) {
                    dragOffset += itemHeight;
                    setSelectedValue(selected + 1);
                }
                dragOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, dragOffset));
                invalidate();
                return true;
            // Letting go only snaps the wheel back onto the selected number; the library's wheel
            // instead flings on with the finger's speed and scrolls to settle, which this stub
            // never does.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
