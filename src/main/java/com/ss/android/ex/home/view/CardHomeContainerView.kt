/*
 * A fixed-size card that stacks three inflated layouts: a front face, a back (detail) face and a
 * description layer. The card is clipped to a rounded rectangle. bindView fills the front face
 * from a CardItem and resets the faces to their resting positions. setTitle cuts the description
 * to about three lines and makes it tap to flip to the back. showHideView slides the back face in
 * from the right while the front fades and drifts left, and showFrontView reverses this, reporting
 * start and end through AnimationListener. The cardItem stored by bindView is read later by click
 * handlers, addClassDescView and showHideView, so those do nothing useful before the first bind.
 */
package com.ss.android.ex.home.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.assessment.api.AssessmentApi
import com.ss.android.ex.card.classcard.ClassCardHelper
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import com.dallaren.android.ui.click.setDebouncedClick

import de.hdodenhof.circleimageview.CircleImageView

/**
 *  布局如下
 *  FrameLayout "根节点"
 *      "卡片正面"
 *      "卡片背面"
 *      "卡片描述"
 */
class CardHomeContainerView : FrameLayout {
    private lateinit var frontView: View
    /**
     * Back face. initCardView parks it just past the right edge and the two show methods slide it
     * in and out.
     */
    private lateinit var hideView: View
    /**
     * Added last, so it is drawn above the other two faces; only its guide text view is looked up.
     */
    private lateinit var descView: View

    /**
     * Nullable because findViewById returns null when the id is missing from the front layout;
     * callers use safe calls on it.
     */
    private var homeworkView: View? = null
    private var scoreGridView: GridView? = null
    private var scoreTv: TextView? = null

    lateinit var ivTeacherAvatar: CircleImageView
    lateinit var tvCardDesc: TextView
    lateinit var tvCoursePackageName: TextView
    lateinit var tvCardLessonNum: TextView
    lateinit var tvTeacherName: TextView
    lateinit var tvLessonTime: TextView
    lateinit var ivClassPic: ImageView
    lateinit var vClassDescContainer: LinearLayout
    lateinit var llClassDescContainer: LinearLayout
    private lateinit var tvDescGuide: TextView
    private lateinit var ivLeft: ImageView

    /**
     * Exposed to Java as a plain field. It stays null until bindView runs.
     */
    @JvmField
    var cardItem: CardItem? = null
    var listener: AnimationListener? = null


    /**
     * Every constructor builds the children, whichever way the view is created.
     */
    constructor(context: Context) : super(context) {
        initLayoutView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayoutView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayoutView()
    }

    private fun initLayoutView() {
        // The layouts are inflated with a null root, so the root layout_ attributes in the XML are
        // ignored; the shared lp below sets their size.
        frontView = LayoutInflater.from(context).inflate(R.layout.card_class_container_layout, null, false)
        descView = LayoutInflater.from(context).inflate(R.layout.card_class_desc_title_layout, null, false)
        hideView = LayoutInflater.from(context).inflate(R.layout.card_class_detail_desc_layout, null, false)
        val lp = LayoutParams(
            resources.getDimension(R.dimen.size_640_dp).toInt(),
            resources.getDimension(R.dimen.size_420_dp).toInt()
        )
        lp.gravity = Gravity.CENTER_HORIZONTAL

        // Adding order is drawing order: front at the bottom, back above it, description layer on
        // top.
        addView(frontView, lp) // 正面
        addView(hideView, lp) // 背面
        addView(descView, lp) // 描述
        // Clips every child, including a face that is mid-slide, to the rounded rectangle from
        // CardOutlineProvider.
        outlineProvider = CardOutlineProvider()
        clipToOutline = true

        tvLessonTime = frontView.findViewById(R.id.tvLessonTime)
        tvCardDesc = frontView.findViewById(R.id.tvCardDesc)
        tvCoursePackageName = frontView.findViewById(R.id.tvCoursePackageName)
        tvCardLessonNum = frontView.findViewById(R.id.tvCardLessonNum)
        ivTeacherAvatar = frontView.findViewById(R.id.ivTeacherAvatar)
        tvTeacherName = frontView.findViewById(R.id.tvTeacherName)
        homeworkView = frontView.findViewById(R.id.homeworkViewStub)
        scoreGridView = frontView.findViewById(R.id.scoreGridView)
        scoreTv = frontView.findViewById(R.id.scoreTv)

        ivClassPic = hideView.findViewById(R.id.ivClassPic)
        // Opens the lesson slider for the class of the currently bound card; with no cardItem yet
        // the tap does nothing.
        ivClassPic.setDebouncedClick {
            cardItem?.let {
                FakeFactory.obtain(AssessmentApi::class.java).launchLessonSlider(
                    context,
                    it.cell.clazz.classId
                )
            }
        }

        vClassDescContainer = hideView.findViewById(R.id.vClassDescContainer)
        llClassDescContainer = hideView.findViewById(R.id.llClassDescContainer)

        ivLeft = hideView.findViewById(R.id.ivLeftArrow)
        // Both the course message text and the left arrow flip the card back to its front face.
        hideView.findViewById<View>(R.id.tvCourseMessage).setDebouncedClick { showFrontView() }
        ivLeft.setDebouncedClick { showFrontView() }

        descView.apply {
            tvDescGuide = findViewById(R.id.tvLessonDescGuide)
        }
    }

