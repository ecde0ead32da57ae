/*
 * Stand-in for the maker's ALog level-filtering printer base (SDK, not served).
 */
package com.ss.android.agilelogger.printer;

public abstract class LevelPrinter {
    protected volatile int level;

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isLoggable(int messageLevel) {
        return messageLevel >= level;
    }
}
