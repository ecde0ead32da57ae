/*
 * Stand-in for the maker's ListenerList (SDK, not served): a thread-safe listener set that iterates over a
 * snapshot, so listeners may remove themselves while being called.
 */
package com.bytedance.common.utility.collection;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerList<E> implements Iterable<E> {
    private final CopyOnWriteArrayList<E> list = new CopyOnWriteArrayList<>();

    public void add(E listener) {
        if (listener != null) {
            list.addIfAbsent(listener);
        }
    }

    public void remove(E listener) {
        list.remove(listener);
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public void clear() {
        list.clear();
    }

    public int size() {
        return list.size();
    }

    @Override
    public Iterator<E> iterator() {
        return list.iterator();
    }
}
