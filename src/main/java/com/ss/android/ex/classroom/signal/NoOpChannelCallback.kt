/*
 * Implements ChannelCallback with empty bodies as a shared singleton. It can be passed wherever a
 * callback is required but its results are not needed, since each call returns without doing
 * anything.
 */
package com.ss.android.ex.classroom.signal

import com.bytedance.ex.channel_v1_get_msgs.proto.Pb_ChannelV1GetMsgs.ChannelV1GetMsgsResponse
import com.bytedance.ex.channel_v1_send_msg.proto.Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest
import com.bytedance.ex.channel_v1_send_msg.proto.Pb_ChannelV1SendMsg.ChannelV1SendMsgResponse
import com.tt.exkid.Common.ChannelResponse

object NoOpChannelCallback : ChannelCallback {
    override fun onChannelResponse(response: ChannelResponse?) {
    }

    override fun onSendMsgResult(originSeqId: String, request: ChannelV1SendMsgRequest, response: ChannelV1SendMsgResponse) {
    }

    override fun onGetMsgsResult(response: ChannelV1GetMsgsResponse?) {
    }
}
