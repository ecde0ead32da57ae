/*
 * A timeout in milliseconds, ten minutes by default, with a chainable setter.
 */
package com.ss.android;

public class TimeoutConfig {
    public long timeoutMillis = 600000;

    public TimeoutConfig setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

}
