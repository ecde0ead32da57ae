/*
 * Abstract card view that selects, installs and updates the button group for one class card.
 * bindData drives the flow. It calls the subclass's addSuitableBtnGroup first, so a group
 * installed through addBtnGroup exists before bindPreBtnIcon and the state call reach it.
 * ClassCardHelper.getCardStatus then picks one show*State method, and bindOthers lets the subclass
 * bind everything else. Every state call goes through the nullable btnGroup, so nothing is shown
 * until a group is installed, and consLayout must be assigned before addBtnGroup runs.
 */
package com.ss.android.ex.card.map.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.ex.card.state.ClassPhase
import com.ss.android.exo.kid.R

abstract class AbstractCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout (context, attrs,defStyle) {

    companion object {

        /**
         * Static redirect shared by all instances and passed to every PatchProxy check in this
         * class. When isSupport accepts a call, accessDispatch runs in its place and the method
         * returns without running its own body.
         */
        @JvmField var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect?=null

    }

    lateinit var lessonTagTv: TextView
    /**
     * Parent that addBtnGroup adds the group to and constrains inside; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var consLayout: ConstraintLayout
    var mapDetailTv: TextView? = null
    /**
     * In the code shown, only addBtnGroup assigns this; while it is null, every show*State call
     * and bindPreBtnIcon do nothing.
     */
    var btnGroup: MapClassBtnGroup? = null


