/*
 * Hides bracketed segments of text behind five asterisks and restores them later, keyed by message
 * id through the shared maskedSegments map that mask fills and unmask reads.
 * isEmptyIgnoringBrackets checks for text outside brackets.
 */
package com.ss.android.ex.ui.classroom

import android.text.TextUtils

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.util.regex.Pattern

object TextMasker {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Lazy match from a '[' to the nearest ']', so "a[x]b[y]" yields "[x]" and "[y]", not one long
     * match.
     */
    private val bracketPattern = Pattern.compile("\\[.*?]")

    /**
     * Keeps the segments in order under msgId, replacing any earlier list for that id, and swaps
     * each for five asterisks: "hi [smile]" becomes "hi *****".
     */
    fun mask(msgId: String, s: String): String {

        if (PatchProxy.isSupport(arrayOf<Any>(msgId, s), this, changeQuickRedirect, false, 34690, arrayOf<Class<*>>(String::class.java, String::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(msgId, s), this, changeQuickRedirect, false, 34690, arrayOf<Class<*>>(String::class.java, String::class.java), String::class.java) as String
        }
        val list = ArrayList<String>()
        val matcher = bracketPattern.matcher(s)
        while (matcher.find()) {
            val segment = matcher.group()
            list.add(segment)
        }
        maskedSegments[msgId] = list
        return bracketPattern.toRegex().replace(s, "*****")
    }

    /**
     * replaceFirst takes the text literally and fills asterisk groups left to right in segment
     * order; an unknown msgId returns s unchanged.
     */
    fun unmask(msgId: String, s: String): String {

        if (PatchProxy.isSupport(arrayOf<Any>(msgId, s), this, changeQuickRedirect, false, 34691, arrayOf<Class<*>>(String::class.java, String::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(msgId, s), this, changeQuickRedirect, false, 34691, arrayOf<Class<*>>(String::class.java, String::class.java), String::class.java) as String
        }
        val list = maskedSegments[msgId]
        return list?.let { segments ->
            var result = s
            segments.forEach { segment ->
                result = result.replaceFirst("*****", segment)
            }
            result
        } ?: s
    }

    /**
     * True when nothing remains after removing bracket segments, as for "[a][b]".
     */
    fun isEmptyIgnoringBrackets(s : String) : Boolean {

        if (PatchProxy.isSupport(arrayOf<Any>(s), this, changeQuickRedirect, false, 34692, arrayOf<Class<*>>(String::class.java), Boolean::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(s), this, changeQuickRedirect, false, 34692, arrayOf<Class<*>>(String::class.java), Boolean::class.javaPrimitiveType!!) as Boolean
        }
        return TextUtils.isEmpty(bracketPattern.toRegex().replace(s,""))
    }

    /**
     * An entry lives until mask runs again with the same msgId.
     */
    private val maskedSegments = HashMap<String, List<String>>()
}
