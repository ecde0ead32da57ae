/*
 * Shows a major-course card with a single button whose background follows the course theme.
 * initAttrs reads the theme, initExtraView binds the button, and applyExtraTheme then picks a blue
 * or yellow rounded background. None of the class-state hooks here changes the button. Each
 * non-trivial override first offers the call to the redirect held in changeQuickRedirect and runs
 * its own body only when none takes it.
 */
package com.ss.android.ex.ui.course.major

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import com.bytedance.ex.ClassDetail
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.course.ButtonStyler
import com.ss.android.exo.kid.R

class MajorCourseCardSingleBtnView : BaseMajorCourseCardView {
    companion object Constants {
        /**
         * While this redirect is null, PatchProxy lets every guarded method run its own body.
         */
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Bound in initExtraView; applyExtraTheme reads it, so it must run after that binding or
     * lateinit access throws.
     */
    private lateinit var singleBtn: Button

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    public override fun initAttrs(attrs: AttributeSet?) {
        // If the redirect accepts this call, dispatch to it and return; each guarded override
        // below passes its own fixed id.
        if (PatchProxy.isSupport(arrayOf(attrs), this, changeQuickRedirect, false, 34779, arrayOf(AttributeSet::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(attrs), this, changeQuickRedirect, false, 34779, arrayOf(AttributeSet::class.java), Void.TYPE)
            return
        }

        // Reads the same course_theme attribute as the two-button card, differing only in the last
        // argument, 1 instead of 0.
        theme = ButtonStyler.readIntAttribute(attrs, getContext(), intArrayOf(R.attr.course_theme), 0, 1)
    }

    public override fun initExtraView() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 34780, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 34780, emptyArray<Class<*>>(), Void.TYPE)
            return
        }

        singleBtn = findViewById(R.id.singleBtn)
    }

    override fun applyExtraTheme() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 34781, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 34781, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        // Theme 1 selects the blue background and 0 the yellow one; any other value leaves the
        // layout's own background in place.
        when (theme) {
            1 -> {
                singleBtn.setBackgroundResource(R.drawable.valid_map_blue_btn_corner)
            }
            0 -> {
                singleBtn.setBackgroundResource(R.drawable.valid_map_yellow_btn_corner)
            }
        }
    }

    /**
     * The running and pre-class states leave the single button as it is.
     */
    public override fun setRunningState() {
        // nop
    }

    override fun setBeforeMoreThan30MinState() {
        // nop
    }

    override fun setBeforeLess30MinState() {
        // nop
    }

    /**
     * Even the end state leaves the button untouched; only the redirect guard runs.
     */
    override fun setEndState(classInfoStruct: ClassDetail) {
        if (PatchProxy.isSupport(arrayOf(classInfoStruct), this, changeQuickRedirect, false, 34782, arrayOf<Class<*>>(ClassDetail::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfoStruct), this, changeQuickRedirect, false, 34782, arrayOf<Class<*>>(ClassDetail::class.java), Void.TYPE)
            return
        }

        // nop
    }

    /**
     * The returned layout must hold the singleBtn id that initExtraView looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.map_major_class_card_item_singlebtn
    }
}
