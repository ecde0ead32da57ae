/*
 * Forwards every IPrekScheduler call to the implementation found through getService().
 */
package com.dallaren.android.threadpool

import com.bytedance.news.common.service.manager.lookup.getService

object PrekScheduler : IPrekScheduler by IPrekScheduler::class.getService()
