/*
 * Keeps listeners per event id in copy-on-write lists sorted by priority, and walks the matching
 * list when an event is published. The async publish methods only move that same walk onto a
 * looper's thread or a fresh thread.
 */
package com.ss.android.ex.eventpool

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listeners by event id, each list kept in descending priority. publish delivers on the calling
 * thread and returns true when a listener consumed the event.
 */
class EventPoolImpl : IEventPool {

    /**
     * One list per event id, created on the first add; lists are never removed from the map, even
     * when emptied.
     */
    private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<EventListener>>()

    override fun addListener(eventId: String, listener: EventListener): Boolean {
        val list = listeners.getOrPut(eventId) { CopyOnWriteArrayList() }
        // The lock makes the duplicate check and the sorted insert act as one step for concurrent
        // adds to the same id; removeListener doesn't take it.
        synchronized(list) {
            if (list.contains(listener)) {
                return false
            }
            // Inserting before the first strictly lower priority keeps the list descending and
            // puts a new listener after existing ones of equal priority. With priorities [5, 3,
            // 3], a new 3 goes to index 3 and a new 4 to index 1.
            val index = list.indexOfFirst { it.priority < listener.priority }
            if (index < 0) list.add(listener) else list.add(index, listener)
        }
        return true
    }

    override fun removeListener(eventId: String, listener: EventListener): Boolean {
        return listeners[eventId]?.remove(listener) ?: false
    }

    override fun hasListener(event: Event): Boolean {
        return listeners[event.id]?.isNotEmpty() ?: false
    }

    override fun publish(event: Event): Boolean {
        val list = listeners[event.id] ?: return false
        // The iterator works on a snapshot of the list, so listeners added or removed during
        // delivery don't change this pass.
        for (listener in list) {
            if (listener.onEvent(event)) {
                return true
            }
        }
        return false
    }

    override fun asyncPublish(event: Event, looper: Looper) {
        // A new Handler is made on each call; the consumed flag from publish is dropped.
        Handler(looper).post { publish(event) }
    }

    override fun asyncPublishInMain(event: Event) {
        asyncPublish(event, Looper.getMainLooper())
    }

    override fun asyncPublishInNewThread(event: Event) {
        Thread({ publish(event) }, "EventPool").start()
    }
}
