/*
 * Builds a rounded card that shows a cover image, a title and a level label. The init block reads
 * isVideo, background and cover height from XML attributes and inflates one of two layouts to
 * match. bindData fills the card and ends by calling updateStatus. updateStatus can also be called
 * alone to switch the card between the selected and unselected state.
 */
package com.ss.android.ex.majorextend.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.majorextend.animation.ScaleAnimator
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.visible
import com.ss.android.ex.ui.widget.ExLottieView
import com.ss.android.exo.kid.R

/**
 * 子页面 卡片氛围 Item View
 */
class MajorExtSubCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var contentContainer: View
    private lateinit var coverImageView: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var labelTextView: TextView

    /**
     * Pixel height passed to the image loader in bindData; set once in init.
     */
    private var coverImageHeight: Int = 0
    /**
     * The initializer is overwritten in init, where a missing isVideo attribute reads as false, so
     * the default is the non-video layout.
     */
    private var isVideo = true

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            intArrayOf(R.attr.isVideo, R.attr.itemBackground, R.attr.itemImageHeight),
            0,
            0
        )
        // Declared outside the try so it can be used after it; if a read throws, the finally block
        // still runs and the exception propagates, so the code below always sees an assigned
        // value.
        val background: Int
        try {
            // 检查xml文件里有没有设置背景属性，如果没有则使用默认值
            background = array.getResourceId(1, 0)
            // The attribute is read as a dimension resource id, falling back to
            // major_extend_subpage_card_cover_height, and the id is then converted to pixels.
            coverImageHeight = array.getResourceId(
                2,
                R.dimen.major_extend_subpage_card_cover_height
            ).getDimensionPixelSize()
            isVideo = array.getBoolean(0, false)
        } finally {
            // Recycling in finally returns the TypedArray even when a read fails.
            array.recycle()
        }
        if (background != 0) {
            setBackgroundResource(background)
        }
        // isVideo must already be read here, because it picks which layout the views below are
        // looked up in.
        val layout =
            if (isVideo) R.layout.view_subpage_card_video_sub_item else R.layout.view_subpage_card_item

        LayoutInflater.from(context)
            .inflate(layout, this)
        contentContainer = findViewById(R.id.contentContainer)
        coverImageView = findViewById(R.id.coverImageView)
        titleTextView = findViewById(R.id.titleTextView)
        labelTextView = findViewById(R.id.labelTextView)
        // The nullable lookups let a layout without a lottieDance view skip loading and playing
        // it.
        findViewById<ExLottieView>(R.id.lottieDance)?.loadSdRes(
            "song_dance.json",
            "cd_player"
        )
        findViewById<ExLottieView?>(R.id.lottieDance)?.playAnimation()

        DisplayUtils.setRoundCorner(contentContainer, R.dimen.size_18_dp.getDimensionPixelSize())
    }

    fun bindData(
        coverUrl: String?,
        title: String?,
        levelType: Int,
        levelNo: Int,
        selected: Boolean,
        useAnimation: Boolean,
        needScale: Boolean = true,
    ) {
        GlideHelper.forView(this)
            .createRequest(coverUrl)
            .loadHeightDrawable(coverImageHeight)
            .into(coverImageView)

        titleTextView.text = title

        // The label is the global_fit string, then a letter chosen by levelType, then levelNo. For
        // example, levelType 1 and levelNo 3 give the string followed by "K3". Any levelType other
        // than 1 or 2 adds no letter.
        labelTextView.text = StringBuilder()
            .append(resources.getString(R.string.global_fit))
            .apply {
                when (levelType) {
                    1 -> {
                        append("K")
                    }
                    2 -> {
                        append("L")
                    }
                }
            }
            .append(levelNo)
            .toString()

        updateStatus(selected, useAnimation, needScale)
    }

    /**
     * The selected flags and the lottie visibility are updated on every call. Scaling is skipped
     * entirely when needScale is false, so the current scale is kept.
     */
    fun updateStatus(selected: Boolean, useAnimation: Boolean, needScale: Boolean = true) {
        contentContainer.isSelected = selected
        findViewById<ExLottieView?>(R.id.lottieDance)?.apply {
            if (selected) {
                visible()
            } else {
                invisible()
            }
        }
        isSelected = selected
        val animator = ScaleAnimator

        // An early return here leaves any earlier scale as it was.
        if (!needScale) {
            return
        }
        if (useAnimation) {
            if (selected) {
                animator.createScaleAnimator(this, 0.9f, 1f)
            } else {
                animator.createScaleAnimator(this, 0.9f)
            }
        } else {
            // Without animation, the scale jumps straight to 1 when selected or to 0.9 when not.
            if (selected) {
                scaleX = 1f
                scaleY = 1f
            } else {
                scaleX = 0.9f
                scaleY = 0.9f
            }
        }
    }

    private companion object
}
