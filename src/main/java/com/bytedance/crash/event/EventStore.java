/*
 * Storage contract the reporter uses: add, restore a list, snapshot all, count.
 */
package com.bytedance.crash.event;

import java.util.ArrayList;
import java.util.List;

public interface EventStore<T> {

    boolean add(T event);

    boolean restore(List<T> event);

    ArrayList<T> snapshot();

    int size();
}
