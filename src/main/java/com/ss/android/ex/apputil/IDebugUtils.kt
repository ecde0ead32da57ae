/*
 * Contract for CI build metadata, the type that DebugUtilsDelegator looks up and forwards to.
 */
package com.ss.android.ex.apputil

import com.bytedance.news.common.service.manager.IService

interface IDebugUtils : IService {
    fun getCIJobName(): String
    fun getCIBuildNum(): String
    fun getBranch(): String
    fun getCommitId(): String
}
