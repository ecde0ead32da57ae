// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): the Agora engine wrapper beside the room wrapper: makes channels, keeps the EGL base and render callback, and maps user accounts to Agora int uids.
package com.ss.video.rtc.oner.rtcvendor.Agora;

import com.ss.video.rtc.oner.rtcvendor.Agora.video.render.AgoraRenderTool;
import com.ss.video.rtc.oner.video.render.EglBase;
import io.agora.rtc.RtcChannel;
import java.util.ArrayList;
import java.util.List;

public class AgoraRtcEngineWrapper {
    public final EglBase mAgoraEglBase = EglBase.createEgl14(EglBase.CONFIG_PLAIN);
    public final List<String> renderedUsers = new ArrayList<>();
    public final AgoraRenderTool.RenderCallback mRenderCallback = new AgoraRenderTool.RenderCallback() {
        @Override
        public void onRenderStarted(String channelId, String uid) {
            renderedUsers.add(channelId + "/" + uid);
        }
    };

    public AgoraRtcRoomWrapper createRtcRoom(String channelId) {
        return new AgoraRtcRoomWrapper(this, new RtcChannel(channelId));
    }

    public String getUserIdFromIntToString(int uid) {
        return RtcChannel.accountOf(uid);
    }

    public int getUserIdFromStringToInt(String uid) {
        return RtcChannel.uidOf(uid);
    }
}