    /**
     * Hides the homework area on every bind, so showHomeworkView must be called after this to show
     * it. Avatar and name are written only when non-null; otherwise the views keep what they
     * showed before.
     */
    fun bindView(cardItem: CardItem) {
        homeworkView?.gone()

        tvLessonTime.text = cardItem.cell.clazz.beginTimeTitle
        cardItem.cell.clazz?.teacher?.let {
                classTeacher ->
            // 头像
            classTeacher.avatarUrl?.let {
                ivTeacherAvatar.loadNetImageWithPlaceholder(it, R.drawable.card_default_teacher_avatar)
            }
            // 名字
            classTeacher.name?.let {
                tvTeacherName.text = it
            }
        }

        // Puts the faces back to their resting state, so a card left showing its back face starts
        // on the front again.
        initCardView()

        // 基础课课程包名称
        tvCoursePackageName.text = cardItem.cell.clazz.lesson.courseName ?: ""
        // 最新 item
        this.cardItem = cardItem
    }

    /**
     * Back translationX equals the 640dp width the faces are given, which moves it fully off the
     * right side. This sets the values directly with no animation.
     */
    fun initCardView(){
        // 背面隐藏到屏幕右边外侧
        hideView.translationX = getDimensionPixelSize(R.dimen.size_640_dp) * 1.0f
        // 正面可见
        frontView.alpha = 1.0f
        frontView.translationX = 0.0f
    }

