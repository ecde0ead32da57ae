package com.dallaren.android.subwindow.host.priority;

import com.dallaren.android.subwindow.host.Prioritized;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Priority of a queued window: a lower level shows first, and windows of one level show in the order
 * their messages were made.
 */
public class SubWindowPriority implements Prioritized {
    public static final int LEVEL_DEFAULT = 100;
    private static final AtomicLong SEQUENCE = new AtomicLong();

    public final int level;
    public final long sequence;

    public SubWindowPriority(int level) {
        this.level = level;
        this.sequence = SEQUENCE.incrementAndGet();
    }

    public static SubWindowPriority newMessage() {
        return new SubWindowPriority(LEVEL_DEFAULT);
    }

    @Override
    public int compareTo(Prioritized other) {
        if (!(other instanceof SubWindowPriority)) {
            return 0;
        }
        SubWindowPriority that = (SubWindowPriority) other;
        if (level != that.level) {
            return level < that.level ? -1 : 1;
        }
        return Long.compare(sequence, that.sequence);
    }
}
