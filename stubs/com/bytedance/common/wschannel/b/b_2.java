// Stand-in for the maker's WebSocket channel SDK (not served): a connection event of one channel.
package com.bytedance.common.wschannel.b;

public final class b_2 {
    public final int channelId;
    public final c_2 connectionState;

    public b_2(int channelId, c_2 connectionState) {
        this.channelId = channelId;
        this.connectionState = connectionState;
    }

    @Override
    public String toString() {
        return "ConnectEvent(" + channelId + ", " + connectionState + ")";
    }
}
