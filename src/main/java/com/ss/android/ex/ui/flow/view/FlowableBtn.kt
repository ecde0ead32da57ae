/*
 * A custom button that switches its size, background and shadow colors, and its child icon and
 * text between looks chosen by a FlowStatus.Phase. Construction reads styled attributes, inflates
 * a child layout and applies the starting INACTIVE phase. setState stores the phase, resizes the
 * layout params, recolors, and passes the phase on to the image and text children. onMeasure
 * forces exact dimensions from the same phase, so the measured size matches the layout params set
 * for that phase.
 */
package com.ss.android.ex.ui.flow.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.flow.FlowStatus
import com.ss.android.exo.kid.R

open class FlowableBtn : ExShadowButton, FlowStatus {

    /**
     * Used for ACTIVE and WAIT_ACTIVE, both in setSize and onMeasure; the inActive pair below
     * covers every other phase.
     */
    private var activeWidth: Int = 0
        private set
    private var activeHeight: Int = 0
    private var inActiveWidth: Int = 0
    private var inActiveHeight: Int = 0

    var normalBgSelector: Int = 0
    var activeBgSelector: Int = 0
    var waitActiveBgSelector: Int = 0

    private var activeTextSize: Int = 0
    private var inActiveTextSize: Int = 0

    private var availableTextColor: Int = 0
    private var activeTextColor: Int = 0
    private var inActiveTextColor: Int = 0

    private var completedIcon: Int = 0
    private var activeIcon: Int = 0
    private var inActiveIcon: Int = 0

    private var activeIconSize: Int = 0
    private var inActiveIconSize: Int = 0

    private lateinit var frameLayout: ViewGroup

    private lateinit var imageView: FlowableImageView

    private lateinit var textView: FlowableTextView
    /**
     * The setter only stores the value, so assigning it directly does not resize or recolor
     * anything; setState stores it and refreshes.
     */
    var currentState: FlowStatus.Phase = FlowStatus.Phase.INACTIVE
        set(value) {
            field = value
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Order matters: initAttrs fills the fields that initView copies into the children, and
     * initState needs the inflated children to exist.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(attrs)
        initView()
        initState()
    }

