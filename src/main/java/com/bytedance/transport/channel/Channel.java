/*
 * An outlet for string messages that can report that it is currently blocked.
 */
package com.bytedance.transport.channel;

public interface Channel {
    boolean send(String message);
    boolean isBlocked();
}
