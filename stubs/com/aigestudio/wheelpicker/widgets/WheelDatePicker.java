// Stand-in for WheelPicker's date picker (cn.aigestudio.wheelpicker, not served): year, month
// (1-12) and day wheels side by side; the day wheel keeps to the days of the chosen month, and
// getCurrentDate gives the chosen day.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Sets three wheels side by side and keeps the day wheel's range to the chosen month.
 * onValueChanged listens on the year and month wheels and also runs once in the constructor,
 * before today's day is selected. Each run resets the day range from Calendar.getActualMaximum, so
 * February of a leap year gives 1 to 29. getCurrentDate rebuilds the date from the three
 * selections, with the month shifted to Calendar's zero base.
 */
public class WheelDatePicker extends LinearLayout implements WheelPicker.OnValueChangedListener {
    private final WheelYearPicker yearPicker;
    private final WheelPicker monthPicker;
    private final WheelPicker dayPicker;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = new WheelYearPicker(context);
        monthPicker = new WheelPicker(context);
        dayPicker = new WheelPicker(context);
        Calendar today = Calendar.getInstance();
        yearPicker.setYearFrame(1900, today.get(Calendar.YEAR) + 100);
        monthPicker.setRange(1, 12);
        dayPicker.setRange(1, 31);
        yearPicker.setSelectedValue(today.get(Calendar.YEAR));
        monthPicker.setSelectedValue(today.get(Calendar.MONTH) + 1);
        yearPicker.setOnValueChangedListener(this);
        monthPicker.setOnValueChangedListener(this);
        onValueChanged(monthPicker, monthPicker.getSelectedValue());
        dayPicker.setSelectedValue(today.get(Calendar.DAY_OF_MONTH));
        addView(yearPicker);
        addView(monthPicker);
        addView(dayPicker);
    }

    /** The year or the month changed: the day wheel gets that month's days. */
    @Override
    public void onValueChanged(WheelPicker picker, int value) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearPicker.getSelectedValue(), monthPicker.getSelectedValue() - 1, 1);
        dayPicker.setRange(1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public WheelYearPicker getWheelYearPicker() {
        return yearPicker;
    }

    public WheelPicker getWheelMonthPicker() {
        return monthPicker;
    }

    public WheelPicker getWheelDayPicker() {
        return dayPicker;
    }

    public void setSelectedYear(int year) {
        yearPicker.setSelectedValue(year);
    }

    public void setSelectedMonth(int month) {
        monthPicker.setSelectedValue(month);
    }

    public void setSelectedDay(int day) {
        dayPicker.setSelectedValue(day);
    }

    public Date getCurrentDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(yearPicker.getSelectedValue(), monthPicker.getSelectedValue() - 1, dayPicker.getSelectedValue());
        return date.getTime();
    }

    public int getItemTextSize() {
        return yearPicker.getItemTextSize();
    }

    public void setItemTextSize(int size) {
        for (WheelPicker wheel : wheels()) {
            wheel.setItemTextSize(size);
        }
    }

    public void setVisibleItemCount(int count) {
        for (WheelPicker wheel : wheels()) {
            wheel.setVisibleItemCount(count);
        }
    }

    public void setItemTextColor(int color) {
        for (WheelPicker wheel : wheels()) {
            wheel.setItemTextColor(color);
        }
    }

    public void setSelectedItemTextColor(int color) {
        for (WheelPicker wheel : wheels()) {
            wheel.setSelectedItemTextColor(color);
        }
    }

    public void setIndicator(boolean hasIndicator) {
        for (WheelPicker wheel : wheels()) {
            wheel.setIndicator(hasIndicator);
        }
    }

    public void setIndicatorColor(int color) {
        for (WheelPicker wheel : wheels()) {
            wheel.setIndicatorColor(color);
        }
    }

    public void setAtmospheric(boolean hasAtmospheric) {
        for (WheelPicker wheel : wheels()) {
            wheel.setAtmospheric(hasAtmospheric);
        }
    }

    private WheelPicker[] wheels() {
        return new WheelPicker[]{yearPicker, monthPicker, dayPicker};
    }
}
