// Stand-in for the maker's WebSocket channel SDK (not served): one frame of a channel, built with
// its builder (a_2).
package com.bytedance.common.wschannel.model;

import android.content.ComponentName;

public final class WsChannelMsg {
    public int channelId;
    public long seqId;
    public long logId;
    public int service;
    public int method;
    public String aeC = "";
    public String payloadType = "";
    public ComponentName replyTo;
    private byte[] payload = new byte[0];

    public int getChannelId() {
        return channelId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public static final class a_2 {
        private final WsChannelMsg msg = new WsChannelMsg();

        public static a_2 bp(int channelId) {
            a_2 builder = new a_2();
            builder.msg.channelId = channelId;
            return builder;
        }

        public a_2 az(long seqId) { msg.seqId = seqId; return this; }

        public a_2 bq(int service) { msg.service = service; return this; }

        public a_2 br(int method) { msg.method = method; return this; }

        public a_2 o(byte[] payload) { msg.payload = payload == null ? new byte[0] : payload; return this; }

        public a_2 cp(String payloadType) { msg.payloadType = payloadType; return this; }

        public a_2 cq(String encoding) { msg.aeC = encoding == null ? "" : encoding; return this; }

        public a_2 d(ComponentName replyTo) { msg.replyTo = replyTo; return this; }

        public a_2 aA(long logId) { msg.logId = logId; return this; }

        public WsChannelMsg qg() { return msg; }
    }
}
