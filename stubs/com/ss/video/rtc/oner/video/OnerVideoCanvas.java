// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): where the video of one user is drawn: a SurfaceView, TextureView or Surface.
package com.ss.video.rtc.oner.video;

import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

public class OnerVideoCanvas {
    public SurfaceView surfaceView;
    public TextureView textureView;
    public Surface surface;
    public int renderMode;
    public String channelId;
    public String uid;

    public OnerVideoCanvas(View view, int renderMode, String channelId, String uid) {
        if (view instanceof SurfaceView) this.surfaceView = (SurfaceView) view;
        else if (view instanceof TextureView) this.textureView = (TextureView) view;
        this.renderMode = renderMode;
        this.channelId = channelId;
        this.uid = uid;
    }

    public OnerVideoCanvas(Surface surface, int renderMode, String channelId, String uid) {
        this.surface = surface;
        this.renderMode = renderMode;
        this.channelId = channelId;
        this.uid = uid;
    }

    public View view() {
        return surfaceView != null ? surfaceView : textureView;
    }
}
