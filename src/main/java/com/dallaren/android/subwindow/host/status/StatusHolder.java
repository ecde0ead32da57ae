package com.dallaren.android.subwindow.host.status;

import java.util.EnumMap;
import java.util.Map;

/**
 * The scheduler's current status and the behaviour of each status. A switch asks the listener for
 * the status to go to, then exits the old behaviour and enters the new one. It starts OFF; a resumed
 * activity opens a GAP, a pause while nothing shows turns it OFF again.
 */
public class StatusHolder {
    interface StatusHolderListener {
        Status nextStatus(Status last, Status next);
    }

    final Map<Status, AbsStatusBehaviour> behaviours = new EnumMap<>(Status.class);
    Status currentStatus = Status.OFF;
    StatusHolderListener listener;

    AbsStatusBehaviour getCurrentBehaviour() {
        return behaviours.get(currentStatus);
    }

    void switchStatus(Status status) {
        Status last = currentStatus;
        Status next = listener == null ? status : listener.nextStatus(last, status);
        if (next == last) {
            return;
        }
        behaviours.get(last).onExit(next);
        currentStatus = next;
        behaviours.get(next).onEnter(last);
    }

    void onResume(boolean sameActivity) {
        if (currentStatus == Status.OFF) {
            switchStatus(Status.GAP);
        }
    }

    void onPause() {
        if (currentStatus == Status.IDLE || currentStatus == Status.GAP) {
            switchStatus(Status.OFF);
        }
    }
}
