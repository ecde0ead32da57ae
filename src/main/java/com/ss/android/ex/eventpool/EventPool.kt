/*
 * Exposes one process-wide IEventPool and forwards every call unchanged to a single private
 * EventPoolImpl. All callers therefore share that instance's listeners and publishing behaviour,
 * and return values pass straight through.
 */
package com.ss.android.ex.eventpool

import android.os.Looper
import kotlin.jvm.JvmStatic

object EventPool : IEventPool {

    /**
     * JvmStatic gives Java callers a static getInst() that returns this same object.
     */
    @JvmStatic
    val inst: EventPool
        get() = this

    /**
     * Created once, when the object is initialized, and it is the only state this object holds.
     */
    private val impl = EventPoolImpl()

    override fun addListener(eventId: String, listener: EventListener): Boolean {
        return impl.addListener(eventId, listener)
    }

    override fun asyncPublish(event: Event, looper: Looper) {
        impl.asyncPublish(event, looper)
    }

    override fun removeListener(eventId: String, listener: EventListener): Boolean {
        return impl.removeListener(eventId, listener)
    }

    override fun hasListener(event: Event): Boolean {
        return impl.hasListener(event)
    }

    override fun publish(event: Event): Boolean {
        return impl.publish(event)
    }

    override fun asyncPublishInMain(event: Event) {
        impl.asyncPublishInMain(event)
    }

    override fun asyncPublishInNewThread(event: Event) {
        impl.asyncPublishInNewThread(event)
    }

}
