/*
 * Holds one styled piece of text: its content plus optional bold, italic, underline, size, colour
 * and alpha settings. Each is kept in a private field and read or written through a Java-style
 * getter and setter pair. Nothing has a default, so every attribute is null until it is set.
 */
package com.ss.android.ex.setting.model

import com.meituan.robust.ChangeQuickRedirect

class ExchangeDescData {
    private var content: String? = null
    private var isBold: Boolean? = null
    private var isItalic: Boolean? = null
    private var isUnderline: Boolean? = null
    private var fontSize: Int? = null
    private var fontColor: String? = null
    private var alpha: Float? = null

    fun getContent(): String? {
        return content
    }

    fun setContent(content: String?) {
        this.content = content
    }

    /**
     * Returns null, not false, when boldness was never set; isItalic and isUnderline behave the
     * same way.
     */
    fun isBold(): Boolean? {
        return isBold
    }

    fun setBold(bold: Boolean?) {
        isBold = bold
    }

    fun isItalic(): Boolean? {
        return isItalic
    }

    fun setItalic(italic: Boolean?) {
        isItalic = italic
    }

    fun isUnderline(): Boolean? {
        return isUnderline
    }

    fun setUnderline(underline: Boolean?) {
        isUnderline = underline
    }

    fun getFontSize(): Int? {
        return fontSize
    }

    fun setFontSize(fontSize: Int?) {
        this.fontSize = fontSize
    }

    /**
     * The colour is kept as the text it was given; nothing here parses or checks it.
     */
    fun getFontColor(): String? {
        return fontColor
    }

    fun setFontColor(fontColor: String?) {
        this.fontColor = fontColor
    }

    fun getAlpha(): Float? {
        return alpha
    }

    fun setAlpha(alpha: Float?) {
        this.alpha = alpha
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
