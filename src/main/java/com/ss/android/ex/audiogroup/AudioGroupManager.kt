/*
 * Connects a logging listener to the Gecko client under the key "audio_group": registerListener
 * reads GeckoManager.geckoClient and, when it exists, passes it a new UpdateListener. Each
 * UpdateListener override runs the Robust patch guard first, then the base-class method, then
 * writes a fixed debug line under the shared tag. The listener keeps no state and never puts the
 * package, name, duration or error it receives into the log.
 */
package com.ss.android.ex.audiogroup

import com.bytedance.geckox.listener.a_2
import com.bytedance.geckox.model.UpdatePackage
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.log.LogDelegator
import com.ss.android.ex.GeckoManager

object AudioGroupManager {
    /**
     * Patch slot for the singleton's own methods; UpdateListener has a separate slot in its
     * companion.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Although it is private and a var, the nested UpdateListener reads it only through getTAG, so
     * each log line uses its current value.
     */
    private var TAG = "AudioGroupManager"

    fun getTAG(): String {
        return TAG
    }

    fun registerListener() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 18353, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 18353, arrayOfNulls<Class<*>>(0), Void.TYPE);
            return
        }
        // Read on each call; if GeckoManager has no client yet, the method does nothing and
        // nothing retries, so calling it again once a client exists is the only way to hand over a
        // listener.
        val geckoClient = GeckoManager.geckoClient
        if (geckoClient != null) {
            // A new UpdateListener is created per call, so repeated calls give the client separate
            // listener instances.
            geckoClient.a("audio_group", UpdateListener())
        }
    }

    /**
     * Logs the update progress of the audio group channel.
     */
    class UpdateListener : a_2(){
        /**
         * Shared by all UpdateListener instances as a static field, so one patch affects every
         * listener created by registerListener.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun b(up: UpdatePackage?, e: Throwable?) {
            // The guard arrays use Any? because the package and the throwable may be null; a
            // patched call skips both super.b and the log line.
            if (PatchProxy.isSupport(arrayOf<Any?>(up, e), this, changeQuickRedirect, false, 18354, arrayOf<Class<*>>(UpdatePackage::class.java, Throwable::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(up, e), this, changeQuickRedirect, false, 18354, arrayOf<Class<*>>(UpdatePackage::class.java, Throwable::class.java), Void.TYPE);
                return
            }
            // In every override super runs before logging, so base-class handling is kept, and an
            // exception thrown by super stops the log line.
            super.b(up, e)
            // getTAG resolves to AudioGroupManager's method, because a nested class inside an
            // object can reach the object's members.
            LogDelegator.d(getTAG(), "onDownloadFail ")
        }

        override fun c(up: UpdatePackage?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(up), this, changeQuickRedirect, false, 18355, arrayOf<Class<*>>(UpdatePackage::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(up), this, changeQuickRedirect, false, 18355, arrayOf<Class<*>>(UpdatePackage::class.java), Void.TYPE);
                return
            }
            // The package is handed only to super.c; the log line carries fixed text.
            super.c(up)
            LogDelegator.d(getTAG(), "onDownloadSuccess ")
        }

        override fun a(up: UpdatePackage?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(up), this, changeQuickRedirect, false, 18356, arrayOf<Class<*>>(UpdatePackage::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(up), this, changeQuickRedirect, false, 18356, arrayOf<Class<*>>(UpdatePackage::class.java), Void.TYPE);
                return
            }
            // The one-argument a is a separate overload from a(up, e) below; Kotlin picks between
            // them by argument count.
            super.a(up)
            LogDelegator.d(getTAG(), "onUpdateStart ")
        }

        override fun l(name: String?, duration: Long) {
            // The Long duration is boxed with java.lang.Long.valueOf for the argument array and
            // recorded as the primitive long type; it does not appear in the log.
            if (PatchProxy.isSupport(arrayOf<Any?>(name, java.lang.Long.valueOf(duration)), this, changeQuickRedirect, false, 18357, arrayOf<Class<*>>(String::class.java, java.lang.Long.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(name, java.lang.Long.valueOf(duration)), this, changeQuickRedirect, false, 18357, arrayOf<Class<*>>(String::class.java, java.lang.Long.TYPE), Void.TYPE);
                return
            }
            super.l(name, duration)
            LogDelegator.d(getTAG(), "onUpdateSuccess ")

        }

        override fun a(up: UpdatePackage?, e: Throwable?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(up, e), this, changeQuickRedirect, false, 18358, arrayOf<Class<*>>(UpdatePackage::class.java, Throwable::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(up, e), this, changeQuickRedirect, false, 18358, arrayOf<Class<*>>(UpdatePackage::class.java, Throwable::class.java), Void.TYPE);
                return
            }
            // The throwable goes to super.a but is not logged, so the failure cause shows up only
            // where the base class records it.
            super.a(up, e)
            LogDelegator.d(getTAG(), "onActivateFail ")

        }

        /**
         * This b takes only the package, unlike b(up, e) above; each overload has its own guard
         * key.
         */
        override fun b(up: UpdatePackage?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(up), this, changeQuickRedirect, false, 18359, arrayOf<Class<*>>(UpdatePackage::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(up), this, changeQuickRedirect, false, 18359, arrayOf<Class<*>>(UpdatePackage::class.java), Void.TYPE);
                return
            }
            super.b(up)
            LogDelegator.d(getTAG(), "onActivateFail ")

        }

        override fun g(name: String?, e: Throwable?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(name, e), this, changeQuickRedirect, false, 18360, arrayOf<Class<*>>(String::class.java, Throwable::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(name, e), this, changeQuickRedirect, false, 18360, arrayOf<Class<*>>(String::class.java, Throwable::class.java), Void.TYPE);
                return
            }
            // name and e go to super.g untouched; the fixed log text carries neither.
            super.g(name, e)
            LogDelegator.d(getTAG(), "onActivateFail ")


        }

        override fun eo(channel: String?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(channel), this, changeQuickRedirect, false, 18361, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(channel), this, changeQuickRedirect, false, 18361, arrayOf<Class<*>>(String::class.java), Void.TYPE);
                return
            }
            // channel may be null; it is forwarded to super.eo as received.
            super.eo(channel)
            LogDelegator.d(getTAG(), "onActivateFail ")

        }

        override fun wo() {
            // The empty arrayOf<Any>() and arrayOf<Class<*>>() match the arrayOfNulls(0) form used
            // elsewhere; both give zero-length arrays for a method with no parameters.
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18362, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18362, arrayOf<Class<*>>(), Void.TYPE);
                return
            }
            super.wo()
            // Written only after super.wo returns without throwing.
            LogDelegator.d(getTAG(), "onUpdateFinish ")
        }

    }
}
