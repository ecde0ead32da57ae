/*
 * Service contract for launching the book list activity with an entry time.
 */
package com.ss.android.ex.book.api

import android.content.Context
import com.bytedance.news.common.service.manager.IService

interface BookApi : IService {
    fun launchBookListActivity(context: Context, enterTime: Long)
}
