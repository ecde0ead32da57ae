/*
 * Caches ExApkConfigDelegator's context once, on first access to this object.
 */
package com.ss.android.ugc.aweme.dynamicfeature.base

import android.content.Context
import com.ss.android.ex.apputil.ExApkConfigDelegator

object AppContextHolder {
    val applicationContext: Context = ExApkConfigDelegator.getContext()
}
