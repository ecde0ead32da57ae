/*
 * Forwards each IEventPool call unchanged to an instance obtained through getService. Callers
 * therefore use whatever IEventPool that lookup yields rather than a fixed implementation, and
 * results pass straight through.
 */
package com.ss.android.ex.eventpool

import android.os.Looper
import com.bytedance.news.common.service.manager.lookup.getService

object EventPoolDelegator : IEventPool {

    /**
     * Looked up once, when this object is first accessed, and then kept for its lifetime. If the
     * lookup throws, the failure surfaces at that first access rather than on each call.
     */
    private val delegate:IEventPool = IEventPool::class.getService()

    override fun addListener(eventId: String, listener: EventListener): Boolean
            = delegate.addListener(eventId, listener)

    override fun asyncPublish(event: Event, looper: Looper)
            = delegate.asyncPublish(event, looper)

    override fun asyncPublishInMain(event: Event) =
            delegate.asyncPublishInMain(event)


    override fun asyncPublishInNewThread(event: Event) =
            delegate.asyncPublishInNewThread(event)

    override fun hasListener(event: Event) = delegate.hasListener(event)

    override fun publish(event: Event) = delegate.publish(event)

    override fun removeListener(eventId: String, listener: EventListener): Boolean
            = delegate.removeListener(eventId, listener)

}
