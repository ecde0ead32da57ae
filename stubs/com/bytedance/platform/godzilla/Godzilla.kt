// Stand-in for the Godzilla SDK's front (obfuscated names as the app calls them): the builder `a_3`
// collects plug-ins for an application, `Bp()` builds the instance, `a_2.a(...)` makes it the
// process's one, and `start()` inits then starts each plug-in in the order added.
package com.bytedance.platform.godzilla

import android.app.Application
import com.bytedance.platform.godzilla.plugin.BasePlugin

class a_2 private constructor(private val application: Application, @JvmField val plugins: List<BasePlugin>) {
    fun start() {
        plugins.forEach { it.init(application) }
        plugins.forEach { it.start() }
    }

    class a_3(private val application: Application) {
        private val plugins = ArrayList<BasePlugin>()

        fun a(plugin: BasePlugin): a_3 {
            plugins.add(plugin)
            return this
        }

        fun Bp(): a_2 = a_2(application, plugins.toList())
    }

    companion object {
        @JvmStatic
        var instance: a_2? = null
            private set

        @JvmStatic
        fun a(godzilla: a_2): a_2 {
            instance = godzilla
            return godzilla
        }
    }
}
