// Stand-in for the maker's WebSocket channel SDK (not served): the app's listener of messages and
// connection events.
package com.bytedance.common.wschannel.app;

import com.bytedance.common.wschannel.b.b_2;
import com.bytedance.common.wschannel.model.WsChannelMsg;

import org.json.JSONObject;

public interface a_2 {
    /** A message arrived on a channel. */
    void b(WsChannelMsg msg);

    /** The connection state of a channel changed. */
    void a(b_2 event, JSONObject json);
}
