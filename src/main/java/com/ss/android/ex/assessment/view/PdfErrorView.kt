/*
 * A constraint layout that shows a PDF load failure screen inflated from a layout resource.
 * Callers can set its image, its tip text and a retry click handler.
 */
package com.ss.android.ex.assessment.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.layout_pdf_load_failed.*

class PdfErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {
    init {
        // Adds the layout's children to this view itself. This lets the synthetic view lookups in
        // the setters below find them.
        inflate(context, R.layout.layout_pdf_load_failed, this)
    }

    fun setImage(resId: Int) {
        img_net_error.setImageResource(resId)
    }

    fun setTips(tips: CharSequence) {
        txt_pdf_net_error_tips.text = tips
    }

    // Passing null removes the handler currently set on the retry button.
    fun setClickListener(listener: View.OnClickListener?) {
        btn_pdf_retry.setOnClickListener(listener)
    }
}
