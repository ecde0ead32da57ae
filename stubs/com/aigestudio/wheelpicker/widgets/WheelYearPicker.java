// Stand-in for WheelPicker's year wheel (cn.aigestudio.wheelpicker, not served): the numbers of
// a frame of years.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

public class WheelYearPicker extends WheelPicker {
    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setYearFrame(int start, int end) {
        setRange(start, end);
    }
}
