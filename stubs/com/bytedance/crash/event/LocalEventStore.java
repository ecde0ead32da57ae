/*
 * Stand-in for the crash SDK's event store (SDK, not served): events kept in memory, in order, until a batch
 * that went out is handed back (restore takes them off).
 */
package com.bytedance.crash.event;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class LocalEventStore implements EventStore<Event> {
    private final List<Event> events = new ArrayList<>();

    public LocalEventStore(File dir) {
        // kept in memory only
    }

    @Override
    public synchronized boolean add(Event event) {
        return events.add(event);
    }

    @Override
    public synchronized boolean restore(List<Event> done) {
        return events.removeAll(done);
    }

    @Override
    public synchronized ArrayList<Event> snapshot() {
        return new ArrayList<>(events);
    }

    @Override
    public synchronized int size() {
        return events.size();
    }
}