    fun showPrepareState(courseClassInfo: CourseClassInfo, eventTag:String) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(courseClassInfo, eventTag), this, changeQuickRedirect, false, 19003, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(courseClassInfo, eventTag), this, changeQuickRedirect, false, 19003, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE);
            return
        }

        // 2 表示预习已完成
        if (courseClassInfo.classInfoStruct.prepareStatus == 2) {
            btnGroup?.showPrepareFinishedState(courseClassInfo, eventTag)
        }else {
            // Any other prepareStatus value, whatever it is, lands here and shows the unprepared
            // buttons.
            btnGroup?.showUnPrepareState(courseClassInfo, eventTag)
        }

    }

    fun showBeforeClassState(courseClassInfo: CourseClassInfo, eventTag:String) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(courseClassInfo, eventTag), this, changeQuickRedirect, false, 19004, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(courseClassInfo, eventTag), this, changeQuickRedirect, false, 19004, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE);
            return
        }

        btnGroup?.showBeforeClassState(courseClassInfo, eventTag)
    }

    fun showAttendingClassState(courseClassInfo: CourseClassInfo, eventTag:String) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(courseClassInfo, eventTag), this, changeQuickRedirect, false, 19005, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(courseClassInfo, eventTag), this, changeQuickRedirect, false, 19005, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE);
            return
        }

        btnGroup?.showAttendingClassState(courseClassInfo, eventTag)
    }

    fun  showAfterClassState(courseClassInfo: CourseClassInfo, eventTag:String) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(courseClassInfo, eventTag), this, changeQuickRedirect, false, 19006, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(courseClassInfo, eventTag), this, changeQuickRedirect, false, 19006, arrayOf(CourseClassInfo::class.java, String::class.java), Void.TYPE);
            return
        }
        // Inside run the receiver is the button group, so the calls below go to the group's own
        // methods and do not recurse into this view's showAfterClassState.
        btnGroup?.run {
            // When AI assist is available for the class, the AI assist state replaces the ordinary
            // after-class state.
            if (ClassCardHelper.isAiAssistAvailable(courseClassInfo.classInfoStruct)) {

                showAiAssistClassState(courseClassInfo, eventTag)

            } else {
                showAfterClassState(courseClassInfo, eventTag)
            }

        }

    }

    /**
     * 添加不同类型的按钮组，这是模板方法，让子类去填充
     */
    abstract fun addSuitableBtnGroup(courseClassInfo: CourseClassInfo)



    open fun bindData(courseClassInfo: CourseClassInfo, listener: View.OnClickListener?, eventTag: String) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(courseClassInfo, listener, eventTag), this, changeQuickRedirect, false, 19007, arrayOf(CourseClassInfo::class.java, View.OnClickListener::class.java, String::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(courseClassInfo, listener, eventTag), this, changeQuickRedirect, false, 19007, arrayOf(CourseClassInfo::class.java, View.OnClickListener::class.java, String::class.java), Void.TYPE);
            return
        }

        // This runs first so that the icon and state calls below act on the group chosen for this
        // class, not on one left over from an earlier bind.
        addSuitableBtnGroup(courseClassInfo)
        bindPreBtnIcon(courseClassInfo)
        // Phases other than these four fall into the empty else branch and leave the group's
        // current state untouched.
        when (ClassCardHelper.getCardStatus(courseClassInfo.classInfoStruct)) {
            ClassPhase.PREPARE -> showPrepareState(courseClassInfo, eventTag)
            ClassPhase.BEFORE_CLASS -> showBeforeClassState(courseClassInfo, eventTag)
            ClassPhase.ATTENDING_CLASS -> showAttendingClassState(courseClassInfo, eventTag)
            ClassPhase.AFTER_CLASS -> showAfterClassState(courseClassInfo, eventTag)
            else -> {}
        }
        // Runs last, so subclass bindings see the group already in its final state.
        bindOthers(courseClassInfo, listener)
    }
    /**
     * 添加填充绑定动态数据，子类实现方法填充
     */
    abstract fun bindOthers(courseClassInfo: CourseClassInfo, listener: View.OnClickListener?)

    /**
     * 按钮组添加到卡片布局中
     */
    fun addBtnGroup(btnGroup: MapClassBtnGroup) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(btnGroup), this, changeQuickRedirect, false, 19008, arrayOf(MapClassBtnGroup::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(btnGroup), this, changeQuickRedirect, false, 19008, arrayOf(MapClassBtnGroup::class.java), Void.TYPE);
            return
        }
        // Removing the previous group keeps repeated binds from stacking several groups in
        // consLayout.
        if (this.btnGroup != null) {
            consLayout.removeView(this.btnGroup)
        }
        this.btnGroup = btnGroup
        // The group must be a child of consLayout before applyTo, because the constraints below
        // are keyed by its id.
        consLayout.addView(btnGroup)

        val constraintSet = ConstraintSet()
        constraintSet.run {
            // Left and right both pinned to the parent, so with WRAP_CONTENT width the group is
            // centred horizontally.
            connect(btnGroup.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
            connect(btnGroup.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
            // Bottom is pinned to the parent, raised by the size_59_dp dimension as a margin.
            connect(btnGroup.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, AppContext.getDimensionPixelSize(R.dimen.size_59_dp))
            constrainWidth(btnGroup.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(btnGroup.id, ConstraintSet.WRAP_CONTENT)
            applyTo(consLayout)
        }
    }

    /**
     * 设置预习按钮的图片
     */
    fun bindPreBtnIcon(courseClassInfo: CourseClassInfo) {
        if (com.meituan.robust.PatchProxy.isSupport(arrayOf(courseClassInfo), this, changeQuickRedirect, false, 19009, arrayOf(CourseClassInfo::class.java), Void.TYPE)) {
            com.meituan.robust.PatchProxy.accessDispatch(arrayOf(courseClassInfo), this, changeQuickRedirect, false, 19009, arrayOf(CourseClassInfo::class.java), Void.TYPE);
            return
        }
        /**
         * 预习类型为 PrepareTypeFour 时，按钮图片需单独设置
         */
        if (ClassCardHelper.isPrepareTypeFour(courseClassInfo.classInfoStruct)) {
            // Other prepare types get no icon call here, so they keep whatever icons the group
            // already holds.
            btnGroup?.setIcons(R.drawable.ui_inactive_pdf_pre, R.drawable.ui_active_pdf_pre, R.drawable.ui_inactive_pdf_pre)
        }
    }

}
