/*
 * Appends a size suffix of the form ~WxH.image to an image url, with 0 for the side left open. A
 * url that already carries a size or noop suffix is left as it is. appendWidth and appendHeight
 * both check isResized first, so an already sized url is returned unchanged whatever size is asked
 * for.
 */
package com.ss.android.ex.ui.image

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.util.regex.Pattern

/**
 * 将宽高参数拼接到Url后面，让服务器按尺寸裁剪图片。
 * 已带尺寸参数（或noop）的Url不再拼接。
 */
internal class ImageUrlHolder {

    companion object UrlSizeBuilder {

        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        fun appendWidth(width: Int, url: String): String {
            if (PatchProxy.isSupport(arrayOf(width, url), this, changeQuickRedirect, false, 35333, arrayOf(Int::class.javaPrimitiveType, String::class.java), String::class.java)){
                        return PatchProxy.accessDispatch(arrayOf(width, url), this, changeQuickRedirect, false, 35333, arrayOf(Int::class.javaPrimitiveType, String::class.java), String::class.java) as String
                    }
            if (isResized(url)) {
                return url
            }
            // Width 360 turns a.jpg into a.jpg~360x0.image, and width 0 gives a.jpg~0x0.image.
            return "$url~${width}x0.image"
        }

        fun appendHeight(height: Int, url: String): String {
            if (PatchProxy.isSupport(arrayOf(height, url), this, changeQuickRedirect, false, 35334, arrayOf(Int::class.javaPrimitiveType, String::class.java), String::class.java)){
                        return PatchProxy.accessDispatch(arrayOf(height, url), this, changeQuickRedirect, false, 35334, arrayOf(Int::class.javaPrimitiveType, String::class.java), String::class.java) as String
                    }
            if (isResized(url)) {
                return url
            }
            // Height 300 turns a.jpg into a.jpg~0x300.image.
            return "$url~0x${height}.image"
        }

        private fun isResized(url: String): Boolean {
            if (PatchProxy.isSupport(arrayOf(url), this, changeQuickRedirect, false, 35337, arrayOf(String::class.java), Boolean::class.javaPrimitiveType)){
                        return PatchProxy.accessDispatch(arrayOf(url), this, changeQuickRedirect, false, 35337, arrayOf(String::class.java), Boolean::class.javaPrimitiveType) as Boolean
                    }
            // find matches anywhere in the url, so a.jpg~200x300.webp and a.jpg~noop.image count
            // as resized. a.jpg~200x.image does not, because both sides need digits and the suffix
            // needs a dot after the size.
            val matcher = Pattern.compile("~((noop)|(\\d+x\\d+))\\..*").matcher(url)
            return matcher.find()
        }
    }
}
