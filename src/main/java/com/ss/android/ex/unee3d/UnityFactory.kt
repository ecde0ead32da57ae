/*
 * Creates the player implementations by class name through reflection. Each call to
 * getIUnityPlayer builds a new IUnityPlayer, while getISUnityPlayer creates one ISUnityPlayer and
 * reuses it.
 */
package com.ss.android.ex.unee3d

import android.content.Context
import com.bytedance.common.utility.reflect.Reflect

object UnityFactory {
    /**
     * 通过反射创建实现类，失败时返回null
     */
    fun getIUnityPlayer(activity: Context): IUnityPlayer? {
        try {
            val obj = Reflect.on("com.ss.android.ex.unee3d.EXUnityPlayer").create(activity)
            // Failures in creation or in the cast are caught and printed, and the method returns
            // null.
            return obj.get<Any>() as IUnityPlayer
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Stays null after a failed creation, so the next call tries reflection again.
     */
    private var sUnityPlayer: ISUnityPlayer? = null

    /**
     * 通过反射创建实现类并缓存，失败时返回null
     */
    fun getISUnityPlayer(): ISUnityPlayer? {
        if (sUnityPlayer != null) {
            return sUnityPlayer
        }
        try {
            val obj = Reflect.on("com.ss.android.ex.unee3d.SUnityPlayer").create()
            sUnityPlayer = obj.get<Any>() as ISUnityPlayer
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sUnityPlayer
    }
}
