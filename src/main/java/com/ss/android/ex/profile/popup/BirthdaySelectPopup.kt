/*
 * Shows a wheel date picker beside its anchor and reports the chosen date through a callback when
 * the confirm button is tapped. Construction styles the picker and preselects a fixed default, and
 * resetToToday can later move the selection to the current date.
 */
package com.ss.android.ex.profile.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.ui.popup.AnchorDirection
import com.ss.android.ex.ui.popup.ScalePopupWindow
import com.ss.android.exo.kid.R
import java.util.Calendar
import java.util.Date

class BirthdaySelectPopup(
    val context: Context,
    private val confirmCallBack:((date: Date) -> Unit)
) : ScalePopupWindow(
    context,
    R.layout.popwindow_birthday_select_layout
) {

    /**
     * Set once in initView and always used through null-safe calls. If the layout lacks the
     * picker, both styling and confirm silently do nothing.
     */
    var datePicker: WheelDatePicker? = null
    init {
        initView()

        setDirection(AnchorDirection.LEFT_CENTER)
        setContentWidth(getDimensionPixelSize(R.dimen.size_404_dp).toFloat())
        setContentHeight(getDimensionPixelSize(R.dimen.size_422_dp).toFloat())
        setOffsetX(-getDimensionPixelSize(R.dimen.size_10_dp))
        setOffsetY(-getDimensionPixelSize(R.dimen.size_10_dp))
    }

    private fun initView() {
        datePicker = findViewById(R.id.wheelDatePicker)
        datePicker?.run {
            setSelectedItemTextColor(Color.parseColor("#FF525288"))
            setItemTextColor(Color.parseColor("#FF74759B"))
            setVisibleItemCount(5)
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // The year range runs from 2000 up to the current year, so no future year can be
            // chosen.
            wheelYearPicker?.setYearFrame(2000, year)
            wheelYearPicker?.setPadding(20,0,20,0)
            wheelMonthPicker?.setPadding(20,0,20,0)
            wheelDayPicker?.setPadding(20,0,20,0)
            itemTextSize = getDimensionPixelSize(R.dimen.size_24_sp)
            // The default selection is the first day of the first month of the earliest year in
            // the frame. The month here is one-based.
            setSelectedYear(2000)
            setSelectedDay(1)
            setSelectedMonth(1)
            setIndicator(true)
            setAtmospheric(true)
            setIndicatorColor(Color.parseColor("#FFDDDDEF"))
        }

        val confirmBtn = findViewById<View>(R.id.butConfirm)
        // Only a tap on confirm reports a date, and nothing is reported while the picker is null.
        confirmBtn.setDebouncedClick {
            datePicker?.run {
                confirmCallBack(getCurrentDate())
            }
        }
    }

    fun resetToToday() {
        // Posted to the picker, so the selection is applied after the messages already queued for
        // its view. Calendar.MONTH is zero-based, hence the +1 to match the picker's one-based
        // months.
        datePicker?.post {
            datePicker?.run {
                setSelectedYear(Calendar.getInstance().get(Calendar.YEAR))
                setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1)
                setSelectedDay(Calendar.getInstance().get(Calendar.DATE))
            }
        }
    }
}
