/*
 * Turns an HTML string into styled text whose links open through the WebViewApi service.
 * convertHtml parses the HTML, copies it into a mutable builder, and swaps every URLSpan for a
 * UrlClickSpan over the same range with the same flags. On click, that span looks up the service
 * and launches the wrapped span's URL with the tapped view's context.
 */
package com.ss.android.ex.ui

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.dallaren.android.log.LogDelegator
import com.bytedance.news.common.service.manager.ServiceManager
import com.ss.android.ex.webview.api.WebViewApi

object HtmlLinkHelper {

    private class UrlClickSpan(private val urlSpan: URLSpan) : ClickableSpan() {
        override fun onClick(view: View) {
            LogDelegator.e("lwc", "onClick @@@@@@@@@@@@@@")
            val api = ServiceManager.getService(WebViewApi::class.java)
            api.launch(view.context, urlSpan.url, true, -1)
        }
    }

    private fun replaceUrlSpan(obj: SpannableStringBuilder, urlSpan: URLSpan) {
        // Range and flags are read before removeSpan, since after removal the builder no longer
        // reports them for this span.
        val start = obj.getSpanStart(urlSpan)
        val end = obj.getSpanEnd(urlSpan)
        val flags = obj.getSpanFlags(urlSpan)
        val clickSpan = UrlClickSpan(urlSpan)
        obj.removeSpan(urlSpan)
        obj.setSpan(clickSpan, start, end, flags)
    }

    fun convertHtml(html: String): CharSequence {
        val spanned = Html.fromHtml(html)
        val style = SpannableStringBuilder(spanned)
        // Spans are collected over the whole parsed length; HTML without links yields no spans and
        // the text is returned unchanged.
        val urls = style.getSpans(0, spanned.length, URLSpan::class.java)
        urls.forEach { replaceUrlSpan(style, it) }
        return style
    }

}
