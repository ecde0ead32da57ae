/*
 * Implements WebViewApi with two ways to open web content. launch hands every argument to
 * WebViewActivity.launch, while launchSpeakWeb builds a call chain on h around the
 * "//speak_web_view" string. Each method first offers its call to PatchProxy through the
 * companion's changeQuickRedirect field, and its own body runs only when that check fails.
 */
package com.ss.android.ex.webview

import android.content.Context
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.webview.api.WebViewApi

class WebViewPlugin : WebViewApi {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun launch(
        context: Context,
        url: String,
        needBackIcon: Boolean,
        backGroundColor: Int?,
        isSlideBack: Boolean
    ) {
        // The argument array and the type array must match in order and length. Booleans are
        // passed as Byte 1 or 0, and backGroundColor as a nullable boxed Int, which is why its
        // type is Int::class.javaObjectType.
        if (PatchProxy.isSupport(
                arrayOf(
                    context,
                    url,
                    if (needBackIcon) 1.toByte() else 0.toByte(),
                    backGroundColor,
                    if (isSlideBack) 1.toByte() else 0.toByte()
                ),
                this,
                changeQuickRedirect,
                false,
                36774,
                arrayOf(
                    Context::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.java
                ),
                Void.TYPE
            )
        ) {
            // Uses the same arguments, instance, number 36774 and types as the check above; when
            // the check passes, this dispatch replaces the body and the method returns.
            PatchProxy.accessDispatch(
                arrayOf(
                    context,
                    url,
                    if (needBackIcon) 1.toByte() else 0.toByte(),
                    backGroundColor,
                    if (isSlideBack) 1.toByte() else 0.toByte()
                ),
                this,
                changeQuickRedirect,
                false,
                36774,
                arrayOf(
                    Context::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.java
                ),
                Void.TYPE
            )
            return
        }
        // Every parameter is forwarded unchanged, including a null backGroundColor.
        WebViewActivity.launch(context, url, needBackIcon, backGroundColor, isSlideBack)
    }

    override fun launchSpeakWeb(
        context: Context,
        url: String,
        needBackIcon: Boolean,
        backGroundColor: Int?,
        position: String
    ) {
        // Same check as in launch, but under 36775 and with position passed as a String in the
        // last slot.
        if (PatchProxy.isSupport(
                arrayOf(
                    context,
                    url,
                    if (needBackIcon) 1.toByte() else 0.toByte(),
                    backGroundColor,
                    position
                ),
                this,
                changeQuickRedirect,
                false,
                36775,
                arrayOf(
                    Context::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Int::class.javaObjectType,
                    String::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(
                    context,
                    url,
                    if (needBackIcon) 1.toByte() else 0.toByte(),
                    backGroundColor,
                    position
                ),
                this,
                changeQuickRedirect,
                false,
                36775,
                arrayOf(
                    Context::class.java,
                    String::class.java,
                    Boolean::class.java,
                    Int::class.javaObjectType,
                    String::class.java
                ),
                Void.TYPE
            )
            return
        }
        // This path does not go through WebViewActivity: url and position are attached under
        // "key_url" and "position", "key_need_back" is set to true, and open is called last on the
        // chain.
        h.q(context, "//speak_web_view")
            .aK("key_url", url)
            .aK("position", position)
            .x("key_need_back", true)
            .open()
    }
}
