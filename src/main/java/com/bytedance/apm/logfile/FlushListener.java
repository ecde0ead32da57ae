/*
 * Callback with a single no-argument flush method for implementers to define.
 */
package com.bytedance.apm.logfile;

public interface FlushListener {
    void flush();
}
