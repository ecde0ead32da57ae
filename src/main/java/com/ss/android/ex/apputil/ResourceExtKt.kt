/*
 * Resolves resource ids through the Context supplied by ExApkConfigDelegator.
 */
package com.ss.android.ex.apputil

/**
 * 获取dimension数据，程序会根据手机密度换算相应密度下该px值
 */
fun Int.getDimensionPixelSize(): Int = ExApkConfigDelegator.getContext().resources.getDimensionPixelSize(this)

/**
 * Both functions compile to static getDimensionPixelSize(int), so this rename avoids a JVM
 * signature clash.
 */
@JvmName("dimensionPixelSizeOf")
fun getDimensionPixelSize(resId: Int): Int = resId.getDimensionPixelSize()

fun Int.getDimension(): Float = ExApkConfigDelegator.getContext().resources.getDimension(this)

fun Int.getString(): String {
    val context = ExApkConfigDelegator.getContext()
    return context.resources.getString(this)
}
