/*
 * Interface of three boolean status queries plus triggerDump; implementations decide the
 * behaviour.
 */
package com.bytedance.memory.support;

public interface DumpController {
    boolean isEnabled();

    void triggerDump();

    boolean isDumping();

    boolean isSupported();
}
