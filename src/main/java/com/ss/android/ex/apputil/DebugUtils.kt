/*
 * Reads CI build metadata (job name, build number, branch, commit id) from the property set of
 * SecondaryAppProperties. Each getter supplies its own fallback for a key that is absent, and
 * getInst exposes the singleton to Java callers as a static method.
 */
package com.ss.android.ex.apputil

import kotlin.jvm.JvmStatic

object DebugUtils : IDebugUtils {

    @JvmStatic
    fun getInst(): DebugUtils = this

    override fun getCIJobName(): String = getValueFromBuildSupport("ci_job_name", "unknown")

    override fun getCIBuildNum(): String = getValueFromBuildSupport("ci_build_num", "0")

    override fun getBranch(): String = getValueFromBuildSupport("branch_to_build", "unknown")

    private fun getValueFromBuildSupport(key: String, defaultValue: String): String {
        val buildSupport = SecondaryAppProperties.getInstance()
        // getProperty yields null for a missing key, so the elvis returns the caller's default;
        // for example, with no ci_build_num entry, getCIBuildNum returns "0".
        return buildSupport.properties.getProperty(key) ?: defaultValue
    }

    override fun getCommitId(): String = getValueFromBuildSupport("commit_id", "0000000000000000000000000000000000000000")

}
