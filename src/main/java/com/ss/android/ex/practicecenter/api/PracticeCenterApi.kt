/*
 * Declares two launch operations, each taking a Context, as an IService contract.
 */
package com.ss.android.ex.practicecenter.api

import android.content.Context
import com.bytedance.news.common.service.manager.IService

interface PracticeCenterApi : IService {
    fun launchPracticeCenter(context: Context)

    fun launchConversationList(context: Context)
}
