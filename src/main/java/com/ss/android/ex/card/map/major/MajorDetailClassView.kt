/*
 * Builds the detail card for a major lesson and picks one of six button groups from three flags in
 * the class info struct: prepare info, assigned homework and whether the AI assistant is shown.
 * addSuitableBtnGroup maps those flags to a MapClassBtnGroup subclass, gives it a fresh view id
 * and passes it to addDetailBtnGroup. bindData runs the parent binding first and then sets the
 * lesson tag's visibility from the course type. Each method opens with a PatchProxy check that can
 * send the call to a patch held in changeQuickRedirect instead of running the body.
 */
package com.ss.android.ex.card.map.major

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.ex.card.map.common.StandardDetailCardView
import com.ss.android.ex.card.map.group.detail.DetailNonHomeworkBtnGroup
import com.ss.android.ex.card.map.major.detail.DetailMajor2BtnGroup
import com.ss.android.ex.card.map.major.detail.DetailMajorAllBtnGroup
import com.ss.android.ex.card.map.major.detail.DetailMajorNonAiBtnGroup
import com.ss.android.ex.card.map.major.detail.DetailMajorNonPrepareAndAiBtnGroup
import com.ss.android.ex.card.map.major.detail.DetailMajorNonPrepareBtnGroup

/**
 * 专业课的DetailCardView
 */
class MajorDetailClassView : StandardDetailCardView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)


    override fun addSuitableBtnGroup(classInfo: CourseClassInfo) {
        // When a patch is installed in changeQuickRedirect, the patched body runs in place of this
        // method and the early return skips the code below; with no patch the check fails and the
        // method runs normally.
        if (PatchProxy.isSupport(arrayOf<Any>(classInfo), this, changeQuickRedirect, false, 19104, arrayOf<Class<*>>(CourseClassInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(classInfo), this, changeQuickRedirect, false, 19104, arrayOf<Class<*>>(CourseClassInfo::class.java), Void.TYPE)
            return
        }
        val classInfoStruct = classInfo.classInfoStruct
        // All three flags are read once up front, so the choice below depends only on this one
        // struct.
        val hasPrepare = ClassCardHelper.hasPrepareInfo(classInfoStruct)
        val isHomeworkAssigned = ClassCardHelper.isHomeworkAssigned(classInfoStruct)
        val isAiAssistShown = ClassCardHelper.isAiAssistShown(classInfoStruct)
        val btnGroup: MapClassBtnGroup
        // The AI flag is checked only when homework is assigned. For example, no prepare, homework
        // assigned and AI shown gives DetailMajorNonPrepareBtnGroup. With AI hidden it gives
        // DetailMajorNonPrepareAndAiBtnGroup. Without homework, the AI flag has no effect.
        if (!hasPrepare && !isHomeworkAssigned) {
            btnGroup = DetailMajor2BtnGroup(context)
        } else if (!hasPrepare && isHomeworkAssigned) {
            btnGroup = if (isAiAssistShown) DetailMajorNonPrepareBtnGroup(context) else DetailMajorNonPrepareAndAiBtnGroup(context)
        } else if (hasPrepare && !isHomeworkAssigned) {
            // This one branch takes a group from the group.detail package instead of one of the
            // major-specific classes.
            btnGroup = DetailNonHomeworkBtnGroup(context)
        } else {
            btnGroup = if (isAiAssistShown) DetailMajorAllBtnGroup(context) else DetailMajorNonAiBtnGroup(context)
        }
        // The group is built in code and has no id from XML, so it is given a generated one before
        // being added.
        btnGroup.id = View.generateViewId()
        addDetailBtnGroup(btnGroup)
    }

    private fun hideTrialLessonTag(courseClassInfo: CourseClassInfo) {
        if (PatchProxy.isSupport(arrayOf<Any>(courseClassInfo), this, changeQuickRedirect, false, 19105, arrayOf<Class<*>>(CourseClassInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(courseClassInfo), this, changeQuickRedirect, false, 19105, arrayOf<Class<*>>(CourseClassInfo::class.java), Void.TYPE)
            return
        }
        // Course type 1 uses INVISIBLE, which keeps the tag's space in the layout; any other value
        // shows the tag.
        if (courseClassInfo.classInfoStruct.lesson.courseType == 1) {
            lessonTagTv.visibility = View.INVISIBLE
        } else {
            lessonTagTv.visibility = View.VISIBLE
        }
    }

    override fun bindData(courseClassInfo: CourseClassInfo, sharedPlayerListener: View.OnClickListener?, eventTag: String) {
        if (PatchProxy.isSupport(arrayOf<Any?>(courseClassInfo, sharedPlayerListener, eventTag), this, changeQuickRedirect, false, 19106, arrayOf<Class<*>>(CourseClassInfo::class.java, View.OnClickListener::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(courseClassInfo, sharedPlayerListener, eventTag), this, changeQuickRedirect, false, 19106, arrayOf<Class<*>>(CourseClassInfo::class.java, View.OnClickListener::class.java, String::class.java), Void.TYPE)
            return
        }
        // The parent binds first, so the tag visibility set just after is the last value written
        // during this call.
        super.bindData(courseClassInfo, sharedPlayerListener, eventTag)
        hideTrialLessonTag(courseClassInfo)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
