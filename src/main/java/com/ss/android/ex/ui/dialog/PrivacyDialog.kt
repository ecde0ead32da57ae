/*
 * Full-screen consent dialog that renders an HTML notice with links to the user agreement and
 * privacy policy, and lets callers attach handlers to its left and right buttons.
 */
package com.ss.android.ex.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.HtmlLinkHelper
import com.ss.android.exo.kid.R

class PrivacyDialog(context: Context, style: Int = R.style.ExDialogFull) : ExFullDialog(context, style) {
    /**
     * HTML markup with anchor tags and br line breaks, turned into styled text by
     * HtmlLinkHelper.convertHtml when the dialog is built.
     */
    val content = "请您充分阅读并理解 <a href='https://www.kidsclass-cn.example/parent/protocol/?lang=zh'>《用户协议》</a> 和 <a href=' https://www.kidsclass.example/magic/page/ejs/5de4a9ac337e160309912873?appType=kidsclass'>《隐私政策》</a> <br/>" +
            "1.我们会遵循隐私政策收集、使用信息;<br/>" +
            "2.摄像头、相册等隐私权限均不会默认开启，只有经过明示授权才会在实现功能和服务时使用。<br/>" +
            "如您同意请点击下发\"同意\"按钮以接收我们的服务。"

    init {
        setContentView(R.layout.dialog_ex_privacy)
        findViewById<TextView>(R.id.tvPrivacyContent)?.apply {
            setLinksClickable(true)
            // LinkMovementMethod is what makes taps on the link spans open them; without it the
            // links show but do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            text = HtmlLinkHelper.convertHtml(content)
        }
        findViewById<TextView>(R.id.tvPrivacyContent).text = HtmlLinkHelper.convertHtml(content)
    }

    /**
     * Both setters return this so calls can be chained, e.g.
     * create(context).setLeftClickListener(a).setRightClickListener(b).show().
     */
    fun setLeftClickListener(listener: View.OnClickListener): PrivacyDialog {
        findViewById<TextView>(R.id.tvLeftButton).setOnClickListener(listener)
        return this
    }

    fun setRightClickListener(listener: View.OnClickListener): PrivacyDialog {
        findViewById<TextView>(R.id.tvRightButton).setOnClickListener(listener)
        return this
    }

    companion object{
        fun create(context: Context):PrivacyDialog{
            return PrivacyDialog(context)
        }
    }
}
