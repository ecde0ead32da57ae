/*
 * Receives the results of channel traffic: each sent message comes back with its originating
 * sequence id, the request and the response, while fetched-message results and channel responses
 * may arrive as null.
 */
package com.ss.android.ex.classroom.signal

import com.bytedance.ex.channel_v1_get_msgs.proto.Pb_ChannelV1GetMsgs.ChannelV1GetMsgsResponse
import com.bytedance.ex.channel_v1_send_msg.proto.Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest
import com.bytedance.ex.channel_v1_send_msg.proto.Pb_ChannelV1SendMsg.ChannelV1SendMsgResponse
import com.tt.exkid.Common.ChannelResponse

interface ChannelCallback {
    /**
     * channel send message 的回调
     */
    fun onSendMsgResult(originSeqId: String, request: ChannelV1SendMsgRequest, response: ChannelV1SendMsgResponse)

    /**
     * channel get message 的回调 response 可能为 null
     */
    fun onGetMsgsResult(response: ChannelV1GetMsgsResponse?)

    /**
     * 收到 channelResponse 的回调
     */
    fun onChannelResponse(response: ChannelResponse?)
}
