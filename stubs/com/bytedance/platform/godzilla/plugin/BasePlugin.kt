// Stand-in for the Godzilla SDK's plug-in base (the SDK is not served): a named step that Godzilla
// hands the application to, then starts. Under Robolectric there is no framework internals to patch.
package com.bytedance.platform.godzilla.plugin

import android.app.Application

abstract class BasePlugin {
    @JvmField
    var application: Application? = null
    @JvmField
    var started = false

    open fun init(application: Application) {
        this.application = application
    }

    open fun start() {
        started = true
    }

    abstract fun getName(): String
}
