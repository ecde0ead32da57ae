/*
 * Keeps recent items in a LinkedList, appending each new item at the tail and dropping the head
 * once the list already holds more than maxSize entries.
 */
package com.bytedance.apm.queue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.LinkedList;

public class BoundedQueue<T> {
    // Robust hot-patch hook; when a patch is installed, calls are dispatched to it
    public static ChangeQuickRedirect changeQuickRedirect;

    public LinkedList<T> items = new LinkedList<T>();

    private int maxSize;

    public BoundedQueue(int maxSize) {
        this.maxSize = maxSize;
    }

    public void add(T item) {
        if (PatchProxy.isSupport(new Object[]{item}, this, changeQuickRedirect, false, 1390, new Class[]{Object.class},
                void.class)) {
            PatchProxy.accessDispatch(new Object[]{item}, this, changeQuickRedirect, false, 1390,
                    new Class[]{Object.class}, void.class);
            return;
        }
        // The size check runs before appending, so with maxSize 3 the list grows to 4 and then
        // stays there, holding at most maxSize + 1 items.
        if (items.size() > maxSize)
            items.removeFirst();
        items.addLast(item);
    }

    public void clear() {
        items.clear();
    }
}
