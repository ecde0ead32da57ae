/*
 * Declares the operations of a channel connection: connecting with a SignalConfig and a
 * ChannelCallback, sending requests or named events, disconnecting, binding to a lifecycle and
 * reporting whether it is connected.
 */
package com.ss.android.ex.classroom.signal

import com.ss.android.ex.apputil.ExAutoDisposable
import com.tt.exkid.Common.ChannelRequest

interface ChannelConnection {
    /**
     * 按给定配置建立连接
     */
    fun connect(config: SignalConfig, callback: ChannelCallback)

    /**
     * 设置一个监听器
     */
    fun setListener(listener: SequenceIdProvider)

    /**
     * 发送一个 channelRequest
     */
    fun sendRequest(request: ChannelRequest)

    /**
     * 发送一个 event
     */
    fun sendEvent(msgId: String, eventName: String, content: Map<String, String>)

    /**
     * 断开 channel
     */
    fun disconnect()

    /**
     * 绑定生命周期
     */
    fun bindLifecycle(lifecycleAutoDisposable: ExAutoDisposable?)

    /**
     * 返回是否与服务器连接
     */
    fun isConnected(): Boolean
}
