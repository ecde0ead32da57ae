/*
 * Contract for turning a path and its raw bytes into an encoded string.
 */
package com.bytedance.crash.upload;

public interface Encoder {
    public String encode(String path, byte[] bytes);
}
