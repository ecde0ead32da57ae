package com.ss.android.ex.classroom.websocket.events

import com.ss.android.ex.classroom.websocket.RetryWebSocket
import okhttp3.Response
import okio.ByteString

/**
 * Every callback has an empty default, so a subclass overrides only the events it needs. Each
 * callback receives the RetryWebSocket rather than the underlying OkHttp socket, and onFailure's
 * response may be null.
 */
abstract class WebSocketListener {

  /**
   * 收到文本消息
   *
   * @param webSocket [RetryWebSocket]
   * @param text 传入的文本信息
   */
  open fun onMessageText(webSocket: RetryWebSocket, text: String) {}

  /**
   * 收到byte消息
   *
   * @param webSocket [RetryWebSocket]
   * @param bytes 传入的二进制信息
   */
  open fun onMessageBytes(webSocket: RetryWebSocket, bytes: ByteString) {}

  /**
   * 监听ws 开启
   *
   * @param webSocket [RetryWebSocket]
   * @param response http 响应
   */
  open fun onOpen(webSocket: RetryWebSocket, response: Response) {}

  /**
   * ws 对方请求关闭连接
   *
   * @param webSocket [RetryWebSocket]
   * @param code 关闭码
   * @param reason 关闭原因
   */
  open fun onClosing(webSocket: RetryWebSocket, code: Int, reason: String) {}

  /**
   * ws 连接关闭
   *
   * @param webSocket [RetryWebSocket]
   * @param code 关闭码
   * @param reason 关闭原因
   */
  open fun onClosed(webSocket: RetryWebSocket, code: Int, reason: String) {}

  /**
   * ws 连接失败或异常
   *
   * @param webSocket [RetryWebSocket]
   * @param t `Throwable`
   * @param response Http 响应，可能为空
   */
  open fun onFailure(webSocket: RetryWebSocket, t: Throwable, response: Response?) {}
}
