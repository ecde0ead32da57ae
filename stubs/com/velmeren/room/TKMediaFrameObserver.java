/* Stand-in for the TK room SDK (com.velmeren.room): raw frame hooks; returning true means "frame changed". */
package com.velmeren.room;

import com.velmeren.media.entity.TKAudioFrame;
import com.velmeren.media.entity.TKVideoFrame;

public interface TKMediaFrameObserver {
    boolean onCaptureVideoFrame(TKVideoFrame frame, String peerId);
    boolean onCaptureAudioFrame(TKAudioFrame frame, String peerId, int type);
    boolean onRenderVideoFrame(TKVideoFrame frame, String peerId, int type);
    boolean onRenderVideoFrame(TKVideoFrame frame, String peerId, int type, String deviceId);
    boolean onRenderAudioFrame(TKAudioFrame frame, String peerId, int type);
}
