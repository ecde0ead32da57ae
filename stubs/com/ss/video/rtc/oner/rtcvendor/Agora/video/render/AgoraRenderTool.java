// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): the video sink that draws one remote user into a view; it tells the render callback when it starts.
package com.ss.video.rtc.oner.rtcvendor.Agora.video.render;

import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import com.ss.video.rtc.oner.video.render.EglBase;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.MediaIO;

public class AgoraRenderTool implements IVideoSink {
    public interface RenderCallback {
        void onRenderStarted(String channelId, String uid);
    }

    public final Object target;
    private final String channelId;
    private final String uid;
    private final RenderCallback callback;
    private EglBase.Context eglContext;
    private MediaIO.BufferType bufferType;
    private MediaIO.PixelFormat pixelFormat;
    private boolean mirror;
    private boolean localVideo;
    private boolean started;

    public AgoraRenderTool(SurfaceView view, String channelId, String uid, RenderCallback callback) {
        this((Object) view, channelId, uid, callback);
    }

    public AgoraRenderTool(TextureView view, String channelId, String uid, RenderCallback callback) {
        this((Object) view, channelId, uid, callback);
    }

    public AgoraRenderTool(Surface surface, String channelId, String uid, RenderCallback callback) {
        this((Object) surface, channelId, uid, callback);
    }

    private AgoraRenderTool(Object target, String channelId, String uid, RenderCallback callback) {
        this.target = target;
        this.channelId = channelId;
        this.uid = uid;
        this.callback = callback;
    }

    public void init(EglBase.Context context) { this.eglContext = context; }
    public void setBufferType(MediaIO.BufferType type) { this.bufferType = type; }
    public void setPixelFormat(MediaIO.PixelFormat format) { this.pixelFormat = format; }
    public void setMirror(boolean mirror) { this.mirror = mirror; }
    public void bind2LocalVideo(boolean local) { this.localVideo = local; }
    public boolean isStarted() { return started; }

    @Override
    public boolean onInitialize() {
        return target != null;
    }

    @Override
    public boolean onStart() {
        started = true;
        if (callback != null) callback.onRenderStarted(channelId, uid);
        return true;
    }

    @Override
    public void onStop() {
        started = false;
    }

    @Override
    public void onDispose() {
        eglContext = null;
    }
}
