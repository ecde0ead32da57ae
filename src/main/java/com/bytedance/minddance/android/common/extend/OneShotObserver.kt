package com.bytedance.minddance.android.common.extend

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Passes the first non-null value on to [observer], then detaches itself from [liveData].
 */
class OneShotObserver<T>(
        private val liveData: LiveData<T>,
        private val observer: Observer<T>
) : Observer<T> {

    override fun onChanged(t: T) {
        // Null values are skipped and keep this observer attached until a non-null value arrives.
        if (t != null) {
            observer.onChanged(t)
            liveData.removeObserver(this)
        }
    }
}
