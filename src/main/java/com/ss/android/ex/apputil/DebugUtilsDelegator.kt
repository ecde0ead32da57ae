/*
 * Forwards every IDebugUtils call to an implementation that is looked up once, on first access to
 * the object.
 */
package com.ss.android.ex.apputil

import com.bytedance.news.common.service.manager.lookup.a_2

object DebugUtilsDelegator : IDebugUtils {

    /**
     * The !! makes initialization fail with NullPointerException if the lookup returns null.
     */
    private val delegate: IDebugUtils = a_2.c(IDebugUtils::class)!! as IDebugUtils

    override fun getBranch(): String = delegate.getBranch()

    override fun getCIBuildNum(): String = delegate.getCIBuildNum()

    override fun getCIJobName(): String = delegate.getCIJobName()

    override fun getCommitId(): String = delegate.getCommitId()

}
