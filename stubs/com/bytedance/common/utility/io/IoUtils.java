/*
 * Stand-in for the maker's IoUtils (SDK, not served): quiet close.
 */
package com.bytedance.common.utility.io;

import java.io.Closeable;

public class IoUtils {
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
