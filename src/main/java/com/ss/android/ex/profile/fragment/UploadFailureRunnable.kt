/*
 * Runnable that logs an avatar upload failure, ends the fragment's loading state and then shows
 * the error text held in it.
 */
package com.ss.android.ex.profile.fragment

import com.ss.android.ex.log.ExLog as Logger

class UploadFailureRunnable internal constructor(private val callback: AvatarUploadFailureCallback,
                                     private val it: String) : Runnable {
    override fun run() {
        Logger.e("avatar", "头像上传失败")
        callback.fragment.stopLoading()
        callback.fragment.showError(it)
    }
}
