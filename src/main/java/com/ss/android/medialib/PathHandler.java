/*
 * Contract for an object that reports a path string and accepts string key/value entries.
 */
package com.ss.android.medialib;

public interface PathHandler {
    String getPath();

    void putEntry(String key, String value);
}
