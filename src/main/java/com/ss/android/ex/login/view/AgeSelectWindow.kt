/*
 * Shows a full-width bottom popup listing fixed age labels and reports the tapped row's position
 * and label to ageListener. The constructor stores the activity and runs initView, which inflates
 * the layout and binds the list. initView also caps the list at a third of the screen height and
 * dismisses the popup on taps above the list. The listener is read at click time, so it can be set
 * after construction.
 */
package com.ss.android.ex.login.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

class AgeSelectWindow : PopupWindow {
    val activity: Activity
    lateinit var listView: ListView
    var ageListener: OnAgeSelectedListener? = null

    interface OnAgeSelectedListener {
        fun onAgeSelected(index: Int, age: String)
    }

    constructor(activity: Activity) {
        this.activity = activity
        initView()
    }

    /**
     * Property initializers run before the secondary constructor body, so initView can use this
     * list. A row's position is what listeners get as index, so reordering entries changes the age
     * they compute.
     */
    val ageData = arrayListOf("4岁以下", "4岁", "5岁", "6岁", "7岁", "8岁", "9岁", "10岁", "11岁", "12岁", "12岁以上")

    fun initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.view_age_select, null, false)
        listView = contentView.findViewById(R.id.age_list) as ListView
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
        animationStyle = R.style.age_popwindow_anim_style
        setBackgroundDrawable(ColorDrawable(activity.resources.getColor(R.color.classroom_draw_board_white)))

        val adapter = ArrayAdapter<String>(activity, R.layout.list_item, ageData)
        listView.adapter = adapter
        listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The adapter is backed by ageData, so position indexes it directly.
                ageListener?.onAgeSelected(position, ageData[position])
            }
        }
        // Estimates the height by measuring row 0 with unspecified specs and multiplying by the
        // row count. For example, 11 rows of 100 px give 1100 px, which is more than 800 px on a
        // 2400 px screen, so the list is capped at 800.
        val listItem = adapter.getView(0, null, listView)
        listItem.measure(0, 0)
        val totalHeight: Int = listItem.getMeasuredHeight() * ageData.size
        if (totalHeight > DisplayUtils.getScreenHeight() / 3) {
            val params = listView.layoutParams
            params.width = LinearLayout.LayoutParams.MATCH_PARENT
            params.height = DisplayUtils.getScreenHeight() / 3
            listView.layoutParams = params
        }

        // Every touch on the content view is consumed. Only a finger lift above the list's top
        // edge dismisses the popup.
        contentView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                val listView: ListView = contentView.findViewById(R.id.age_list)
                val listViewTop = listView.getTop()
                val y = event.getY()
                if (event.getAction() == MotionEvent.ACTION_UP && y < listViewTop) {
                    dismiss()
                }
                return true
            }
        })
    }
}