    /**
     * With null attrs nothing is read, so every size, color and icon field keeps its zero initial
     * value.
     */
    open fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            var array: TypedArray? = null
            try {
                array = context.obtainStyledAttributes(it, R.styleable.FlowableBtn)

                // Each attribute falls back to a dimension resource when it is absent from the
                // XML.
                inActiveWidth = array.getDimensionPixelSize(R.styleable.FlowableBtn_normal_width,
                        AppContext.getDimensionPixelSize(R.dimen.card_btn_normal_width))
                inActiveHeight = array.getDimensionPixelSize(R.styleable.FlowableBtn_normal_height,
                        AppContext.getDimensionPixelSize(R.dimen.card_btn_normal_height))

                activeWidth = array.getDimensionPixelSize(R.styleable.FlowableBtn_active_width,
                        AppContext.getDimensionPixelSize(R.dimen.card_btn_active_width))
                activeHeight = array.getDimensionPixelSize(R.styleable.FlowableBtn_active_height,
                        AppContext.getDimensionPixelSize(R.dimen.card_btn_active_height))

                normalBgSelector = array.getResourceId(R.styleable.FlowableBtn_normal_bg_selector, R.drawable.card_normal_blue_btn_corner)
                activeBgSelector = array.getResourceId(R.styleable.FlowableBtn_active_bg_selector, R.drawable.card_active_blue_btn_corner)
                waitActiveBgSelector = array.getResourceId(R.styleable.FlowableBtn_wait_active_bg_selector, R.drawable.card_wait_active_blue_btn_corner)

                inActiveTextColor = array.getColor(R.styleable.FlowableBtn_normal_text_color,
                        AppContext.getColor(R.color.class_card_inactive_text_color))

                availableTextColor = array.getColor(R.styleable.FlowableBtn_available_text_color,
                        AppContext.getColor(R.color.class_card_available_text_color))

                activeTextColor = array.getColor(R.styleable.FlowableBtn_active_text_color,
                        AppContext.getColor(R.color.class_card_active_text_color))

                // A missing icon attribute gives resource id 0, which is passed to the image view
                // as is.
                inActiveIcon = array.getResourceId(R.styleable.FlowableBtn_inactive_icon, 0)

                activeIcon = array.getResourceId(R.styleable.FlowableBtn_active_icon, 0)

                completedIcon = array.getResourceId(R.styleable.FlowableBtn_completed_icon, 0)

                inActiveTextSize = array.getDimensionPixelSize(R.styleable.FlowableBtn_inactive_text_size,
                        AppContext.getDimensionPixelSize(R.dimen.size_18_sp))

                activeTextSize = array.getDimensionPixelSize(R.styleable.FlowableBtn_active_text_size,
                        AppContext.getDimensionPixelSize(R.dimen.size_22_sp))

                // The inactive icon size is set to zero whatever the XML says, so the icon gets no
                // size in inactive phases.
                inActiveIconSize = 0

                activeIconSize = array.getDimensionPixelSize(R.styleable.FlowableBtn_active_icon_size,
                        AppContext.getDimensionPixelSize(R.dimen.size_22_dp))

            } catch (e: Exception) {
                // Unreadable attributes are ignored; fields not reached keep their current values
            } finally {
                // Recycling in finally returns the TypedArray even when reading an attribute
                // throws.
                array?.recycle()
            }

        }

    }

    /**
     * The value is copied to the image view only inside initView, so calling this after
     * construction does not change the already configured icon size.
     */
    fun hideIconOnInActive() {
        inActiveIconSize = 0
    }

    open fun initView() {
        clipChildren = false
        clipToPadding = false
        // The inflated layout must contain views with ids frameLayout, imageView and textView of
        // the matching types; otherwise initializing the lateinit fields fails.
        LayoutInflater.from(context).inflate(layout, this, true)
        frameLayout = findViewById(R.id.frameLayout)
        imageView = findViewById(R.id.imageView)
        textView = findViewById(R.id.textView)

        imageView.inactiveWidth = inActiveIconSize
        imageView.inactiveHeight = inActiveIconSize
        imageView.activeWidth = activeIconSize
        imageView.activeHeight = activeIconSize
        imageView.setIcons(inActiveIcon, activeIcon, completedIcon)

        // Sizes are passed as float pixels. Colors go in the order inactive, available, active.
        textView.setTextAttrs(inActiveTextSize.toFloat(), activeTextSize.toFloat(), inActiveTextColor, availableTextColor, activeTextColor)
    }

    /**
     * Read during the superclass constructor, before a subclass's own property initializers run,
     * so an override must not depend on subclass fields.
     */
    open val layout: Int
        get() = R.layout.flowable_btn_layout

    open fun setTextBold() {
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    open fun initState() {
        refreshBgAndTextColor()
        refreshChildrenState()
    }

    open fun setText(content: String) {
        textView.text = content
    }

    fun setIcons(inactiveIcon: Int, activeIcon: Int, completedIcon: Int) {
        imageView.setIcons(inactiveIcon, activeIcon, completedIcon)
    }

    fun setText(stringId: Int) {
        textView.text = AppContext.getString(stringId)
    }

    fun setMaxEms(maxEms: Int) {
        textView.setMaxEms(maxEms)
    }

    /**
     * currentState is stored before the refresh calls because both read it rather than the
     * argument. Every call also makes the text bold.
     */
    open fun setState(state: FlowStatus.Phase) {
        setTextBold()
        currentState = state
        imageView.visibility = VISIBLE
        textView.visibility = VISIBLE
        setSize(state)
        refreshBgAndTextColor()
        refreshChildrenState()
    }

    /**
     * Runs the full setState first, then hides both children, keeping the size and background of
     * the phase with an empty face.
     */
    fun showCleanState(state: FlowStatus.Phase) {
        setState(state)
        imageView.visibility = INVISIBLE
        textView.visibility = INVISIBLE
    }

    /**
     * Unlike the one-argument form, this does not set bold text, and it hands imgSrc to the image
     * view with the phase.
     */
    open fun setState(state: FlowStatus.Phase, imgSrc: Int) {
        currentState = state
        imageView.visibility = VISIBLE
        textView.visibility = VISIBLE
        setSize(state)
        refreshBgAndTextColor()
        refreshChildrenState(imgSrc)
    }

    private fun setSize(state: FlowStatus.Phase) {
        // The view needs layout params already, from a parent or set directly; the cast throws if
        // layoutParams is still null.
        val params = layoutParams as ViewGroup.LayoutParams
        when (state) {
            FlowStatus.Phase.ACTIVE, FlowStatus.Phase.WAIT_ACTIVE -> {
                params.width = activeWidth
                params.height = activeHeight
            }
            else -> {
                params.width = inActiveWidth
                params.height = inActiveHeight
            }
        }
        // Assigning layoutParams back requests a new layout, so the new size is applied.
        layoutParams = params
    }

    private fun refreshChildrenState() {
        imageView.setState(currentState)
        textView.setState(currentState)
    }

    private fun refreshChildrenState(imgSrc: Int) {
        imageView.setState(currentState, imgSrc)
        textView.setState(currentState)
    }

    /**
     * Only ACTIVE gets the active colors. WAIT_ACTIVE and every other phase share the inactive
     * background and shadow, so WAIT_ACTIVE differs from INACTIVE here only by size.
     */
    open fun refreshBgAndTextColor() {
        when (currentState) {
            FlowStatus.Phase.ACTIVE -> {
                setBgAndShadowColor(context.getColor(R.color.class_card_active_normal_color),
                        context.getColor(R.color.class_card_active_shadow_color))
            }
            FlowStatus.Phase.WAIT_ACTIVE -> {
                setBgAndShadowColor(context.getColor(R.color.class_card_inactive_normal_color),
                        context.getColor(R.color.class_card_inactive_shadow_color))
            }
            else -> {
                setBgAndShadowColor(context.getColor(R.color.class_card_inactive_normal_color),
                        context.getColor(R.color.class_card_inactive_shadow_color))
            }
        }
    }

    /**
     * The parent's specs are ignored. For example, ACTIVE with activeWidth 200 px always measures
     * 200 px wide, even under wrap_content.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val finalWidthMeasureSpec: Int
        var finalHeightMeasureSpec: Int
        if (currentState == FlowStatus.Phase.ACTIVE || currentState == FlowStatus.Phase.WAIT_ACTIVE) {
            finalWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    activeWidth, View.MeasureSpec.EXACTLY)
            finalHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    activeHeight, View.MeasureSpec.EXACTLY)
        } else {

            finalWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    inActiveWidth, View.MeasureSpec.EXACTLY)
            finalHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    inActiveHeight, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(finalWidthMeasureSpec, finalHeightMeasureSpec)
    }
}
