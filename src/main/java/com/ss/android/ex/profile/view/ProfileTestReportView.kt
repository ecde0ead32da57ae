/*
 * A LinearLayout row that inflates a report-item layout and exposes setters for its type, from,
 * to, content and date texts. It can also hide the "to" text with its arrow, and switch two
 * ScaleButtons, butRecord and butLook, between an enabled style and a disabled style. Button state
 * and click handling are set separately. setHasRecordContent stores butRecord's isClickable, and
 * the listener from setRecordClick reads that flag at tap time, so the two may be called in either
 * order. Every setter starts with the same PatchProxy guard on the static changeQuickRedirect.
 */
package com.ss.android.ex.profile.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.ui.button.ScaleButton
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

class ProfileTestReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.profile_report_item_layout, this)
    }

    fun setType(
        type: CharSequence?
    ) {
        if (PatchProxy.isSupport(arrayOf(type), this, changeQuickRedirect, false, 31797, arrayOf(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(type), this, changeQuickRedirect, false, 31797, arrayOf(CharSequence::class.java), Void.TYPE)
            return
        }
        // There is no fallback here, unlike ProfileInfoView: a null type goes straight to
        // TextView.setText, which shows it as empty text.
        findViewById<TextView>(R.id.tvType).text = type
    }

    fun setFrom(
        from: CharSequence?
    ) {
        if (PatchProxy.isSupport(arrayOf(from), this, changeQuickRedirect, false, 31798, arrayOf(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(from), this, changeQuickRedirect, false, 31798, arrayOf(CharSequence::class.java), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.tvFrom).text = from
    }

    fun setTo(
        to: CharSequence?
    ) {
        if (PatchProxy.isSupport(arrayOf(to), this, changeQuickRedirect, false, 31799, arrayOf(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(to), this, changeQuickRedirect, false, 31799, arrayOf(CharSequence::class.java), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.tvTo).text = to
    }

    fun setContent(
        content: CharSequence?
    ) {
        if (PatchProxy.isSupport(arrayOf(content), this, changeQuickRedirect, false, 31800, arrayOf(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(content), this, changeQuickRedirect, false, 31800, arrayOf(CharSequence::class.java), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.tvContent).text = content
    }

    fun setDate(
        date: CharSequence?
    ) {
        if (PatchProxy.isSupport(arrayOf(date), this, changeQuickRedirect, false, 31801, arrayOf(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(date), this, changeQuickRedirect, false, 31801, arrayOf(CharSequence::class.java), Void.TYPE)
            return
        }
        findViewById<TextView>(R.id.tvDate).text = date
    }

    fun setHasRecordContent(
        hasRecorded: Boolean
    ) {
        // The Boolean is passed to PatchProxy as a Byte, so true becomes 1 and false becomes 0,
        // while the declared parameter type stays Boolean.TYPE.
        if (PatchProxy.isSupport(arrayOf<Any>((if (hasRecorded) 1 else 0).toByte()), this, changeQuickRedirect, false, 31802, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>((if (hasRecorded) 1 else 0).toByte()), this, changeQuickRedirect, false, 31802, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        // The enabled branch styles butRecord with the first color pair, makes it clickable, turns
        // its label white and hides the tag text and tag image.
        if (hasRecorded) {
            findViewById<ScaleButton>(R.id.butRecord).setBgAndShadowColor(Color.parseColor("#fffe9f09"), Color.parseColor("#FFFF880b"))
            findViewById<ScaleButton>(R.id.butRecord).isClickable = true
            findViewById<TextView>(R.id.butRecordText).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tagTv).invisible()
            findViewById<ImageView>(R.id.rightTagImageView).invisible()
        } else {
            // The disabled branch applies the second color pair, stops clicks and greys the label.
            // It also shows the tag and sets it to record_generating.
            findViewById<ScaleButton>(R.id.butRecord).setBgAndShadowColor(Color.parseColor("#FFDCDCDC"), Color.parseColor("#FFD6D4D4"))
            findViewById<ScaleButton>(R.id.butRecord).isClickable = false
            findViewById<TextView>(R.id.butRecordText).setTextColor(Color.parseColor("#FF999999"))
            findViewById<TextView>(R.id.tagTv).visible()
            findViewById<ImageView>(R.id.rightTagImageView).visible()
            // Only this branch writes tagTv's text. The enabled branch hides the tag but leaves
            // whatever text it last held.
            findViewById<TextView>(R.id.tagTv).text = resources.getString(R.string.record_generating)
        }
    }

    /**
     * 设置 tvTo 与箭头的可见性
     */
    fun setVisibleOnlyLevelView(
        isVisible: Boolean
    ) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (isVisible) 1 else 0).toByte()), this, changeQuickRedirect, false, 31803, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>((if (isVisible) 1 else 0).toByte()), this, changeQuickRedirect, false, 31803, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        // tvTo and ivArrow always change together, so the arrow never shows without its target
        // text.
        if (isVisible) {
            findViewById<TextView>(R.id.tvTo).visible()
            findViewById<ImageView>(R.id.ivArrow).visible()
        } else {
            findViewById<TextView>(R.id.tvTo).invisible()
            findViewById<ImageView>(R.id.ivArrow).invisible()
        }
    }

    /**
     * 设置是否可点击查看
     */
    fun setCanLookReport(
        hasCreated: Boolean
    ) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (hasCreated) 1 else 0).toByte()), this, changeQuickRedirect, false, 31804, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>((if (hasCreated) 1 else 0).toByte()), this, changeQuickRedirect, false, 31804, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        // This mirrors setHasRecordContent, using the same two color pairs but for butLook. It
        // does not change any label color, and it only toggles the tvProfilerLook and
        // ivProfilerLook hint views.
        if (hasCreated) {
            findViewById<ScaleButton>(R.id.butLook).setBgAndShadowColor(Color.parseColor("#fffe9f09"), Color.parseColor("#FFFF880b"))
            findViewById<ScaleButton>(R.id.butLook).isClickable = true
            findViewById<TextView>(R.id.tvProfilerLook).invisible()
            findViewById<ImageView>(R.id.ivProfilerLook).invisible()
        } else {
            findViewById<ScaleButton>(R.id.butLook).setBgAndShadowColor(Color.parseColor("#FFDCDCDC"), Color.parseColor("#FFD6D4D4"))
            findViewById<ScaleButton>(R.id.butLook).isClickable = false
            findViewById<TextView>(R.id.tvProfilerLook).visible()
            findViewById<ImageView>(R.id.ivProfilerLook).visible()
        }
    }

    fun setCanRecord(
        hasRecorded: Boolean
    ) {
        if (PatchProxy.isSupport(arrayOf<Any>((if (hasRecorded) 1 else 0).toByte()), this, changeQuickRedirect, false, 31805, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>((if (hasRecorded) 1 else 0).toByte()), this, changeQuickRedirect, false, 31805, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        // This shows or hides the whole fm_profile_record container and does not touch butRecord's
        // clickable state, which setHasRecordContent controls.
        if (hasRecorded) {
            findViewById<FrameLayout>(R.id.fm_profile_record).visible()
        } else {
            findViewById<FrameLayout>(R.id.fm_profile_record).invisible()
        }
    }

    fun setRecordClick(
    callBack: ((View) -> Unit)?
    ) {
        if (PatchProxy.isSupport(arrayOf(callBack), this, changeQuickRedirect, false, 31806, arrayOf<Class<*>>(Function1::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(callBack), this, changeQuickRedirect, false, 31806, arrayOf<Class<*>>(Function1::class.java), Void.TYPE)
            return
        }
        // The lambda captures callBack, so a null callBack still installs a listener that does
        // nothing on tap.
        findViewById<ScaleButton>(R.id.butRecord).setDebouncedClick {
            // 仅在按钮可点击时回调
            if (it.isClickable) {
                // isClickable is read on each tap, so a later setHasRecordContent(false) silences
                // taps without rewiring the listener.
                callBack?.invoke(it)
            }
        }
    }


    /**
     * 设置点击事件回调
     */
    fun setClickListener(
        callBack: ((View) -> Unit)?
    ) {
        if (PatchProxy.isSupport(arrayOf(callBack), this, changeQuickRedirect, false, 31807, arrayOf<Class<*>>(Function1::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(callBack), this, changeQuickRedirect, false, 31807, arrayOf<Class<*>>(Function1::class.java), Void.TYPE)
            return
        }
        // Unlike setRecordClick, no isClickable check is made here, so every debounced tap reaches
        // callBack.
        findViewById<ScaleButton>(R.id.butLook).setDebouncedClick {
            callBack?.invoke(it)
        }
    }

    companion object {
        /**
         * A static field shared by all instances. It is null by default and is read by every
         * setter's PatchProxy guard.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
