/*
 * Builds a microphone widget entirely in code. The widget is a ConstraintLayout that holds one
 * inner ConstraintLayout with a fixed 386:502 aspect ratio. Inside that inner layout, a microphone
 * image fills the area and four identical overlay images sit at horizontal guidelines. Every
 * constructor runs init, which first fills and constrains the inner layout, then attaches and
 * constrains the inner layout itself. After construction, callers drive the widget only through
 * setVoiceVolume, which hides the overlays from the lowest upward as the volume rises.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

class MicroPhoneView : ConstraintLayout {

    @JvmField
    val contentRootId = View.generateViewId()

    @JvmField
    val microPhoneViewId = View.generateViewId()

    @JvmField
    val microPhoneVoice1ViewId = View.generateViewId()

    @JvmField
    val microPhoneVoice2ViewId = View.generateViewId()

    @JvmField
    val microPhoneVoice3ViewId = View.generateViewId()

    @JvmField
    val microPhoneVoice4ViewId = View.generateViewId()

    /**
     * Guideline ids are used only inside the ConstraintSet built in initContentRootsChildren.
     */
    private val microPhoneVoiceGuideline1ViewId = View.generateViewId()

    private val microPhoneVoiceGuideline2ViewId = View.generateViewId()

    private val microPhoneVoiceGuideline3ViewId = View.generateViewId()

    private val microPhoneVoiceGuideline4ViewId = View.generateViewId()

    /**
     * With no primary constructor, Kotlin runs the property initializers (the ids and the lazy
     * holders) after super and before this body, so every id exists when init runs; each
     * constructor passes defStyleAttr only to super.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Children are added to contentRoot and constrained before contentRoot is attached to this
        // view.
        initContentRootsChildren()
        initContentRoot()
    }

    private fun initContentRoot() {
        val constraintSet = ConstraintSet()

        // Width and height of 0 mean MATCH_CONSTRAINT, so the four connects and the ratio below
        // decide the size.
        addView(contentRoot, 0, 0)
        constraintSet.connect(contentRootId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(contentRootId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(contentRootId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(contentRootId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        // DisplayUtils converts 1f to pixels here, and the result becomes the top margin below.
        val micImgHeight = DisplayUtils.dpToPxDeprecated(context, 1f)

        constraintSet.setMargin(contentRootId, ConstraintSet.TOP, micImgHeight)
        // With both sizes 0 and all sides pinned, contentRoot becomes the largest centred 386:502
        // box; in a 772x2000 parent it is 772 wide and 772*502/386 = 1004 tall.
        constraintSet.setDimensionRatio(
            contentRootId,
            "386:502"
        )

        // applyTo sets layout params only on existing children with matching ids, which is why
        // addView comes first.
        constraintSet.applyTo(this)
    }

    private fun initContentRootsChildren() {
        // The microphone is added first, so the four overlays added after it are drawn on top of
        // it.
        contentRoot.addView(microPhoneImageView, LayoutParams(0, 0))
        contentRoot.addView(microPhoneVoice1ImageView, LayoutParams(0, 0))
        contentRoot.addView(microPhoneVoice2ImageView, LayoutParams(0, 0))
        contentRoot.addView(microPhoneVoice3ImageView, LayoutParams(0, 0))
        contentRoot.addView(microPhoneVoice4ImageView, LayoutParams(0, 0))

        val constraintSet = ConstraintSet()
        // applyTo on contentRoot adds Guideline views for these created ids, so they never need
        // addView.
        constraintSet.create(microPhoneVoiceGuideline1ViewId, ConstraintSet.HORIZONTAL)
        constraintSet.create(microPhoneVoiceGuideline2ViewId, ConstraintSet.HORIZONTAL)
        constraintSet.create(microPhoneVoiceGuideline3ViewId, ConstraintSet.HORIZONTAL)
        constraintSet.create(microPhoneVoiceGuideline4ViewId, ConstraintSet.HORIZONTAL)

        // Percentages are measured from the top, so guideline 1 is lowest and guideline 4 highest;
        // at a height of 502 px they fall at about 156, 116, 80 and 40 px.
        constraintSet.setGuidelinePercent(microPhoneVoiceGuideline1ViewId, 0.31075698f)
        constraintSet.setGuidelinePercent(microPhoneVoiceGuideline2ViewId, 0.2310757f)
        constraintSet.setGuidelinePercent(microPhoneVoiceGuideline3ViewId, 0.15936255f)
        constraintSet.setGuidelinePercent(microPhoneVoiceGuideline4ViewId, 0.07968128f)

        constraintSet.connect(
            microPhoneViewId,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )

        constraintSet.connect(
            microPhoneViewId,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.connect(
            microPhoneViewId,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )

        constraintSet.connect(
            microPhoneViewId,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        // The ratio matches contentRoot's, so the microphone image fills the whole inner box.
        constraintSet.setDimensionRatio(microPhoneViewId, "386:502")

        // Pinning start and end to the parent centres overlay 1 horizontally, and its top edge
        // sits on guideline 1.
        constraintSet.connect(
            microPhoneVoice1ViewId,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            microPhoneVoice1ViewId,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )

        constraintSet.connect(
            microPhoneVoice1ViewId,
            ConstraintSet.TOP,
            microPhoneVoiceGuideline1ViewId,
            ConstraintSet.BOTTOM
        )

        // The percents are taken from contentRoot's size; in a 386x502 box the overlay is about 80
        // px wide and 22 px tall.
        constraintSet.constrainPercentWidth(microPhoneVoice1ViewId, 0.20725389f)
        constraintSet.constrainPercentHeight(microPhoneVoice1ViewId, 0.043824703f)

        // Overlay 2 repeats overlay 1's constraints against guideline 2, so it sits above overlay
        // 1.
        constraintSet.connect(
            microPhoneVoice2ViewId,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            microPhoneVoice2ViewId,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )

        constraintSet.connect(
            microPhoneVoice2ViewId,
            ConstraintSet.TOP,
            microPhoneVoiceGuideline2ViewId,
            ConstraintSet.BOTTOM
        )

        constraintSet.constrainPercentWidth(microPhoneVoice2ViewId, 0.20725389f)
        constraintSet.constrainPercentHeight(microPhoneVoice2ViewId, 0.043824703f)

        // Overlay 3 hangs from guideline 3 with the same size and centring.
        constraintSet.connect(
            microPhoneVoice3ViewId,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            microPhoneVoice3ViewId,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )

        constraintSet.connect(
            microPhoneVoice3ViewId,
            ConstraintSet.TOP,
            microPhoneVoiceGuideline3ViewId,
            ConstraintSet.BOTTOM
        )

        constraintSet.constrainPercentWidth(microPhoneVoice3ViewId, 0.20725389f)
        constraintSet.constrainPercentHeight(microPhoneVoice3ViewId, 0.043824703f)

        // Overlay 4 hangs from guideline 4, the highest, so it is the topmost overlay.
        constraintSet.connect(
            microPhoneVoice4ViewId,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.connect(
            microPhoneVoice4ViewId,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )

        constraintSet.connect(
            microPhoneVoice4ViewId,
            ConstraintSet.TOP,
            microPhoneVoiceGuideline4ViewId,
            ConstraintSet.BOTTOM
        )

        constraintSet.constrainPercentWidth(microPhoneVoice4ViewId, 0.20725389f)
        constraintSet.constrainPercentHeight(microPhoneVoice4ViewId, 0.043824703f)

        // Applies to contentRoot, not to this view, because the ids above belong to contentRoot's
        // children.
        constraintSet.applyTo(contentRoot)
    }

    // Each voice overlay is hidden once the volume reaches its threshold.
    fun setVoiceVolume(volume: Float) {
        // Thresholds rise from overlay 1 (lowest) to overlay 4; at volume 0.5, overlays 1 and 2
        // are hidden and 3 and 4 stay visible, anything below 0.125 shows all four, and 0.8 or
        // more hides all four.
        microPhoneVoice1ImageView.visibility = if (volume >= 0.125f) View.INVISIBLE else View.VISIBLE
        microPhoneVoice2ImageView.visibility = if (volume >= 0.375f) View.INVISIBLE else View.VISIBLE
        microPhoneVoice3ImageView.visibility = if (volume >= 0.625f) View.INVISIBLE else View.VISIBLE
        microPhoneVoice4ImageView.visibility = if (volume >= 0.8f) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Only the Lazy holder is created during construction; the layout is built on first access in
     * initContentRootsChildren, using the context that super has already set.
     */
    private val contentRootLazy = lazy {
        ConstraintLayout(context).apply {
            id = contentRootId
        }
    }

    private val contentRoot: ConstraintLayout by contentRootLazy

    /**
     * The microphone image carries microPhoneViewId so the ConstraintSet entries keyed by that id
     * reach it.
     */
    private val microPhoneImageViewLazy = lazy {
        ImageView(context).apply {
            id = microPhoneViewId
            setImageResource(R.drawable.microphone_icon)
        }
    }

    private val microPhoneImageView: ImageView by microPhoneImageViewLazy

    /**
     * All four overlays use the same drawable and differ only in id, and therefore in which
     * guideline they hang from.
     */
    private val microPhoneVoice1ImageViewLazy = lazy {
        ImageView(context).apply {
            id = microPhoneVoice1ViewId
            setImageResource(R.drawable.microphone_voice_black)
        }
    }

    private val microPhoneVoice1ImageView: ImageView by microPhoneVoice1ImageViewLazy

    private val microPhoneVoice2ImageViewLazy = lazy {
        ImageView(context).apply {
            id = microPhoneVoice2ViewId
            setImageResource(R.drawable.microphone_voice_black)
        }
    }

    private val microPhoneVoice2ImageView: ImageView by microPhoneVoice2ImageViewLazy

    private val microPhoneVoice3ImageViewLazy = lazy {
        ImageView(context).apply {
            id = microPhoneVoice3ViewId
            setImageResource(R.drawable.microphone_voice_black)
        }
    }

    private val microPhoneVoice3ImageView: ImageView by microPhoneVoice3ImageViewLazy

    private val microPhoneVoice4ImageViewLazy = lazy {
        ImageView(context).apply {
            id = microPhoneVoice4ViewId
            setImageResource(R.drawable.microphone_voice_black)
        }
    }

    private val microPhoneVoice4ImageView: ImageView by microPhoneVoice4ImageViewLazy

}
