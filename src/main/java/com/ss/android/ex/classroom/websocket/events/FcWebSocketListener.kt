/*
 * Adapts OkHttp's WebSocket callbacks onto the project's WebSocketListener. Each event is
 * forwarded one-to-one with its other arguments unchanged, except that the raw OkHttp WebSocket is
 * swapped for the RetryWebSocket given at construction.
 */
package com.ss.android.ex.classroom.websocket.events

import com.ss.android.ex.classroom.websocket.RetryWebSocket
import okhttp3.Response
import okhttp3.WebSocket
import com.ss.android.ex.classroom.websocket.events.WebSocketListener
import okio.ByteString

abstract class FcWebSocketListener(
    private val fcWebSocket: RetryWebSocket,
    private val listener: WebSocketListener
) : okhttp3.WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // The socket OkHttp passes in is discarded, so listeners only ever see the RetryWebSocket,
        // whichever underlying connection fired the event.
        this.listener.onOpen(fcWebSocket, response)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        this.listener.onMessageText(fcWebSocket, text)
    }

    /**
     * Binary frames go to onMessageBytes, kept separate from text frames' onMessageText.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        this.listener.onMessageBytes(fcWebSocket, bytes)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        this.listener.onClosing(fcWebSocket, code, reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        this.listener.onClosed(fcWebSocket, code, reason)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        this.listener.onFailure(fcWebSocket, t, response)
    }
}
