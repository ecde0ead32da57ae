/*
 * Base card view for major-course classes, with subclasses supplying the layout, the attribute
 * parsing and the per-state appearance. The constructor runs the subclass attribute hook, inflates
 * the subclass layout, binds the shared views and applies the starting theme. setData fills the
 * teacher, lesson number, flag, title and begin time from a ClassDetail. It then maps the lesson
 * status to a theme number and to one subclass state hook. Each theme change reapplies the base
 * colours first and the subclass extra theme second.
 */
package com.ss.android.ex.ui.course.major

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.ex.ClassDetail
import com.dallaren.android.format.FormatUtils
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.course.lesson.LessonStatusUtils
import com.ss.android.ex.ui.course.lesson.LessonStatusUtils.LessonStatus
import com.ss.android.ex.ui.image.loadNetImage
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.exo.kid.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Description:  线上课主管线课Card
 */
abstract class BaseMajorCourseCardView : FrameLayout {
    lateinit var bgImageView: ImageView
    lateinit var teacherImageView: CircleImageView
    lateinit var classNumTv: TextView
    lateinit var flagImageView: CircleImageView
    lateinit var teacherNameTv: TextView
    lateinit var titleTv: TextView
    /**
     * Nullable because it is looked up without a cast, so a layout without R.id.beginTimeTv is
     * allowed and setBeginTime then does nothing.
     */
    var beginTimeTv: TextView? = null

    /**
     * The theme number picks the base colour set: 0 is orange/yellow, 1 is blue and 2 is
     * pink/purple. Any other value leaves the base views unchanged.
     */
    var theme = 0
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * initAttrs and getLayoutId run inside the superclass constructor, before any subclass
     * property initializers, so subclass overrides must not rely on their own initialized fields.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
        initView()
        applyTheme()
    }

    /**
     * The placeholder is chosen by gender and shown until or unless the URL loads; setData passes
     * isFemale as sex == 2.
     */
    private fun setTeacherImg(url: String, isFemale: Boolean) {
        teacherImageView.loadNetImageWithPlaceholder(url,
                if(isFemale) R.drawable.default_female_teacher else R.drawable.default_male_teacher)
    }

    private fun setClassNum(classNum: Int) {
        classNumTv.text = classNum.toString()
    }

    private fun setFlagImg(url: String) {
        flagImageView.loadNetImage(url)
    }

    private fun setTeacherName(name: String) {
        teacherNameTv.text = name
    }

    private fun setTitle(title: String) {
        titleTv.text = title
    }

    private fun setBeginTime(timeStr: String) {
        beginTimeTv?.text = timeStr
    }

    abstract fun getLayoutId(): Int

    abstract fun setBeforeMoreThan30MinState()
    abstract fun applyExtraTheme()
    abstract fun setBeforeLess30MinState()
    abstract fun setRunningState()
    abstract fun setEndState(classInfo: ClassDetail)
    abstract fun initExtraView()
    abstract fun initAttrs(attrs: AttributeSet?)

    /**
     * Example: a lesson with courseType 1 gets its number set and then hidden, while any other
     * course type keeps classNumTv visible.
     */
    open fun setData(classInfo: ClassDetail) {
        setTeacherImg(classInfo.teacherInfo.avatarUrl, classInfo.teacherInfo.sex == 2)
        setClassNum(classInfo.lesson.lessonNo)
        setFlagImg(classInfo.teacherInfo.nationalityUrl)
        setTeacherName(classInfo.teacherInfo.name)
        setTitle(classInfo.lesson.lessonTitle)
        setBeginTime(FormatUtils.formatDate(classInfo.beginTime, "yyyy-MM-dd HH:mm"))
        // The state hook runs after the shared fields are filled, so subclasses can override any
        // of those views for a given status.
        val lessonStatus = LessonStatusUtils.getLessonStatus(classInfo)
        setLessionState(lessonStatus, classInfo)
        if (classInfo.lesson.courseType == 1) {
            classNumTv.visibility = View.GONE
        } else {
            classNumTv.visibility = View.VISIBLE
        }
    }

    private fun setLessionState(status: LessonStatus, classInfo: ClassDetail) {
        // Statuses not listed fall into the empty else branch, which leaves the theme and views as
        // an earlier setData call left them.
        when (status) {
            // 1.课前(课程未开始 >=30mins)
            LessonStatus.LESSON_BEFORE_MORE_30_M -> {
                // 背景图状态 = 开课30分钟前
                theme = 1
                applyTheme()
                setBeforeMoreThan30MinState()
                // Only this branch makes firstBtn visible, and the nullable lookup tolerates
                // layouts without that id; the other branches leave its visibility as it was.
                findViewById<Button>(R.id.firstBtn)?.visibility = View.VISIBLE
                // The card height is reset only in this state; other states keep whatever height
                // the view already had.
                bgImageView?.layoutParams?.height = this.context.resources.getDimensionPixelSize(R.dimen.map_major_class_card_height)
            } // 2.课前(课程未开始 < 30mins)
            LessonStatus.LESSON_BEFORE_LESS_30_M -> {
                // 背景图状态 = 开课30分钟内
                theme = 1
                applyTheme()
                setBeforeLess30MinState()
            } // 3.课中
            LessonStatus.LESSON_RUNNING -> {
                // 背景图状态 = 课中背景图
                theme = 1
                applyTheme()
                setRunningState()
            } // 4.课后
            LessonStatus.LESSON_END -> {
                // 背景图状态 = 课后背景图
                theme = 0
                applyTheme()
                setEndState(classInfo)
            } else -> {

            }
        }
    }


    private fun initView() {
        initBaseView()
        initExtraView()
    }

    private fun initBaseView() {

        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // lookups below can find them.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)

        // Each cast throws if the layout lacks the id or the view has another type, so every
        // subclass layout must contain all of these ids.
        bgImageView = findViewById<View>(R.id.bgImageView) as ImageView
        teacherImageView = findViewById<View>(R.id.teacherImageView) as CircleImageView
        classNumTv = findViewById<View>(R.id.classNumTv) as TextView
        flagImageView = findViewById<View>(R.id.flagImageView) as CircleImageView
        teacherNameTv = findViewById<View>(R.id.teacherNameTv) as TextView
        titleTv = findViewById<View>(R.id.titleTv) as TextView
        beginTimeTv = findViewById(R.id.beginTimeTv)
    }

    private fun applyBaseTheme() {
        when(theme) {
            0 -> {
                //已完课
                setBaseTheme(R.drawable.card_orange, R.color.map_yellow_bg_color, R.drawable.yellow_bg_circle)
            }
            1 -> {
                setBaseTheme(R.drawable.card_blue, R.color.map_blue_bg_color, R.drawable.blue_bg_circle)
            }
            2 -> {
                setBaseTheme(R.drawable.card_pink, R.color.map_purple_bg_color, R.drawable.purple_bg_circle)
            }

        }
    }

    /**
     * A single resolved colour drives the teacher border, the class number text and the flag
     * border, so these three always match.
     */
    private fun setBaseTheme(bgRes: Int, color: Int, classNumBgRes: Int) {
        bgImageView.setBackgroundResource(bgRes)
        var borderColor = AppContext.getColor(color)
        teacherImageView.setBorderColor(borderColor)
        classNumTv.setTextColor(borderColor)
        classNumTv.setBackgroundResource(classNumBgRes)
        flagImageView.setBorderColor(borderColor)
    }

    /**
     * Base first and extra second, so a subclass's applyExtraTheme can override anything
     * setBaseTheme set.
     */
    private fun applyTheme() {
        applyBaseTheme()
        applyExtraTheme()
    }

    companion object

}
