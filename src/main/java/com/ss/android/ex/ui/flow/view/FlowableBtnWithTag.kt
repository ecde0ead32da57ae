/*
 * A FlowableBtn variant that inflates a layout with a tag label and a background image, lets
 * callers set the tag text, and picks background and shadow colors from the current phase. The
 * constructor runs initAttrs, initView and initState in that order, so the view lookups in
 * initView are done before construction returns.
 */
package com.ss.android.ex.ui.flow.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.flow.FlowStatus.Phase
import com.ss.android.exo.kid.R

class FlowableBtnWithTag : FlowableBtn {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Assigned in initView, which the constructor runs; reading it before that throws because the
     * field is lateinit.
     */
    private lateinit var tagTv: TextView

    private lateinit var bgImageView: ImageView

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initAttrs(attrs)
        initView()
        initState()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    override fun initView() {
        // When a patch is registered on changeQuickRedirect, the call is handed to it and the body
        // is skipped; the same guard recurs below.
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 35192, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 35192, arrayOf(), Void.TYPE)
            return
        }
        super.initView()
        tagTv = findViewById(R.id.tagTv)
        bgImageView = findViewById(R.id.bgImageView)
    }

    /**
     * Layout resource this subclass supplies to FlowableBtn; it must contain views with the ids
     * tagTv and bgImageView for the lookups in initView.
     */
    override val layout: Int
        get() = R.layout.flowable_btn_with_tag_layout

    fun setTagText(content: String) {
        if (PatchProxy.isSupport(arrayOf(content), this, changeQuickRedirect, false, 35193, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(content), this, changeQuickRedirect, false, 35193, arrayOf(String::class.java), Void.TYPE)
            return
        }
        tagTv.text = content
    }

    override fun refreshBgAndTextColor() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 35194, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 35194, arrayOf(), Void.TYPE)
            return
        }
        // Only ACTIVE gets the active background and shadow pair; every other phase, COMPLETED and
        // AVAILABLE included, falls to the inactive pair.
        when (currentState) {
            Phase.ACTIVE -> {
                setBgAndShadowColor(context.getColor(R.color.class_card_active_normal_color), context.getColor(R.color.class_card_active_shadow_color))
            }
            else -> {
                setBgAndShadowColor(context.getColor(R.color.class_card_inactive_normal_color), context.getColor(R.color.class_card_inactive_shadow_color))
            }
        }
        requestLayout()
    }
}
