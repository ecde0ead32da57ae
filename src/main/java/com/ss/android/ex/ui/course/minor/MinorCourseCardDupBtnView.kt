/*
 * A course card with two buttons whose labels and first-button background follow the class's
 * timing state: before start, starting soon, running or ended. The theme read from XML attributes
 * drives the button-pair styling and the valid or invalid background. Both buttons are lateinit
 * and set only in initExtraView, so it must run before applyExtraTheme or any state setter, or
 * Kotlin throws UninitializedPropertyAccessException. Each overridden method first asks PatchProxy
 * whether to route the call through accessDispatch; only when it does not does the method's own
 * body run.
 */
package com.ss.android.ex.ui.course.minor

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import com.bytedance.ex.ClassDetail
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.course.ButtonStyler
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

class MinorCourseCardDupBtnView : BaseMinorCourseCardView {

    /**
     * Bound from R.id.firstBtn in initExtraView; shows the not-started, attend or review label
     * depending on state.
     */
    lateinit var firstBtn: Button
    lateinit var secondBtn: Button

    /**
     * attrs can be null when the one-argument constructor is used, since it passes null down the
     * chain.
     */
    override fun initAttrs(attrs: AttributeSet?) {
        if (PatchProxy.isSupport(arrayOf(attrs), this, changeQuickRedirect, false, 34815, arrayOf(AttributeSet::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(attrs), this, changeQuickRedirect, false, 34815, arrayOf(AttributeSet::class.java), Void.TYPE)
        } else {
            theme = ButtonStyler.readIntAttribute(attrs, context, intArrayOf(R.attr.course_theme), 0, 0)
        }
    }

    /**
     * Styles both buttons together from the current theme, so theme must already be set by
     * initAttrs.
     */
    override fun applyExtraTheme() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34817, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34817, arrayOf(), Void.TYPE)
        } else {
            ButtonStyler.setButtonPairStyle(theme, firstBtn, secondBtn)
        }
    }

    /**
     * Marks the first button invalid and labels it not started, while the second always offers
     * courseware.
     */
    override fun setBeforeMoreThan30MinState(classInfo: ClassDetail) {
        if (PatchProxy.isSupport(arrayOf(classInfo), this, changeQuickRedirect, false, 34818, arrayOf(ClassDetail::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfo), this, changeQuickRedirect, false, 34818, arrayOf(ClassDetail::class.java), Void.TYPE)
        } else {
            ButtonStyler.setInvalidButtonBackground(theme, firstBtn)
            firstBtn.text = AppContext.getString(R.string.not_start)
            secondBtn.text = AppContext.getString(R.string.check_class_ware)
        }
    }

    /**
     * Same layout as the earlier state but with a valid background and an attend label, so a card
     * moving between these two states has its background replaced.
     */
    override fun setBeforeLess30MinState(classInfo: ClassDetail) {
        if (PatchProxy.isSupport(arrayOf(classInfo), this, changeQuickRedirect, false, 34819, arrayOf(ClassDetail::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfo), this, changeQuickRedirect, false, 34819, arrayOf(ClassDetail::class.java), Void.TYPE)
        } else {
            ButtonStyler.setValidButtonBackground(theme, firstBtn)
            firstBtn.text = AppContext.getString(R.string.attend_class)
            secondBtn.text = AppContext.getString(R.string.check_class_ware)
        }
    }

    /**
     * With no else branch, nothing changes here unless PatchProxy dispatches, so both buttons keep
     * whatever the previous state set.
     */
    override fun setRunningState(classInfo: ClassDetail) {
        if (PatchProxy.isSupport(arrayOf(classInfo), this, changeQuickRedirect, false, 34820, arrayOf(ClassDetail::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfo), this, changeQuickRedirect, false, 34820, arrayOf(ClassDetail::class.java), Void.TYPE)
        }
    }

    /**
     * For example, a replayable class with homework done shows review and redo homework, while a
     * class not yet replayable with homework pending shows replay generating and do homework.
     */
    override fun setEndState(classInfo: ClassDetail) {
        if (PatchProxy.isSupport(arrayOf(classInfo), this, changeQuickRedirect, false, 34821, arrayOf(ClassDetail::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfo), this, changeQuickRedirect, false, 34821, arrayOf(ClassDetail::class.java), Void.TYPE)
        } else {
            firstBtn.text = if(ClassStatusHelper.isReplayable(classInfo)) {
                AppContext.getString(R.string.review_class)
            } else {
                AppContext.getString(R.string.replay_generating)
            }
            secondBtn.text = if (ClassStatusHelper.isHomeworkDone(classInfo)) {
                AppContext.getString(R.string.homepage_class_redohomework)
            } else {
                AppContext.getString(R.string.homepage_class_dohomework)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.map_minor_class_card_item_dupbtns

    override fun initExtraView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34816, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34816, arrayOf(), Void.TYPE)
        } else {
            firstBtn = findViewById(R.id.firstBtn)
            secondBtn = findViewById(R.id.secondBtn)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Chains with defStyle 0 into the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    companion object {
        // Exposed as a static Java field and null unless assigned elsewhere; every PatchProxy
        // check in this class reads it.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
