/*
 * Stand-in for the APM SDK's uploader interface (SDK, not served): sends one report; true when accepted.
 */
package com.bytedance.apm.upload;

public interface Uploader {
    boolean send(String content);
}
