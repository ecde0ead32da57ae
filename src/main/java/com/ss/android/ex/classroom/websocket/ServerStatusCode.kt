/*
 * Enumerates the WebSocket server's status codes, pairing each numeric code with a readable
 * description and a default retry interval.
 */
package com.ss.android.ex.classroom.websocket

/**
 * WebSocket 状态码
 */
enum class ServerStatusCode(val code: Int, val message: String, val defaultRetryInterval: Long) {
    OK(0, "成功", 0L),
    UrlNotFound(404, "uri不存在", -1L),
    InvalidFPid(409, "fPid没有注册", -1L),
    InvalidDeviceID(410, " 非法的设备id", -1L),
    InvalidAppID(411, "appId还没有注册", -1L),
    UnsupportedSubProtocol(412, "WebSocket子协议不支持", -1L),
    AlreadyConnected(413, "该设备已经建立连接", -1L),
    TooManyConnection(414, "服务器不能接受更多连接，可重试", 0L),
    DeviceBlocked(415, "设备被限时禁止连接", -1L),
    AccessDenied(416, "参数不正确", -1L),
    AuthenticationFailed(417, " 鉴权失败", -1L),
    InternalError(510, " 服务器内部错误", -1L),
    ServerBusy(511, " 服务器忙，可稍后重试", 0L),
    /**
     * The interval is 30 × 60 × 1000 = 1,800,000, which is thirty minutes if read as milliseconds;
     * no other entry has a positive value.
     */
    ServerShuttingDown(512, "服务器正在关机", 30L * 60L * 1000L),
}
