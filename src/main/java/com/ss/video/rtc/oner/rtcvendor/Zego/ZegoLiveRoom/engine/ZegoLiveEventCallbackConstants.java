package com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.engine;

/**
 * ZLive事件回调常量类
 */

public class ZegoLiveEventCallbackConstants {

}
