/*
 * Keeps the host activity's slide-back gesture from competing with this list's own scrolling. When
 * a touch goes down on the list, it switches the activity's isSlideable off, and when that gesture
 * ends with UP or CANCEL, it switches it back on. The activity is looked up once, at construction,
 * and kept in slideBackActivity. isChangeSlide ties each restore to a disable made by this view.
 * Setting isNoConflictEnable to false makes the view pass touches on as a plain RecyclerView.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.ui.slideback.AbsSlideBackActivity

open class NoSlideBackConflictRecyclerView : RecyclerView {
    /**
     * True only between a DOWN on which this view turned sliding off and the UP or CANCEL that
     * ends that gesture, so sliding that was already off is never switched on here.
     */
    private var isChangeSlide: Boolean = false

    private var slideBackActivity: AbsSlideBackActivity? = null

    @JvmField
    var isNoConflictEnable = true

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 36491, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 36491, emptyArray<Class<*>>(), Void.TYPE)
        } else {
            // If AppUtil.getActivity does not give an AbsSlideBackActivity, slideBackActivity
            // stays null and touches pass through with no slide-back change.
            val activity = AppUtil.getActivity(context)
            if (activity is AbsSlideBackActivity) {
                slideBackActivity = activity
            }
        }
    }

    fun setNoConflictEnable(noConflictEnable: Boolean) {
        isNoConflictEnable = noConflictEnable
    }

    /**
     * Toggling ahead of super.dispatchTouchEvent puts the change in place before the list itself
     * handles the event.
     */
    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(e), this, changeQuickRedirect, false, 36492, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)) {
            return (PatchProxy.accessDispatch(arrayOf<Any?>(e), this, changeQuickRedirect, false, 36492, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType) as Boolean)!!
        }
        if (isNoConflictEnable) {
            val integer = e?.action
            if (integer == MotionEvent.ACTION_DOWN) {// 按下事件
                if (slideBackActivity != null) {
                    if (slideBackActivity!!.isSlideable) {
                        slideBackActivity!!.isSlideable = false
                        isChangeSlide = true
                    }
                }
            } else if (integer == MotionEvent.ACTION_CANCEL || integer == MotionEvent.ACTION_UP) { // cancel event和up event
                if (isChangeSlide) {
                    if (slideBackActivity != null) {
                        slideBackActivity!!.isSlideable = true
                    }
                    isChangeSlide = false
                }
            }
        }
        return super.dispatchTouchEvent(e)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
