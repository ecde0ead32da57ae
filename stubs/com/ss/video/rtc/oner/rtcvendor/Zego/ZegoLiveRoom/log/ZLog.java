// Stand-in for the RTC SDK's Zego adapter pieces (outside code, not served): log over android.util.Log.
package com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.log;

public class ZLog {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
