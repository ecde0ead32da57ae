/*
 * Base card view for a class detail on the map. It inflates a fixed layout, fills the lesson
 * label, the title and up to four teaching-content rows, and swaps in a top section chosen by
 * class phase. bindData drives the work: it calls bindOthers first, then the parent's button and
 * icon hooks, then gets the phase from ClassCardHelper.getCardStatus and shows either the
 * before-class or the after-class top view. topClassView and btnGroup each stay a single child of
 * consLayout, because each add removes the previous view first, so binding again does not stack
 * views.
 */
package com.ss.android.ex.card.map.common

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.bytedance.ex.ClassDetail
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.card.map.base.MapClassBtnGroup
import com.ss.android.ex.card.map.group.detail.top.TopAfterClassView
import com.ss.android.ex.card.map.group.detail.top.TopBeforeClassView
import com.ss.android.ex.card.map.group.detail.top.TopViewFactory
import com.ss.android.ex.card.state.ClassPhase
import com.ss.android.ex.ui.card.text.TitleContentTv
import com.ss.android.ex.ui.select.pop.LevelLabels
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

/**
 * @Description: 地图详情卡片的基类
 */
abstract class StandardDetailCardView : AbstractCardView {
    /**
     * 详情页顶部，课前/课后 根布局
     */
    private var topClassView: ViewGroup? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so the layout is inflated and the view fields are
     * looked up once per instance, whichever constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle:Int)
            : super(context, attrs, defStyle) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.standard_card_detail_layout, this, true)

        consLayout = rootView.findViewById(R.id.consLayout)

        lessonTagTv = rootView.findViewById(R.id.lessonTagTv)
        titleTv = rootView.findViewById(R.id.titleTv)
        targetView = rootView.findViewById(R.id.targetView)
        newWordsView = rootView.findViewById(R.id.newWordsView)
        keySentenceView = rootView.findViewById(R.id.keySentenceView)
        grammerView = rootView.findViewById(R.id.grammerView)
    }

    /**
     * These lateinit fields have no initializer, so declaring them after the constructors does not
     * reset the values the constructor body assigned.
     */
    private lateinit var titleTv: TextView
    private lateinit var targetView: TitleContentTv
    private lateinit var newWordsView: TitleContentTv
    private lateinit var keySentenceView: TitleContentTv
    private lateinit var grammerView: TitleContentTv

    override fun bindData(courseClassInfo: CourseClassInfo, clickListener: View.OnClickListener?, eventTag: String) {
        bindOthers(courseClassInfo, clickListener)
        val classInfo = courseClassInfo.classInfoStruct
        addSuitableBtnGroup(courseClassInfo)

        bindPreBtnIcon(courseClassInfo)
        val status = ClassCardHelper.getCardStatus(classInfo)
        // PREPARE, BEFORE_CLASS and ATTENDING_CLASS share the before-class top view, and only
        // AFTER_CLASS uses the after-class one. Any other phase leaves the existing top view, if
        // there is one, in place.
        when (status) {
            ClassPhase.PREPARE -> {
                showPrepareState(courseClassInfo,eventTag)
                addBeforeTopClassView(classInfo)
            }
            ClassPhase.BEFORE_CLASS -> {
                showBeforeClassState(courseClassInfo,eventTag)
                addBeforeTopClassView(classInfo)
            }
            ClassPhase.ATTENDING_CLASS -> {
                showAttendingClassState(courseClassInfo,eventTag)
                addBeforeTopClassView(classInfo)
            }
            ClassPhase.AFTER_CLASS -> {
                showAfterClassState(courseClassInfo,eventTag)
                addAfterTopClassView(classInfo)
            }
            else -> {
            }
        }
    }

    private fun addBeforeTopClassView(classInfo: ClassDetail) {
        // 删除 已经添加的 旧内容
        if (topClassView != null) {
            consLayout.removeView(topClassView)
        }
        // The factory result must be a TopBeforeClassView, because a null or another type makes
        // the cast below throw. A fresh id is generated because ConstraintSet keys its constraints
        // by view id.
        topClassView = TopViewFactory.factory.createBeforeView(context, classInfo) as ViewGroup?
        topClassView?.id = View.generateViewId()
        (topClassView as TopBeforeClassView).bindData(classInfo)
        addTopView(topClassView!!)
    }

    private fun addAfterTopClassView(classInfo: ClassDetail) {
        // 删除 已经添加的 旧内容
        if (topClassView != null) {
            consLayout.removeView(topClassView)
        }
        // This follows the same contract as the before-class path, but the result must be a
        // TopAfterClassView. The class score is then hidden for special interaction types, and a
        // missing lesson2 is checked as type 0.
        topClassView = TopViewFactory.factory.createAfterView(context, classInfo) as ViewGroup?
        topClassView?.id = View.generateViewId()
        (topClassView as TopAfterClassView).bindData(classInfo)
        // 特定互动类型 不显示课堂得分
        if (ClassStatusHelper.isSpecialLevelType(classInfo.lesson2?.interactType ?: 0)) {
            (topClassView as? TopAfterClassView)?.getHomeView()?.hideClassScore()
        }
        addTopView(topClassView!!)
    }

    private fun addTopView(topClassView: ViewGroup) {
        Log.d("exkid", "addTopView()," +
                "topClassView:" + topClassView.javaClass.toString())

        consLayout.addView(topClassView)

        // A fresh ConstraintSet holds constraints for the top view only. The view is anchored to
        // the parent (id 0 is ConstraintSet.PARENT_ID) and placed 20dp below lessonTagTv. The
        // second LEFT and RIGHT connects replace the first pair, so the effective side margins are
        // 63dp, and with MATCH_CONSTRAINT width the view fills the space between them.
        val set = ConstraintSet()
        set.connect(topClassView.id, ConstraintSet.LEFT, 0, ConstraintSet.LEFT, 0)
        set.connect(topClassView.id, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT, 0)
        set.connect(topClassView.id, ConstraintSet.TOP, lessonTagTv.id, ConstraintSet.BOTTOM, AppContext.getDimensionPixelSize(R.dimen.size_20_dp))
        set.connect(topClassView.id, ConstraintSet.LEFT, 0, ConstraintSet.LEFT, AppContext.getDimensionPixelSize(R.dimen.size_63_dp))
        set.connect(topClassView.id, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT, AppContext.getDimensionPixelSize(R.dimen.size_63_dp))
        set.constrainWidth(topClassView.id, ConstraintSet.MATCH_CONSTRAINT)
        set.constrainHeight(topClassView.id, ConstraintSet.WRAP_CONTENT)
        set.applyTo(consLayout)
    }

    /**
     * btnGroup must already have an id, since its constraints are keyed by it. Any earlier group
     * is removed, so only one group is shown.
     */
    fun addDetailBtnGroup(btnGroup: MapClassBtnGroup) {
        Log.d("exkid", "addDetailBtnGroup()," +
                "btnGroup:" + btnGroup.toString())
        if (this.btnGroup != null) {
            consLayout.removeView(this.btnGroup)
        }
        this.btnGroup = btnGroup
        consLayout.addView(btnGroup)

        val set = ConstraintSet()
        // Pinning left and right to the parent with a wrap-content width centres the group
        // horizontally, and it sits 75dp above the parent's bottom.
        set.connect(btnGroup.id, ConstraintSet.LEFT, 0, ConstraintSet.LEFT, 0)
        set.connect(btnGroup.id, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT, 0)
        set.connect(btnGroup.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, AppContext.getDimensionPixelSize(R.dimen.size_75_dp))
        set.constrainWidth(btnGroup.id, ConstraintSet.WRAP_CONTENT)
        set.constrainHeight(btnGroup.id, ConstraintSet.WRAP_CONTENT)
        set.applyTo(consLayout)
    }

    override fun bindOthers(classInfo: CourseClassInfo, clickListener: View.OnClickListener?) {
        val classDetail = classInfo.classInfoStruct
        // 课堂标签
        if (classDetail.lesson.courseType == 200) {
            lessonTagTv.text = ClassCardHelper.getLastHierarchyLabel(
                    classInfo.hierarchyInfo)
        } else {
            val stringBuilder = StringBuilder(
                    LevelLabels.formatShortLabel(
                            classDetail.lesson.levelType, classDetail.lesson.levelNo))
            stringBuilder.append(" - Unit ")
            stringBuilder.append(classDetail.lesson.unitNo)
            stringBuilder.append(" - Lesson ")
            stringBuilder.append(classDetail.lesson.lessonNo)
            lessonTagTv.text = stringBuilder.toString()
        }

        // 课堂标题
        Log.d("exkid", "content:" + classDetail.lesson.content)
        titleTv.text = ClassCardHelper.getLessonDisplayTitle(classDetail)

        bindDescInfo(classDetail)
    }

    /**
     * Maps teachContent by position: index 0 goes to targetView, 1 to newWordsView, 2 to
     * keySentenceView and 3 to grammerView, each titled as its key plus ": " (key "Goal" shows
     * "Goal: "). Entries past index 3 are ignored. With fewer than four entries the remaining
     * views keep whatever they last showed, and an empty list changes none of them.
     */
    private fun bindDescInfo(classInfo: ClassDetail) {
        val teachContent = classInfo.lesson.teachContent
        var i = 0
        val len = teachContent.size
        while (i < len) {
            if (i == 0) {
                val title = teachContent[i].key + ": "
                val content = teachContent[i].value
                targetView.setData(title, content)
            }
            if (i == 1) {
                val title = teachContent[i].key + ": "
                val content = teachContent[i].value
                newWordsView.setData(title, content)
            }
            if (i == 2) {
                val title = teachContent[i].key + ": "
                val content = teachContent[i].value
                keySentenceView.setData(title, content)
            }
            if (i == 3) {
                val title = teachContent[i].key + ": "
                val content = teachContent[i].value
                grammerView.setData(title, content)
            }
            i++
        }
    }
}
