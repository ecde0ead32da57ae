/*
 * Shows custom toasts from any thread, each new one replacing the last. Every public show method
 * fills in a duration and optional icon and ends in showToast, which drops a null context and
 * posts to a main-looper handler. There the toast held in currentToast is cancelled and replaced
 * by one from buildToast, which inflates either a text-only layout that breaks long messages once
 * after ten characters, or an icon layout. Each method first lets PatchProxy dispatch to an
 * installed redirect and returns without running its body if one is taken.
 */
package com.ss.android.ex.ui.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

/**
 * 统一toast工具
 */
object ToastUtils {

    /**
     * Last toast started by showToast; read and replaced only inside the runnable posted to
     * mainHandler, so it is touched on the main thread alone.
     */
    private var currentToast: ToastCompat? = null

    /**
     * Redirect consulted by PatchProxy in each method; the static methods pass null as the
     * receiver, while buildToast and the posted runnable pass this.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Short text toast with no icon and wrapping on.
     */
    @JvmStatic
    fun showShortText(context: Context?, msg: String) {
        val patch = changeQuickRedirect
        if (PatchProxy.isSupport(arrayOf<Any?>(context, msg), null, patch, true, 36096, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context, msg), null, patch, true, 36096, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
            return
        }
        showToast(context, msg, duration = Toast.LENGTH_SHORT)
    }

    /**
     * 支持资源id文本toast
     */
    @JvmStatic
    fun showShortResource(context: Context?, resId: Int) {
        val patch = changeQuickRedirect
        if (PatchProxy.isSupport(arrayOf<Any?>(context, resId), null, patch, true, 36097, arrayOf<Class<*>>(Context::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context, resId), null, patch, true, 36097, arrayOf<Class<*>>(Context::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        // A short toast for a string resource takes the same resolve-and-show path as any other
        // duration.
        showResourceWithDuration(context, resId, Toast.LENGTH_SHORT)
    }

    /**
     * Long text toast with no icon and wrapping on.
     */
    @JvmStatic
    fun showLongText(context: Context?, msg: String) {
        val patch = changeQuickRedirect
        if (PatchProxy.isSupport(arrayOf<Any?>(context, msg), null, patch, true, 36098, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context, msg), null, patch, true, 36098, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE)
            return
        }
        showToast(context, msg, duration = Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showResourceWithDuration(context: Context?, resId: Int, duration: Int) {
        val patch = changeQuickRedirect
        if (PatchProxy.isSupport(arrayOf<Any?>(context, resId, duration.toInt()), null, patch, true, 36108, arrayOf<Class<*>>(Context::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context, resId, duration.toInt()), null, patch, true, 36108, arrayOf<Class<*>>(Context::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        // With a null context the message resolves to null, and showToast then returns without
        // showing anything.
        showToast(context, context?.getString(resId), duration = duration)
    }

    /**
     * An iconRes of null or 0 selects the text-only layout, and wrap affects only that layout;
     * duration goes straight to the toast's setDuration.
     */
    @JvmStatic
    fun showToast(context: Context?, msg: String?, iconRes: Int? = null, duration: Int, wrap: Boolean = true) {
        val patch = changeQuickRedirect
        // wrap is packed into the argument array as a Byte of 1 or 0.
        if (PatchProxy.isSupport(arrayOf<Any?>(context, msg, iconRes, duration.toInt(), if (wrap) java.lang.Byte.valueOf(1.toByte()) else java.lang.Byte.valueOf(0.toByte())), null, patch, true, 36109, arrayOf<Class<*>>(Context::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context, msg, iconRes, duration.toInt(), if (wrap) java.lang.Byte.valueOf(1.toByte()) else java.lang.Byte.valueOf(0.toByte())), null, patch, true, 36109, arrayOf<Class<*>>(Context::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        // A null context means no toast and no error.
        context ?: return
        // Only the application context is captured by the posted runnable and used to build the
        // toast.
        val appContext = context.applicationContext
        // Posting happens even when already on the main thread, so the toast always appears on a
        // later turn of the looper, after this method has returned.
        mainHandler.post(object : Runnable {
            override fun run() {
                val patch = changeQuickRedirect
                if (PatchProxy.isSupport(arrayOf<Any>(), this, patch, false, 36121, arrayOf<Class<*>>(), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(), this, patch, false, 36121, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                // Cancelling first lets the new message take the place of the one still on screen.
                currentToast?.cancel()
                currentToast = buildToast(appContext, msg, iconRes, duration, wrap)
                currentToast?.show()
            }

        })
    }

    /**
     * Same as showToast with wrap left on; wrapping only matters when iconRes is null or 0, since
     * the icon layout shows msg unchanged.
     */
    @JvmStatic
    fun showWithIcon(context: Context?, msg: String?, iconRes: Int?, duration: Int) {
        val patch = changeQuickRedirect
        if (PatchProxy.isSupport(arrayOf<Any?>(context, msg, iconRes, duration.toInt()), null, patch, true, 36111, arrayOf<Class<*>>(Context::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context, msg, iconRes, duration.toInt()), null, patch, true, 36111, arrayOf<Class<*>>(Context::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        showToast(context, msg, iconRes, duration)
    }

    /**
     * Handler bound to the main looper, created when the object is first used; every showToast
     * call runs its work through it.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Builds the toast without showing it; unlike showToast it neither switches threads nor
     * touches currentToast, so direct callers get neither.
     */
    fun buildToast(context: Context?, msg: String?, iconRes: Int?, duration: Int, wrap: Boolean): ToastCompat {
        val patch = changeQuickRedirect
        if (PatchProxy.isSupport(arrayOf<Any?>(context, msg, iconRes, duration.toInt(), if (wrap) java.lang.Byte.valueOf(1.toByte()) else java.lang.Byte.valueOf(0.toByte())), this, patch, false, 36119, arrayOf<Class<*>>(Context::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), ToastCompat::class.java))
            return PatchProxy.accessDispatch(arrayOf<Any?>(context, msg, iconRes, duration.toInt(), if (wrap) java.lang.Byte.valueOf(1.toByte()) else java.lang.Byte.valueOf(0.toByte())), this, patch, false, 36119, arrayOf<Class<*>>(Context::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!), ToastCompat::class.java) as ToastCompat
        // Zero counts as no icon, the same as null.
        return if (iconRes == null || iconRes == 0.toInt()) {
            // 没有drawable，就用简单toast
            val view = LayoutInflater.from(context).inflate(R.layout.all_layout_simple_toast, null)
            // 自动换行
            val msgAlias = if (msg != null && wrap && msg.length > 10 && !msg.contains('\n')) {
                msg.substring(0, 10) + "\n" + msg.substring(10, msg.length)
            } else {
                msg
            }
            // A null message shows as empty text.
            view.findViewById<AppCompatTextView>(R.id.tvToast).text = msgAlias ?: ""
            ToastCompat(context).apply {
                // Both layouts are centred on screen with no offset.
                setGravity(Gravity.CENTER, 0, 0)
                setDuration(duration)
                setView(view)
            }
        } else {
            // 有drawable，设置带图标的toast
            val view = LayoutInflater.from(context).inflate(R.layout.all_layout_toast, null)
            // iconRes is non-null and non-zero here and is set as the image; the text beside it is
            // used as given, with no wrapping.
            view.findViewById<AppCompatImageView>(R.id.ivToast).setImageResource(iconRes)
            view.findViewById<AppCompatTextView>(R.id.tvToast).text = msg ?: ""

            ToastCompat(context).apply {
                setGravity(Gravity.CENTER, 0, 0)
                setDuration(duration)
                setView(view)
            }
        }
    }

}
