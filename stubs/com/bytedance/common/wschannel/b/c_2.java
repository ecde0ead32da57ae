// Stand-in for the maker's WebSocket channel SDK (not served): connection states.
package com.bytedance.common.wschannel.b;

public enum c_2 {
    CONNECTION_UNKNOWN, CONNECTING, CONNECTED, CONNECT_FAILED, CONNECT_CLOSED
}
