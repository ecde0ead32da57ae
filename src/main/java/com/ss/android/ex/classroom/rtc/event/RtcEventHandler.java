package com.ss.android.ex.classroom.rtc.event;

/**
 * Rtc 事件回调
 */
public interface RtcEventHandler {
    /**
     * 配置引擎成功
     */
    void onConfigureEngineSuccess();

    /**
     * 加入 RTC 频道成功的回调
     *
     * @param channel RTC 频道名
     * @param uid 本地用户 ID
     * @param elapsed 从调用 joinChannel 到发生此事件所经历的时间（毫秒）
     */
    void onJoinChannelSuccess(String channel, String uid, int elapsed);

    /**
     * 重新加入 RTC 频道成功的回调
     *
     * @param channel RTC 频道名
     * @param uid 本地用户 ID
     * @param elapsed 从本地用户开始重新加入房间到该事件产生的延迟（毫秒）
     */
    void onRejoinChannelSuccess(String channel, String uid, int elapsed);

    /**
     * 错误回调
     *
     * @param errorCode 错误码
     */
    void onError(int errorCode);

    /**
     * 音视频 SDK 报告运行时警告
     *
     * @param warn 警告码
     */
    void onWarning(int warn);

    /**
     * 本地用户离开频道
     */
    void onLeaveChannel();

    /**
     * RTC provider 开始切换
     */
    void onRtcProviderSwitchStart();

    /**
     * 连接中断回调
     */
    void onConnectionInterrupted();

    /**
     * 监测远端用户/主播加入当前频道
     */
    void onUserJoined(String uid, int elapsed);

    /**
     * Called when the first audio frame from the remote user uid arrives. Unlike the other
     * callbacks, elapsed is a long here, so implementations must declare this exact signature.
     */
    void onFirstRemoteAudioFrame(String uid, long elapsed);

    /**
     * 当前频道内远端用户/主播视频状态回调
     */
    void onRemoteVideoStateChanged(String uid, int state);

    /**
     * 本地音频首帧回调
     */
    void onFirstLocalAudioFrame(int elapsed);

    /**
     * 当第一次在本地视频预览界面渲染出本地视频时，SDK 触发此回调
     */
    void onFirstLocalVideoFrame(int width, int height, int elapsed);

    /**
     * 当收到对端第一帧后触发
     */
    void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed);

    /**
     * 网络发生切换
     */
    void onNetworkTypeChanged(int type);

    /**
     * 用户禁用本地音频
     */
    void onUserEnableLocalAudio(String uid, boolean enabled);

    /**
     * 对端用户音频禁用回调
     */
    void onUserEnableAudio(String uid, boolean enabled);

    /**
     * 用户离开/掉线回调
     */
    void onUserOffline(String uid, int reason);

    /**
     * 用户打开摄像头回调
     */
    void onUserEnableVideo(String uid, boolean enabled);

    /**
     * 用户禁用本地视频
     */
    void onUserEnableLocalVideo(String uid, boolean enabled);

    /**
     * 远端视频首帧解码完成
     */
    void onFirstRemoteVideoDecoded(String uid, int width, int height, int elapsed);

    /**
     * 统计音频数据传输情况
     *
     * @param uid 声音发出者 uid
     * @param elapsed 该用户音频延时（毫秒）
     * @param rxKBitRate 该用户音频接受码率(kbps)
     * @param rxPackageLoss 该用户音频丢包率
     */
    void onRemoteAudioTransportStats(String uid, int elapsed, int rxKBitRate, int rxPackageLoss);

    /**
     * 统计视频数据传输情况
     *
     * @param uid 视频发出者 uid
     * @param elapsed 该用户视频延时（毫秒）
     * @param rxKBitRate 该用户视频接受码率(kbps)
     * @param rxPackageLoss 该用户视频丢包率
     */
    void onRemoteVideoTransportStats(String uid, int elapsed, int rxKBitRate, int rxPackageLoss);

    /**
     * 视频分辨率或旋转角度改变回调
     */
    void onVideoSizeChanged(String uid, int width, int height, int rotation);

    /**
     * 视频停止回调
     */
    void onVideoStopped();

    /**
     * 内部事件分发
     */
    void onEvent(int event, Object... args);
}
