/*
 * Service contract for adding listeners by event id and publishing events, either right away with
 * a consumed flag or posted to a looper, the main thread or a new thread.
 */
package com.ss.android.ex.eventpool

import android.os.Looper
import com.bytedance.news.common.service.manager.IService

interface IEventPool : IService {
    fun addListener(eventId: String, listener: EventListener): Boolean

    fun asyncPublish(event: Event, looper: Looper)

    fun removeListener(eventId: String, listener: EventListener): Boolean

    fun hasListener(event: Event): Boolean

    fun publish(event: Event): Boolean

    fun asyncPublishInMain(event: Event)

    fun asyncPublishInNewThread(event: Event)
}
