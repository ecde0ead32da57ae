/*
 * Service contract that launches a profile activity from a Context and an evaluatingVersion.
 */
package com.ss.android.ex.router.profile.api

import android.content.Context

import com.bytedance.news.common.service.manager.IService

interface ProfileApi : IService {
    fun launchProfileActivity(context: Context, evaluatingVersion: Int)
}
