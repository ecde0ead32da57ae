/*
 * Builds the event-tracking configuration lazily, once per factory instance, and returns it from
 * getTrackerConfig. It is an anonymous TrackerConfigImpl that reads its tracker model from server
 * settings on every access and lets every event through in debug builds. A call runs from
 * getTrackerConfig to config to lazyConfig, and at each step PatchProxy can supply the result
 * instead.
 */
package com.ss.android.ex.kid.service

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.event.api.EventConfig
import com.ss.android.ex.event.api.ITrackerConfigFactory
import com.ss.android.ex.event.impl.TrackerConfigImpl
import com.ss.android.ex.event.api.model.EventTrackerModel
import com.ss.android.ex.kid.ExApkConfigImpl
import com.ss.android.ex.setting.ServerSettingHelperDelegator

class TrackerConfigFactoryImpl : ITrackerConfigFactory {
    override fun getTrackerConfig(): EventConfig {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28407, arrayOf<Class<*>>(), EventConfig::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28407, arrayOf<Class<*>>(), EventConfig::class.java) as EventConfig
        }
        return config
    }

    private val config: EventConfig
        get() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28406, arrayOf<Class<*>>(), EventConfig::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28406, arrayOf<Class<*>>(), EventConfig::class.java) as EventConfig
            }
            return lazyConfig
        }

    /**
     * Kotlin's lazy delegate is synchronized by default, so the initializer runs at most once even
     * under concurrent first calls. If PatchProxy answers that first call, its object is the one
     * cached.
     */
    private val lazyConfig by lazy {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28408, arrayOf<Class<*>>(), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28408, arrayOf<Class<*>>(), Any::class.java) as EventConfig
        } else object : TrackerConfigImpl() {
                override val eventTrackerModel: EventTrackerModel
                    get() {
                        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 28410, arrayOf<Class<*>>(), EventTrackerModel::class.java)) {
                            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 28410, arrayOf<Class<*>>(), EventTrackerModel::class.java) as EventTrackerModel
                        }
                        // Read on every access, so changed server settings apply without
                        // rebuilding the config. If there is no settings data or no app section, a
                        // new default EventTrackerModel is returned each time.
                        return ServerSettingHelperDelegator.getServerSettingsData()?.app?.eventTrackerModel ?: EventTrackerModel()
                    }

                override fun isEventAllowed(event: String): Boolean {
                    if (PatchProxy.isSupport(arrayOf<Any>(event), this, changeQuickRedirect, false, 28411, arrayOf<Class<*>>(String::class.java), Boolean::class.java)) {
                        return PatchProxy.accessDispatch(arrayOf<Any>(event), this, changeQuickRedirect, false, 28411, arrayOf<Class<*>>(String::class.java), Boolean::class.java) as Boolean
                    }
                    // Debug builds skip the superclass filter, so isEventAllowed returns true for
                    // every event name.
                    if (ExApkConfigImpl.isDebug()) {
                        return true
                    }
                    return super.isEventAllowed(event)
                }

                override fun getSessionId(): String = ""
            }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
