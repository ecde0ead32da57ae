/*
 * Stand-in for the TK room SDK (com.velmeren.room): the notification centre through which the room
 * hands whiteboard events (ids 1001..1023) to the delegates registered for each id.
 */
package com.velmeren.room;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TKNotificationCenter {
    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, Object... args);
    }

    private static final TKNotificationCenter INSTANCE = new TKNotificationCenter();
    private final Map<Integer, List<NotificationCenterDelegate>> observers = new ConcurrentHashMap<>();

    public static TKNotificationCenter getInstance() {
        return INSTANCE;
    }

    public void addObserver(NotificationCenterDelegate delegate, int id) {
        List<NotificationCenterDelegate> list = observers.get(id);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            observers.put(id, list);
        }
        if (!list.contains(delegate)) {
            list.add(delegate);
        }
    }

    /** Removes the delegate from every id. */
    public void removeObserver(NotificationCenterDelegate delegate) {
        for (List<NotificationCenterDelegate> list : observers.values()) {
            list.remove(delegate);
        }
    }

    public void postNotificationName(int id, Object... args) {
        List<NotificationCenterDelegate> list = observers.get(id);
        if (list == null) {
            return;
        }
        for (NotificationCenterDelegate d : new ArrayList<>(list)) {
            d.didReceivedNotification(id, args);
        }
    }
}
