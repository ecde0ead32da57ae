/*
 * A compound view that shows a looping Lottie animation beside a text label, both taken from the
 * inflated layout. The optional lottieRaw and text XML attributes are applied during construction
 * through the same public setters that callers use.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ss.android.exo.kid.R

class LottieAnimationTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null ) : LinearLayout(context, attrs) {

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_lottie_animation_text_view, this)
        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        // Loops forever, restarting from the first frame on each cycle.
        lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        lottieAnimationView.repeatMode = LottieDrawable.RESTART
        if(attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, intArrayOf(
                R.attr.lottieRaw,
                R.attr.text
            ))
            try {
                // -1 marks an absent lottieRaw, so no animation is loaded in that case.
                val rawRes = ta.getResourceId(0, -1)
                if(rawRes != -1) {
                    this.setAnimation(rawRes)
                }
                val text = ta.getString(1)
                if(text != null) {
                    this.setText(text)
                }
            } finally {
                // Recycled in finally so the typed array is returned even if a setter throws.
                ta.recycle()
            }
        }
    }

    @Suppress("unused")
    fun setText(text: CharSequence) {
        // Each call looks the view up again rather than caching it.
        val textView = findViewById<TextView>(R.id.textView)
        textView.text = text
    }

    @Suppress("unused")
    fun setText(@StringRes resId: Int) {
        findViewById<TextView>(R.id.textView).setText(resId)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setAnimation(@RawRes rawRes: Int) {
        findViewById<LottieAnimationView>(R.id.lottieAnimationView).setAnimation(rawRes)
        findViewById<LottieAnimationView>(R.id.lottieAnimationView).playAnimation()
    }
}
