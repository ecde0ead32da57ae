/*
 * Contract for an object that frees the resources it holds when release() is called.
 */
package com.bytedance.rpc.transport;

public interface Releasable {
    void release();
}
