/*
 * Registers a BoeStore whose isBoe answer is read from AdminStore on every call, so later admin
 * changes apply without registering again.
 */
package com.ss.android.ex.center

import com.ss.android.ex.admin.AdminStore
import com.ss.android.ex.network.config.ApiEnvironment

class ConfigHolder {

    companion object Registrar {
        fun register() {
            ApiEnvironment.environment.setBoeStore(object : ApiEnvironment.BoeStore {
                override fun isBoe(): Boolean {
                    return AdminStore.instance.isUseBoe()
                }
            })
        }
    }
}
