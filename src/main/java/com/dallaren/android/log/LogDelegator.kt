/*
 * Forwards every ILog call to the non-null instance that a_2.c(ILog::class) returns.
 */
package com.dallaren.android.log

import androidx.annotation.Keep
import com.bytedance.news.common.service.manager.lookup.a_2

@Keep
object LogDelegator: ILog by a_2.c(ILog::class)!!
