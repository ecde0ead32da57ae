package com.ss.android.ex.classroom.common

import com.ss.android.ex.network.config.ApiEnvironment

/**
 * The server environment the class room uses: BOE (test) or online.
 */
object EnvConfig {
    @JvmStatic
    fun isBoe(): Boolean = ApiEnvironment.isBoeEnabled()
}
