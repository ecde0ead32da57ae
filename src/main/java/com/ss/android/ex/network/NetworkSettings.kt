package com.ss.android.ex.network

/**
 * The network settings the screens read: the API base URL and the environment switch, both kept by
 * [com.ss.android.ex.network.config.ApiEnvironment].
 */
object NetworkSettings {
    @JvmField
    val ApiEnvironment = com.ss.android.ex.network.config.ApiEnvironment.Companion

    @JvmStatic
    fun getBaseUrl(): String = ApiEnvironment.getBaseUrl()

    @JvmStatic
    fun isBoeEnv(): Boolean = ApiEnvironment.isBoeEnabled()
}
