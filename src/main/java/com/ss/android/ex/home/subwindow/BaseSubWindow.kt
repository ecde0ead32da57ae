/*
 * Gives the subwindow framework a base class that supplies a message from
 * SubWindowPriority.newMessage and a SubWindowPolicy config. The policy whitelists only
 * MainActivity and maps no classes to gates. It returns show mode 0 and keeps the window alive on
 * pause. The policy methods and both factory methods consult PatchProxy first and use its
 * dispatched value when it reports a redirect.
 */
package com.ss.android.ex.home.subwindow

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.subwindow.host.Prioritized
import com.dallaren.android.subwindow.host.SubWindowConfig
import com.dallaren.android.subwindow.host.SubWindowGate
import com.dallaren.android.subwindow.host.base.SubWindowBase
import com.dallaren.android.subwindow.host.priority.SubWindowPriority
import com.ss.android.ex.home.MainActivity

/**
 * The data object is passed straight to SubWindowBase without checks.
 */
abstract class BaseSubWindow<T>(data: T) : SubWindowBase<T>(data) {

    /**
     * This one redirect field is shared by createMessage and createPolicy, and so by every
     * subclass instance.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 自定义的{@link SubWindowConfig}
     */
    class SubWindowPolicy : SubWindowConfig {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun getWhiteList(): List<Class<out Any>> {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 26976, arrayOfNulls<Class<*>>(0), List::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 26976, arrayOfNulls<Class<*>>(0), List::class.java) as List<Class<out Any>>
            }
            // Each call builds a new mutable list whose only entry is MainActivity::class.java.
            return mutableListOf<Class<out Any>>(MainActivity::class.java)
        }

        override fun getSubWindowMap(): Map<Class<*>, SubWindowGate> {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 26977, arrayOfNulls<Class<*>>(0), Map::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 26977, arrayOfNulls<Class<*>>(0), Map::class.java) as Map<Class<*>, SubWindowGate>
            }
            // The map is empty, so this policy maps no class to a SubWindowGate.
            return emptyMap()
        }

        /**
         * Unlike the list and map getters, this one always returns 0 and does not consult
         * PatchProxy.
         */
        override fun getShowMode(): Int {
            return 0
        }

        /**
         * This returns true with no PatchProxy check.
         */
        override fun keepAliveOnPause(): Boolean = true
    }

    /**
     * 重写以创建message
     * @return Prioritized
     */
    override fun createMessage(): Prioritized {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 26974, arrayOfNulls<Class<*>>(0), Prioritized::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 26974, arrayOfNulls<Class<*>>(0), Prioritized::class.java) as Prioritized
        }
        return SubWindowPriority.newMessage()
    }

    /**
     * 重写以声明持有policy
     * @return SubWindowConfig
     */
    override fun createPolicy(): SubWindowConfig {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 26975, arrayOfNulls<Class<*>>(0), SubWindowConfig::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 26975, arrayOfNulls<Class<*>>(0), SubWindowConfig::class.java) as SubWindowConfig
        }
        // Each call makes a new policy. The policy holds no state, so the instances are
        // interchangeable.
        return SubWindowPolicy()
    }
}
