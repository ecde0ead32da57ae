// Stand-in for the Oner RTC SDK's multi-room engine (an RTC engine host, not served): one local
// capture shared by several rooms (RtcRoom), each joined on the in-process LoopbackChannels; room
// events go to the one room handler, raw audio to the registered observer.
package com.ss.video.rtc.oner.multiengine;

import android.content.Context;
import com.ss.video.rtc.oner.OnerEngine;
import com.ss.video.rtc.oner.RtcRoom;
import com.ss.video.rtc.oner.audio.IOnerAudioFrameObserver;
import com.ss.video.rtc.oner.audio.OnerAudioFrame;
import com.ss.video.rtc.oner.handler.OnerEngineHandler;
import com.ss.video.rtc.oner.handler.OnerRtcRoomEventHandler;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;
import java.util.ArrayList;
import java.util.List;

public class MultiRoomEngine extends OnerEngine {
    private OnerRtcRoomEventHandler roomEventHandler;
    private IOnerAudioFrameObserver audioFrameObserver;
    private final List<RtcRoom> rooms = new ArrayList<>();

    public MultiRoomEngine(Context context, String appId, OnerEngineHandler handler) {
        super(context, appId, handler);
    }

    public void setOnerRtcRoomEventHandler(OnerRtcRoomEventHandler handler) {
        this.roomEventHandler = handler;
    }

    public OnerRtcRoomEventHandler getOnerRtcRoomEventHandler() {
        return roomEventHandler;
    }

    public int registerAudioFrameObserver(IOnerAudioFrameObserver observer) {
        this.audioFrameObserver = observer;
        return 0;
    }

    /** Hands one recorded frame to the observer, as the microphone capture would. */
    public void deliverRecordAudioFrame(OnerAudioFrame frame) {
        IOnerAudioFrameObserver o = audioFrameObserver;
        if (o != null && isLocalAudioEnabled()) o.onRecordAudioFrame(frame);
    }

    public RtcRoom createRtcRoom(String token, String channelId, String userId) {
        RtcRoom room = new RtcRoom(this, token, channelId, userId);
        rooms.add(room);
        return room;
    }

    public List<RtcRoom> getRooms() {
        return new ArrayList<>(rooms);
    }

    public void roomDestroyed(RtcRoom room) {
        rooms.remove(room);
    }

    public void postRoomEvent(Runnable r) {
        post(r);
    }

    public int elapsedMs() {
        return elapsed();
    }

    public int profileWidth() {
        return videoProfile.width;
    }

    public int profileHeight() {
        return videoProfile.height;
    }

    @Override
    protected void localMuteChanged(boolean audio, boolean muted) {
        for (RtcRoom room : rooms) room.localMuteChanged(audio, muted);
    }

    @Override
    protected void remoteCanvasSet(OnerVideoCanvas canvas) {
        for (RtcRoom room : rooms) room.remoteCanvasSet(canvas);
    }

    @Override
    protected void release() {
        for (RtcRoom room : new ArrayList<>(rooms)) room.destroy();
        super.release();
    }
}
