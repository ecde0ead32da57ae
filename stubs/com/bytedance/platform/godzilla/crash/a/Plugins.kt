// Stand-ins for the Godzilla SDK's crash guard plug-ins (the SDK is not served): named steps with
// nothing to patch under Robolectric, except `d`, which sits in front of the default uncaught
// exception handler and hands each crash to the app's config as an event before passing it on.
package com.bytedance.platform.godzilla.crash.a

import android.app.Application
import com.bytedance.platform.godzilla.b.c_2
import com.bytedance.platform.godzilla.plugin.BasePlugin

/** Finalizer timeout guard. */
class a_2 : BasePlugin() {
    override fun getName() = "FinalizeTimeoutPlugin"
}

/** JS dialog bad-token guard. */
class b_2 : BasePlugin() {
    override fun getName() = "JsDialogBadTokenPlugin"
}

/** Stop-activity NPE guard. */
class c_2 : BasePlugin() {
    override fun getName() = "StopActivityNPEPlugin"
}

/** Toast bad-token guard. */
class e : BasePlugin() {
    override fun getName() = "ToastBadTokenPlugin"
}

/** Uncaught exception guard. */
class d(private val config: d.a_2, application: Application) : BasePlugin() {
    interface a_2 {
        fun BB(): MutableList<c_2>?
        fun a(godzillaEvent: c_2?)
        fun BC(): String
        fun BD(): Int
    }

    init {
        this.application = application
    }

    override fun getName() = "UncaughtExceptionPlugin"

    override fun start() {
        super.start()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            config.a(c_2(getName(), throwable))
            previous?.uncaughtException(thread, throwable)
        }
    }
}
