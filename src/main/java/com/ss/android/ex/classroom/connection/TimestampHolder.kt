/*
 * Keeps one process-wide timestamp as a plain field and mirrors each update into a LiveData.
 * getTimestamp reads only the field and never goes through a patch check.
 */
package com.ss.android.ex.classroom.connection

import androidx.lifecycle.MutableLiveData
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object TimestampHolder {

    private var timestamp = 0L
    private val timestampLiveData = MutableLiveData<Long>()

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun getTimestamp() : Long {
        return timestamp
    }

    fun setTimestamp(timestamp: Long) {
        // Method id 24667 lets a Robust patch replace this setter. The long is boxed so it can
        // travel through the Object-array dispatch.
        if (PatchProxy.isSupport(arrayOf<Any>(java.lang.Long.valueOf(timestamp)), this, changeQuickRedirect, false, 24667, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(java.lang.Long.valueOf(timestamp)), this, changeQuickRedirect, false, 24667, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)
        } else {
            this.timestamp = timestamp
            // LiveData setValue must run on the main thread, so this setter must be called there.
            timestampLiveData.value = timestamp
        }
    }

}