    fun setDescTextFont(color : String, textSize : Float){
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        tvCardDesc.setTextColor(Color.parseColor(color))
        tvCardDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize)
    }

    fun setTitle(title: CharSequence, lessonNum: String? = null, showGuide: Boolean = true) {
        // Runs after layout so tvCardDesc.width is real; before layout it can be 0.
        post {
            var len = getLineMaxNumber(title.toString(), tvCardDesc.paint, tvCardDesc.width)
            // 按首行字数估算三行可容纳的长度
            var newTitle: CharSequence
            // len is the number of characters on the first line, and three lines are estimated as
            // 3*len. The cut keeps 3*len-2 characters: for len 12 a 40-character title is cut to
            // 34, while a 20-character title stays whole. When len is 0 or 1 the title is used as
            // is.
            newTitle = if (len * 3 > 3) {
                // 展示后缀的长度
                val maxLen = (len * 3) - 3 + 1
                if (title.length >= maxLen) {
                    title.subSequence(0, maxLen)
                } else {
                    title
                }
            } else {
                title
            }
            // Four trailing spaces make room for the guide icon after the text.
            val spanString = SpannableStringBuilder(newTitle).append("    ")
            if (showGuide) {
                // Without a LinkMovementMethod, a ClickableSpan never receives taps.
                tvCardDesc.movementMethod = LinkMovementMethod.getInstance()
                // The icon replaces the second appended space, leaving one space between the text
                // and the icon.
                val guideStart = newTitle.length + 1

                // 展示引导图标
                spanString.setSpan(
                    ImageSpan(context, R.drawable.ic_text_guide, ImageSpan.ALIGN_BASELINE),
                    guideStart, guideStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 全部文字都可点击
                spanString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        showHideView()
                    }

                    // Keeps the clickable text looking like plain text, with no link underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            tvCardDesc.text = spanString
            // A null lessonNum clears the lesson number text.
            tvCardLessonNum.text = lessonNum
        }
    }

    /**
     * Lays the text out with the real paint and width. getLineEnd(0) is the offset just past the
     * first line, which equals the number of characters that fit on one line. Null or empty text
     * gives 0.
     */
    fun getLineMaxNumber(text: String?, textPaint: TextPaint, width: Int): Int {
        if (text != null && "" != text) {
            val staticLayout = StaticLayout(
                text, textPaint, width,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
            )
            return staticLayout.getLineEnd(0)
        }
        return 0
    }

    /**
     * Replaces everything in the front button container with view and also empties both
     * description containers on the back. Calling this after addClassDescView wipes the rows it
     * added.
     */
    fun addExtraView(view: View) {
        (frontView as ViewGroup).findViewById<ConstraintLayout>(R.id.vButtonContainer).removeAllViews()
        (frontView as ViewGroup).findViewById<ConstraintLayout>(R.id.vButtonContainer).addView(view)

        vClassDescContainer.removeAllViews()
        llClassDescContainer.removeAllViews()
    }

    fun addClassDescView(list: List<Pair<String, String>>) {
        // Nothing is built until a card has been bound.
        val curItem = cardItem ?: return

        // Uses the same course-type test as showHideView to choose which of the two containers
        // gets the rows.
        val groupView = if (curItem.cell.clazz != null && curItem.cell.clazz.lesson != null
            && ClassStatusHelper.isSupportedCourseType(curItem.cell.clazz.lesson)) {
            vClassDescContainer
        } else {
            llClassDescContainer
        }

        groupView.apply {
            removeAllViews()
            // Rows appear in list order; first is the label, second is the value.
            list.forEach {
                addView(getDescItemView(it.first, it.second))
            }
        }
    }

    fun showHomeworkView(cardItem: CardItem) {
        // Special-level lessons use invisible, so the area keeps its space but shows nothing.
        if (ClassStatusHelper.isSpecialLevelType(cardItem.cell.clazz.lesson.interactType)) {
            homeworkView?.invisible()
        } else {
            homeworkView?.visible()

            // A missing comment counts as 0 stars. The !! calls throw NullPointerException if the
            // front layout has no scoreTv or scoreGridView.
            val score = cardItem.cell.clazz.comment?.studentStars ?: 0
            ClassCardHelper.showScoreStars(score, scoreTv!!, scoreGridView!!)
        }
    }

    private fun getDescItemView(title: String, desc: String): View {
        return LayoutInflater.from(context).inflate(R.layout.card_class_desc_item_layout, null, false).apply {
            // The label gets a full-width colon appended.
            findViewById<TextView>(R.id.tvName).text = "$title："
            findViewById<TextView>(R.id.tvDesc).text = desc
        }
    }

    /**
     * Runs three animations together. The back face slides from 0 to its own width, off to the
     * right, over 528ms. The front fades from 0 to 1 in 240ms and slides from -30% of its width to
     * 0 over 528ms; for a width of 640px it starts at -192px. Start values are fixed, so the views
     * jump to them when the animation starts.
     */
    fun showFrontView() {
        val outAnimation = ObjectAnimator.ofFloat(hideView, TRANSLATION_X, 0f, 1.0f * hideView.width)
        outAnimation.interpolator = getEaseCubicInterpolator()
        outAnimation.duration = 528

        val fadeAnimation = ObjectAnimator.ofFloat(frontView, ALPHA, 0f, 1f)
        fadeAnimation.duration = 240

        val inAnimation = ObjectAnimator.ofFloat(frontView, TRANSLATION_X, -0.3f * frontView.width, 0f)
        inAnimation.interpolator = getEaseCubicInterpolator()
        inAnimation.duration = 528

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(outAnimation, inAnimation, fadeAnimation)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // The listener is notified first; the back-face panels are hidden only after that.
            override fun onAnimationEnd(animation: Animator) {
                listener?.onShowFrontEnd()

                // This view's findViewById searches all three faces, so these back-face panels are
                // found from here.
                findViewById<FrameLayout>(R.id.flCourseMessageRoot).gone()
                findViewById<ConstraintLayout>(R.id.vCardDescLeft).gone()
                findViewById<FrameLayout>(R.id.flCourseIntroduce).gone()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                listener?.onShowFrontStart()
            }
        })
        animatorSet.start()
    }

    /**
     * Chooses which back-face panels to show for the bound course type, then runs the reverse of
     * showFrontView. With no cardItem the panels stay as they are, but the slide still runs.
     */
    fun showHideView() {
        cardItem?.let {
            if (ClassStatusHelper.isSupportedCourseType(it.cell.clazz.lesson)) {
                findViewById<FrameLayout>(R.id.flCourseMessageRoot).gone()
                findViewById<ConstraintLayout>(R.id.vCardDescLeft).visible()
                findViewById<FrameLayout>(R.id.flCourseIntroduce).visible()

                // The first courseware page image is loaded only when one exists; otherwise
                // ivClassPic keeps its previous image.
                it.cell.clazz.courseware.firstPagePpt?.let {
                    ivClassPic.loadNetImageWithPlaceholder(it.url, R.drawable.bg_courseware_placehold)
                }
            } else {
                findViewById<FrameLayout>(R.id.flCourseMessageRoot).visible()
                findViewById<ConstraintLayout>(R.id.vCardDescLeft).gone()
                findViewById<FrameLayout>(R.id.flCourseIntroduce).gone()
            }
        }

        val outAnimation = ObjectAnimator.ofFloat(hideView, TRANSLATION_X, 1.0f * hideView.width, 0f)
        outAnimation.interpolator = getEaseCubicInterpolator()
        outAnimation.duration = 528

        // The front fades out in 240ms, finishing well before the 528ms slides end.
        val fadeAnimation = ObjectAnimator.ofFloat(frontView, ALPHA, 1f, 0f)
        fadeAnimation.duration = 240

        val inAnimation = ObjectAnimator.ofFloat(frontView, TRANSLATION_X, 0f, -0.3f * frontView.width)
        inAnimation.interpolator = getEaseCubicInterpolator()
        inAnimation.duration = 528

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(outAnimation, inAnimation, fadeAnimation)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                listener?.onHideEnd()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                listener?.onHideStart()
            }
        })
        animatorSet.start()
    }

    /**
     * Each slide animation gets its own instance, always built with the same 4.0f argument.
     */
    private fun getEaseCubicInterpolator(): ElasticInterpolator {
        return ElasticInterpolator(4.0f)
    }

    /**
     * 平滑切换 正反面 动画监听
     */
    interface AnimationListener {
        fun onHideStart()
        fun onHideEnd()
        fun onShowFrontStart()
        fun onShowFrontEnd()
    }

    /**
     * The rounded rectangle uses the same 640x420 dimension resources as the faces, with a 44dp
     * corner radius. Its size comes from these resources, not from the view's actual bounds.
     */
    private class CardOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0,
                0,
                getDimensionPixelSize(R.dimen.size_640_dp),
                getDimensionPixelSize(R.dimen.size_420_dp),
                1.0f * getDimensionPixelSize(R.dimen.size_44_dp)
            )
        }
    }
}
