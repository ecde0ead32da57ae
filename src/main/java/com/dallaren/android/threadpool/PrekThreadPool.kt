/*
 * Forwards every IPrekThreadPool call to the implementation found through getService().
 */
package com.dallaren.android.threadpool

import com.bytedance.news.common.service.manager.lookup.getService

object PrekThreadPool : IPrekThreadPool by IPrekThreadPool::class.getService()
